/*
 * Runs the same kind of checks against update_panel, which takes its row ID from
 * main_panel._barcode_final. The tests pin down where it differs from update_forms: a missing row
 * closes the screen, and a save starts main_panel without finishing. A clear also keeps the screen
 * open, and field 4 shows fixed text that no column supplies. The no-button on the clear prompt is
 * the negative one.
 */
package com.dorvinex.swatracker.mrcsb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;

public class UpdatePanelTest extends ScreenTest {
	@Before
	public void rows() {
		// Row 5 holds EM-7525 with F, so the fine box opens checked and the location spinners are
		// set.
		row(5, "SC00005", "A101", "180", "TG00005", "3", "wet", "MG3", "EM-7525", "F", "R1903", "B4", "44");
		row(6, "SC00006", "A102", null, null, null, null, null, null, null, null, null, null);
		main_panel._barcode_final = "5";
	}

	@Test
	public void openFillsTheFormFromTheRow() {
		update_panel a = open(update_panel.class);
		assertEquals("SC00005", field(a, R.id.b4xfloattextfield1).getText().toString());
		assertEquals("SW A101", field(a, R.id.b4xfloattextfield2).getText().toString());
		assertEquals("MALAYSIA REFINING COMPANY SDN BHD", field(a, R.id.b4xfloattextfield4).getText().toString());
		assertEquals("TG00005", field(a, R.id.b4xfloattextfield6).getText().toString());
		assertEquals("wet", field(a, R.id.b4xfloattextfieldremarks).getText().toString());
		assertTrue(checked(a, R.id.radiobuttonmg3));
		assertTrue(checked(a, R.id.checkboxem7525));
		assertTrue(checked(a, R.id.checkboxfine));
		assertEquals("R1903", selected(a, R.id.spinnerreactor));
		assertEquals("44", selected(a, R.id.spinnerbin));
	}

	@Test
	public void openWithoutARowSaysNotFoundAndCloses() {
		main_panel._barcode_final = "99";
		update_panel a = open(update_panel.class);
		assertEquals("Not found", title(box()));
		// Unlike in update_forms, a missing row also finishes the screen.
		assertTrue(a.isFinishing());
	}

	@Test
	public void saveUpdatesTheRowAndGoesToTheMainPanel() {
		update_panel a = open(update_panel.class);
		type(a, R.id.b4xfloattextfield5, "210");
		pick(a, R.id.spinnerreactor, 1);
		pick(a, R.id.spinnerbed, 2);
		pick(a, R.id.spinnerbin, 60);
		click(a, R.id.button1);
		assertEquals("Successfully updated barcode: SC00005", message(box()));
		// A save starts main_panel and does not finish this screen.
		assertEquals(main_panel.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertFalse(a.isFinishing());
		// Reactor 1 saves R1902, bed 2 saves B2 and bin 60 saves 60. Unit, catalyst and F come
		// from the row.
		assertEquals("MG3|EM-7525|F|210|TG00005|R1902|B2|60|1|", read(5, SAVED));
	}

	@Test
	public void saveIsRefusedWithoutBarcodeOrEmLocation() {
		update_panel a = open(update_panel.class);
		click(a, R.id.button1);
		assertEquals("You have chosen EM-7525 and REACTOR data must be selected", message(box()));
		type(a, R.id.b4xfloattextfield1, "");
		click(a, R.id.button1);
		assertEquals("Not found", title(box()));
		// No main_panel start and a NULL UPDATED show that the refused save wrote nothing.
		assertNull(shadowOf(a).getNextStartedActivity());
		assertEquals("", read(5, "UPDATED"));
	}

	@Test
	public void formRulesDecideWhatIsSaved() {
		main_panel._barcode_final = "6";
		update_panel a = open(update_panel.class);
		click(a, R.id.radiobuttonisom);
		assertTrue(checked(a, R.id.checkboxi82));
		// I-82 turns bed off as well as reactor.
		assertFalse(a.findViewById(R.id.spinnerbed).isEnabled());
		click(a, R.id.radiobuttonmg3);
		// This box's catalyst is EM-7325, both in the refusal message and in the saved row.
		click(a, R.id.checkboxem7320);
		assertTrue(a.findViewById(R.id.spinnerbed).isEnabled());
		pick(a, R.id.spinnerreactor, 2);
		pick(a, R.id.spinnerbed, 1);
		pick(a, R.id.spinnerbin, 1);
		// Moving bin back to position 0 makes it unselected, so the save asks for a bin.
		pick(a, R.id.spinnerbin, 0);
		click(a, R.id.button1);
		assertEquals("You have chosen EM-7325 and BIN data must be selected", message(box()));
		pick(a, R.id.spinnerbin, 9);
		click(a, R.id.button1);
		// SF is saved when neither solid nor fine was clicked on this row.
		assertEquals("MG3|EM-7325|SF|||R1903|B1|9|1|", read(6, SAVED));
	}

	@Test
	public void switchingCatalystKeepsTheNewOneAndResetsItsLocation() {
		main_panel._barcode_final = "6";
		update_panel a = open(update_panel.class);
		click(a, R.id.radiobuttoncru2);
		click(a, R.id.checkboxem7525);
		pick(a, R.id.spinnerreactor, 1);
		pick(a, R.id.spinnerbed, 1);
		pick(a, R.id.spinnerbin, 1);
		click(a, R.id.button1);
		// The screen stays open after a save, so the same form can be changed and saved again.
		assertEquals("MG3|EM-7525|SF|||R1902|B1|1|1|", read(6, SAVED));
		click(a, R.id.checkboxem7210);
		// Switching to another EM catalyst resets the reactor to the placeholder, so the next save
		// is refused.
		assertEquals(0, ((Spinner) a.findViewById(R.id.spinnerreactor)).getSelectedItemPosition());
		click(a, R.id.button1);
		assertEquals("You have chosen EM-7210 and REACTOR data must be selected", message(box()));
	}

	@Test
	public void clearAsksThenBlanksTheRowOnYesAndStays() {
		update_panel a = open(update_panel.class);
		a.findViewById(R.id.labelrefresh).performLongClick();
		// The prompt here names the row as index 5, in the message instead of the title.
		assertEquals("Delete Data for index: 5?", message(box()));
		press(box(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("MG3", read(5, "UNIT_NO"));
		a.findViewById(R.id.labelrefresh).performLongClick();
		press(box(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Update Success", title(box()));
		// Unlike in update_forms, a clear here keeps the screen open.
		assertFalse(a.isFinishing());
		assertEquals("SC00005|||||||0||||||", read(5, CLEARED));
	}

	@Test
	public void scanPutsItsResultInTheTagCode() {
		update_panel a = open(update_panel.class);
		assertEquals("SCAN", scanWord(a).getText().toString());
		tap(scanWord(a));
		a._zx.scanned("QR_CODE", "TG00888");
		assertEquals("TG00888", field(a, R.id.b4xfloattextfield6).getText().toString());
		click(a, R.id.imageviewqrcode);
		// A timeout ends the scan and leaves the previous tag code in place.
		a._zx.timedOut();
		assertFalse(a._zx.isScanning());
		assertEquals("TG00888", field(a, R.id.b4xfloattextfield6).getText().toString());
	}

	@Test
	public void backCloses() {
		update_panel a = open(update_panel.class);
		click(a, R.id.labelback);
		assertTrue(a.isFinishing());
	}
}
