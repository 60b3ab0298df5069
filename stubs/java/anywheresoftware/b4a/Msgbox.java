// Stand-in for the B4A core runtime's Msgbox: the message boxes open on the screen.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
	public static boolean isDismissing;
	static final ArrayList<Dialog> open = new ArrayList<Dialog>();

	public static void show(Dialog dialog) {
		open.add(dialog);
		dialog.show();
	}

	/** Closes the boxes that are still open, as the screen that showed them pauses. */
	public static void dismiss(boolean closing) {
		isDismissing = true;
		for (Dialog d : open)
			d.dismiss();
		open.clear();
	}
}
