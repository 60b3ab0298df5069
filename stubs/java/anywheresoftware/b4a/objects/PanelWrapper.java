// Stand-in for the B4A core runtime's PanelWrapper.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void LoadLayout(String layoutFile, BA ba) {
		LayoutBuilder.loadLayout(getObject(), layoutFile, ba);
	}
}
