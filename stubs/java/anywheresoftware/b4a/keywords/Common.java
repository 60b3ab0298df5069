// Stand-in for the B4A core runtime's keywords (Common): the members that the app's screens call.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	private static ProgressDialog progressDialog;

	public static class Colors {
		public static final int Blue = 0xFF0000FF;
		public static final int Red = 0xFFFF0000;
		public static final int Green = 0xFF00FF00;
		public static final int White = 0xFFFFFFFF;
		public static final int DarkGray = 0xFF444444;

		public static int RGB(int r, int g, int b) {
			return ARGB(255, r, g, b);
		}

		public static int ARGB(int a, int r, int g, int b) {
			return (a << 24) | (r << 16) | (g << 8) | b;
		}
	}

	public static class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	}

	public static class DateTime {
		private static String dateFormat = "MM/dd/yyyy";

		public static void setDateFormat(String format) {
			dateFormat = format;
		}

		public static long getNow() {
			return System.currentTimeMillis();
		}

		public static String Date(long ticks) {
			return new SimpleDateFormat(dateFormat, BA.cul).format(ticks);
		}
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static String getDirInternal() {
			return BA.applicationContext.getFilesDir().toString();
		}
	}

	public static void LogImpl(String logId, String message, int color) {
		Log.i("B4A", message);
	}

	public static Object LastException(BA ba) {
		return ba.getLastException();
	}

	public static List ArrayToList(Object[] array) {
		List l = new List();
		l.setObject(Arrays.asList(array));
		return l;
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * BALayout.getDeviceScale());
	}

	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getWidth());
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (percent / 100 * ba.vg.getHeight());
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
		ba.waitFor(event, sub, sender);
	}

	public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
		BA.handler.postDelayed(new Runnable() {
			public void run() {
				BA.resume(ba, sub, null);
			}
		}, milliseconds);
	}

	public static void StartActivity(BA ba, Object activity) {
		Context c = ba.currentActivity();
		Intent i = new Intent(ba.context, (Class<?>) activity);
		if (c == null) {
			c = ba.context;
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		c.startActivity(i);
	}

	/**
	 * No msgbox_result event follows when this box closes, unlike B4A's MsgboxAsync, which raises
	 * it.
	 */
	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		Msgbox.show(new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title)
				.setPositiveButton("OK", null).create());
	}

	/** Shows a box with up to three buttons; a press raises msgbox_result with the box as sender. */
	public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
		final AlertDialog[] box = new AlertDialog[1];
		DialogInterface.OnClickListener pressed = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				ba.raiseEvent2(box[0], true, "msgbox_result", false, which);
			}
		};
		// The icon is ignored, and a cancelable box closed with Back raises nothing; B4A's
		// Msgbox2Async shows the icon and raises msgbox_result with DialogResponse.CANCEL then.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title)
				.setCancelable(cancelable);
		if (positive.length() > 0)
			b.setPositiveButton(positive, pressed);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, pressed);
		if (negative.length() > 0)
			b.setNegativeButton(negative, pressed);
		box[0] = b.create();
		Msgbox.show(box[0]);
		return box[0];
	}

	public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
		ProgressDialogHide();
		progressDialog = new ProgressDialog(ba.currentActivity());
		progressDialog.setMessage(text);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}

	public static void ProgressDialogHide() {
		if (progressDialog != null)
			progressDialog.dismiss();
		progressDialog = null;
	}
}
