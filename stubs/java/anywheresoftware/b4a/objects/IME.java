// Stand-in for the B4A IME library (the soft keyboard). The screens have no sub for its events, so
// it raises none.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class IME {
	public void Initialize(String eventName) {
	}

	public void AddHeightChangedEvent(BA ba) {
	}
}
