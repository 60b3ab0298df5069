/*
 * Gives the screen tests their setup and helpers. Before each test it clears the statics that the
 * screens keep and rebuilds the local database through main. The helpers insert and read rows,
 * start a screen under Robolectric, and work fields, spinners, buttons and dialogs. Every action
 * ends with idle, so posted events and dialogs have landed before the test looks. waitUntil polls
 * for answers that arrive on other threads.
 */
package com.dorvinex.swatracker.mrcsb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts screens as Android does and drives them as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
	/**
	 * Thirteen columns, matching the thirteen placeholders in row; values must come in this order.
	 */
	static final String COLUMNS = "ID, BARCODE, WASTE_CODE, WEIGHT, TAGCODE, CONTAINER_STORAGE, REMARKS, UNIT_NO, TYPE_CATALYST, SF, REACTOR, BED, BIN";
	/** What a save writes. */
	static final String SAVED = "UNIT_NO, TYPE_CATALYST, SF, WEIGHT, TAGCODE, REACTOR, BED, BIN, UPDATED, UPDATED_BY";
	/** What a clear blanks, after the barcode that it keeps. */
	static final String CLEARED = "BARCODE, SF, DATE_ISSUE, UNIT_NO, TYPE_CATALYST, WEIGHT, TAGCODE, UPDATED, UPDATED_BY, "
			+ "CONTAINER_STORAGE, REACTOR, BED, BIN, REMARKS";

	/** A new process: the statics that Android would start empty, and the local database. */
	@Before
	public void newProcess() {
		// The screens keep processBA and isFirst in statics. Without this reset, each test after
		// the first would inherit the runtime state that an earlier test left behind.
		update_forms.processBA = null;
		update_forms.isFirst = true;
		update_panel.processBA = null;
		update_panel.isFirst = true;
		view_container.processBA = null;
		view_container.isFirst = true;
		BA.applicationContext = RuntimeEnvironment.getApplication();
		// Clearing the guard makes initializeProcessGlobals run again, so each test gets a new
		// database handle.
		main.processGlobalsRun = false;
		main.initializeProcessGlobals();
	}

	/**
	 * Values map to COLUMNS in order, and a null value stores SQL NULL, as row 6 in the form tests
	 * does.
	 */
	static void row(Object... values) {
		main._sql1.ExecNonQuery2("INSERT INTO swatracker_mrcsb (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
				Common.ArrayToList(values));
	}

	/** The row's values in the given columns, joined by |, with "" for null. */
	static String read(int id, String columns) {
		// The id is pasted into the query as a number. Each column is read as text, so read(5,
		// "UNIT_NO, TYPE_CATALYST") gives "MG3|EM-7210".
		Cursor c = main._sql1.ExecQuery("SELECT " + columns + " FROM swatracker_mrcsb WHERE ID = " + id);
		c.moveToFirst();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < c.getColumnCount(); i++)
			sb.append(i == 0 ? "" : "|").append(c.isNull(i) ? "" : c.getString(i));
		c.close();
		return sb.toString();
	}

	/**
	 * Advances the main looper's clock by 20 ms and runs every task due in that time.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
	}

	static <T extends Activity> T open(Class<T> screen) {
		// setup takes the screen through create, start and resume. The two idles run the work
		// posted during those steps, and then the work that work posts in turn.
		T a = Robolectric.buildActivity(screen).setup().get();
		idle();
		idle();
		return a;
	}

	static EditText field(Activity a, int id) {
		return edit(a.findViewById(id));
	}

	static EditText field(Dialog d, int id) {
		return edit(d.findViewById(id));
	}

	/** The edit field that a b4xfloattextfield made on its base panel. */
	private static EditText edit(View base) {
		// The layout puts the edit field as the first child of the panel that carries the id.
		return (EditText) ((ViewGroup) base).getChildAt(0);
	}

	static void type(Activity a, int id, String text) {
		field(a, id).setText(text);
	}

	static boolean checked(Activity a, int id) {
		return ((CompoundButton) a.findViewById(id)).isChecked();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	/** The scan button's word, drawn by the layout over the button. */
	static TextView scanWord(Activity a) {
		// The word is the second child of the image's parent, which is why tests tap it instead of
		// clicking the image.
		return (TextView) ((ViewGroup) a.findViewById(R.id.imageviewqrcode).getParent()).getChildAt(1);
	}

	/** A finger's tap at the centre of the view, sent through the screen's window. */
	static void tap(View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		// Uses the centre in window coordinates: a 100×60 view at (10, 40) is tapped at (60, 70).
		float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
			// Sending the events from the root lets the window's hit testing choose the view under
			// the point, as a real finger would.
			v.getRootView().dispatchTouchEvent(e);
			e.recycle();
		}
		idle();
	}

	/** Picks the item at the position from the spinner's list. */
	static void pick(Activity a, int id, int position) {
		((Spinner) a.findViewById(id)).setSelection(position);
		idle();
	}

	static Object selected(Activity a, int id) {
		return ((Spinner) a.findViewById(id)).getSelectedItem();
	}

	static AlertDialog box() {
		// ProgressDialog extends AlertDialog, so a busy dialog would otherwise count as the latest
		// box; null is returned for it instead.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d instanceof ProgressDialog ? null : d;
	}

	static String title(AlertDialog d) {
		// Gives null when no box is open, so waitForBox keeps polling instead of failing.
		return d == null ? null : String.valueOf(shadowOf(d).getTitle());
	}

	static String message(AlertDialog d) {
		return String.valueOf(shadowOf(d).getMessage());
	}

	static void press(AlertDialog d, int button) {
		d.getButton(button).performClick();
		idle();
	}

	/** Waits up to 10 s for the condition, as answers from the records server come. */
	static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		// Tries at most 1000 rounds, each a 10 ms real sleep plus 20 ms of looper time. On timeout
		// it returns quietly and leaves the check to the caller.
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle();
		}
	}

	static AlertDialog waitForBox(String title) throws InterruptedException {
		waitUntil(() -> title.equals(title(box())));
		// Asserting again after the wait makes a timeout fail with both the expected and the seen
		// title.
		assertEquals(title, title(box()));
		return box();
	}
}
