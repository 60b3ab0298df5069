// Stand-in for the B4A XUI library's B4XViewWrapper and XUI: the members that the app's screens call.
package anywheresoftware.b4a.objects;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// The duration is ignored and the view moves at once; B4XView's SetLayoutAnimated moves it
		// over that many milliseconds.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
		lp.leftMargin = left;
		lp.topMargin = top;
		((View) getObject()).setLayoutParams(lp);
	}

	public void LoadLayout(String layoutFile, BA ba) {
		LayoutBuilder.loadLayout((ViewGroup) getObject(), layoutFile, ba);
	}

	public static class XUI {
		public static final int Color_Gray = 0xFF888888;
		public static final int Color_White = 0xFFFFFFFF;
		public static final int DialogResponse_Positive = DialogInterface.BUTTON_POSITIVE;

		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			B4XViewWrapper p = new B4XViewWrapper();
			p.setObject(new FrameLayout(ba.currentActivity()));
			return p;
		}
	}
}
