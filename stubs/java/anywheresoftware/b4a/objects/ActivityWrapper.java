// Stand-in for the B4A core runtime's ActivityWrapper: a screen's root panel and its activity.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		reinitializeForShell(ba, eventName);
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
		setObject(ba.vg);
	}

	public void LoadLayout(String layoutFile, BA ba) {
		LayoutBuilder.loadLayout(getObject(), layoutFile, ba);
	}

	public void Finish() {
		ba.activity.finish();
	}
}
