// Stand-in for the B4A core runtime's ServiceHelper. The app has no starter service to wait for,
// so a screen goes on to its layout at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
				boolean service) {
			return true;
		}
	}
}
