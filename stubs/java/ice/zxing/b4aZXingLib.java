// Stand-in for the b4aZXingLib barcode scanner, a camera device that does not run here. It keeps
// the settings that a screen gives it; BeginScan keeps the BA and the event prefix, and the scan
// reports through scanned, timedOut and userCancelled, which raise <prefix>_result, _timedout and
// _usercancelled.
package ice.zxing;

import android.graphics.Bitmap;
import android.graphics.Rect;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class b4aZXingLib {
	public boolean isportrait;
	public boolean useFrontCam;
	public int timeoutDuration;
	public double theViewFinderXfactor;
	public double theViewFinderYfactor;
	public int theFrameColor;
	public int theLaserColor;
	public int theMaskColor;
	public int theResultColor;
	public int theResultPointColor;
	public String theTopPromptMessage = "";
	public float theTopPromptTextSize;
	public int topPromptColor;
	public int topPromptDistanceFromTop;
	public String theBottomPromptMessage = "";
	public float theBottomPromptTextSize;
	public int bottomPromptColor;
	public int bottomPromptDistanceFromBottom;
	public Bitmap theBitMap;
	public Rect bitmapPosition;
	private BA ba;
	private String prefix;

	public void theBitmapPosition(int left, int top, int width, int height) {
		bitmapPosition = new Rect(left, top, left + width, top + height);
	}

	public void BeginScan(BA ba, String eventPrefix) {
		this.ba = ba;
		this.prefix = eventPrefix;
	}

	public boolean isScanning() {
		return ba != null;
	}

	public void scanned(String format, String contents) {
		report("_result", format, contents, new CanvasWrapper.BitmapWrapper());
	}

	public void timedOut() {
		report("_timedout", true);
	}

	public void userCancelled() {
		report("_usercancelled", true);
	}

	private void report(String event, Object... params) {
		BA scan = ba;
		ba = null;
		scan.raiseEvent2(this, true, prefix + event, false, params);
	}
}
