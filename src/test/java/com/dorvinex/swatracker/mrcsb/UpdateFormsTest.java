/*
 * Tests update_forms against two rows: row 5 fully filled, and row 6 with only a barcode and waste
 * code. localtable._barcode_final picks the row the screen opens. Each test reads the row back in
 * SAVED or CLEARED order to see what a save or clear wrote. The tests cover filling the form, the
 * checks that refuse a save, and how unit radios, catalyst boxes and location spinners steer one
 * another. They also cover the clear prompt, the scanner and the back label.
 */
package com.dorvinex.swatracker.mrcsb;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;

public class UpdateFormsTest extends ScreenTest {
	@Before
	public void rows() {
		// Row 5 holds EM-7210, a catalyst that needs a reactor, bed and bin, so its location
		// columns are filled.
		row(5, "SC00005", "A101", "180", "TG00005", "3", "wet", "MG3", "EM-7210", "S", "R1902", "B2", "7");
		// Every form column of row 6 is null, so tests that open it start from a blank form.
		row(6, "SC00006", "A102", null, null, null, null, null, null, null, null, null, null);
		localtable._barcode_final = "5";
	}

	@Test
	public void openFillsTheFormFromTheRow() {
		update_forms a = open(update_forms.class);
		assertEquals("SC00005", field(a, R.id.b4xfloattextfield1).getText().toString());
		// The waste code is shown with an SW prefix: A101 becomes SW A101.
		assertEquals("SW A101", field(a, R.id.b4xfloattextfield2).getText().toString());
		assertEquals("180", field(a, R.id.b4xfloattextfield5).getText().toString());
		assertEquals("TG00005", field(a, R.id.b4xfloattextfield6).getText().toString());
		assertEquals("3", field(a, R.id.b4xfloattextfield7).getText().toString());
		assertEquals("wet", field(a, R.id.b4xfloattextfieldremarks).getText().toString());
		assertTrue(checked(a, R.id.radiobuttonmg3));
		assertTrue(checked(a, R.id.checkboxem7210));
		assertTrue(checked(a, R.id.checkboxsolid));
		// The saved text is matched back to a spinner item, so R1902 selects that entry at open.
		assertEquals("R1902", selected(a, R.id.spinnerreactor));
		assertEquals("B2", selected(a, R.id.spinnerbed));
		assertEquals("7", selected(a, R.id.spinnerbin));
	}

	@Test
	public void openWithoutARowSaysNotFound() {
		// No row has ID 99.
		localtable._barcode_final = "99";
		update_forms a = open(update_forms.class);
		assertEquals("Not found", title(box()));
		// With no row found, the form stays blank and the screen stays open.
		assertEquals("", field(a, R.id.b4xfloattextfield1).getText().toString());
	}

	@Test
	public void saveUpdatesTheRowAndCloses() {
		update_forms a = open(update_forms.class);
		type(a, R.id.b4xfloattextfield5, "200");
		type(a, R.id.b4xfloattextfield6, "TG00099");
		// From the read-backs: reactor position 1 saves R1902 and position 2 saves R1903, bed 3
		// saves B3, and bin 12 saves 12.
		pick(a, R.id.spinnerreactor, 2);
		pick(a, R.id.spinnerbed, 3);
		pick(a, R.id.spinnerbin, 12);
		click(a, R.id.button1);
		assertEquals("Update Success", title(box()));
		assertEquals("Successfully updated barcode: SC00005", message(box()));
		assertTrue(a.isFinishing());
		// SAVED order is unit, catalyst, solid or fine flag, weight, tag code, reactor, bed, bin,
		// UPDATED set to 1, and UPDATED_BY, which is empty here.
		assertEquals("MG3|EM-7210|S|200|TG00099|R1903|B3|12|1|", read(5, SAVED));
		// DATE_ISSUE gets the save time in the form yyyy-MM-dd HH:mm:ss.
		assertTrue(read(5, "DATE_ISSUE").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}

	@Test
	public void saveIsRefusedWithoutBarcodeOrEmLocation() {
		update_forms a = open(update_forms.class);
		// The location checks come one at a time, reactor then bed then bin, each naming the
		// chosen catalyst; fixing one reveals the next.
		click(a, R.id.button1);
		assertEquals("Error on forms", title(box()));
		assertEquals("You have chosen EM-7210 and REACTOR data must be selected", message(box()));
		pick(a, R.id.spinnerreactor, 1);
		click(a, R.id.button1);
		assertEquals("You have chosen EM-7210 and BED data must be selected", message(box()));
		pick(a, R.id.spinnerbed, 1);
		click(a, R.id.button1);
		assertEquals("You have chosen EM-7210 and BIN data must be selected", message(box()));
		pick(a, R.id.spinnerbin, 1);
		type(a, R.id.b4xfloattextfield1, "");
		click(a, R.id.button1);
		// An empty barcode is refused under the title Not found, after the location checks have
		// passed.
		assertEquals("Not found", title(box()));
		assertFalse(a.isFinishing());
		// UPDATED is still NULL, which read shows as empty, so the refused saves wrote nothing.
		assertEquals("", read(5, "UPDATED"));
	}

	@Test
	public void unitRadiosPickTheirCatalyst() {
		localtable._barcode_final = "6";
		update_forms a = open(update_forms.class);
		// CRU2 checks R-264, and the reactor spinner is turned off for that catalyst.
		click(a, R.id.radiobuttoncru2);
		assertTrue(checked(a, R.id.checkboxr264));
		assertFalse(a.findViewById(R.id.spinnerreactor).isEnabled());
		// The units act as one group and each brings its own catalyst: ISOM checks I-82 and
		// unchecks R-264.
		click(a, R.id.radiobuttonisom);
		assertFalse(checked(a, R.id.radiobuttoncru2));
		assertTrue(checked(a, R.id.checkboxi82));
		assertFalse(checked(a, R.id.checkboxr264));
		click(a, R.id.checkboxfine);
		click(a, R.id.button1);
		// The fine box saves F. Weight, tag code and location stay empty because row 6 had none.
		assertEquals("ISOM|I-82|F||||||1|", read(6, SAVED));
	}

	@Test
	public void emCatalystPicksMg3AndItsLocation() {
		localtable._barcode_final = "6";
		update_forms a = open(update_forms.class);
		click(a, R.id.radiobuttonisom);
		// Checking an EM catalyst moves the unit to MG3 and turns the location spinners on.
		click(a, R.id.checkboxem7525);
		assertTrue(checked(a, R.id.radiobuttonmg3));
		assertTrue(a.findViewById(R.id.spinnerbin).isEnabled());
		pick(a, R.id.spinnerreactor, 1);
		// Position 0 is the placeholder, so the reactor counts as unselected again.
		pick(a, R.id.spinnerreactor, 0);
		pick(a, R.id.spinnerbed, 4);
		pick(a, R.id.spinnerbin, 22);
		click(a, R.id.button1);
		assertEquals("You have chosen EM-7525 and REACTOR data must be selected", message(box()));
		pick(a, R.id.spinnerreactor, 1);
		click(a, R.id.button1);
		// Reactor 1 saves R1902, bed 4 saves B4 and bin 22 saves 22; the solid or fine flag stays
		// empty.
		assertEquals("MG3|EM-7525||||R1902|B4|22|1|", read(6, SAVED));
	}

	@Test
	public void otherCatalystDisablesAndResetsTheLocation() {
		update_forms a = open(update_forms.class);
		click(a, R.id.checkboxem7525);
		pick(a, R.id.spinnerreactor, 2);
		pick(a, R.id.spinnerbed, 1);
		pick(a, R.id.spinnerbin, 1);
		// The catalyst boxes act as one group. Switching from EM-7525 to EM-7210 also puts the
		// reactor back at the placeholder.
		click(a, R.id.checkboxem7210);
		assertTrue(checked(a, R.id.checkboxem7210));
		assertFalse(checked(a, R.id.checkboxem7525));
		Spinner reactor = a.findViewById(R.id.spinnerreactor);
		assertEquals(0, reactor.getSelectedItemPosition());
		click(a, R.id.button1);
		assertEquals("You have chosen EM-7210 and REACTOR data must be selected", message(box()));
		pick(a, R.id.spinnerreactor, 2);
		// I-82 turns the reactor off and resets it to 0, so no location is saved.
		click(a, R.id.checkboxi82);
		assertFalse(reactor.isEnabled());
		assertEquals(0, reactor.getSelectedItemPosition());
		click(a, R.id.button1);
		// Weight, tag code and the S flag keep row 5's values, while the location columns come out
		// empty.
		assertEquals("MG3|I-82|S|180|TG00005||||1|", read(5, SAVED));
	}

	@Test
	public void clearAsksThenBlanksTheRowOnYes() {
		update_forms a = open(update_forms.class);
		// A long press on the refresh label asks before clearing, with the row ID in the title.
		a.findViewById(R.id.labelrefresh).performLongClick();
		assertEquals("Data ID:5", title(box()));
		// Neutral closes the question, leaving the row untouched and the screen open.
		press(box(), DialogInterface.BUTTON_NEUTRAL);
		assertFalse(a.isFinishing());
		assertEquals("MG3|EM-7210", read(5, "UNIT_NO, TYPE_CATALYST"));
		a.findViewById(R.id.labelrefresh).performLongClick();
		press(box(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Update Success", title(box()));
		assertTrue(a.isFinishing());
		// A clear keeps BARCODE, sets UPDATED to 0 and empties the other CLEARED columns, then
		// closes the screen.
		assertEquals("SC00005|||||||0||||||", read(5, CLEARED));
	}

	@Test
	public void scanPutsItsResultInTheTagCode() {
		update_forms a = open(update_forms.class);
		assertEquals("SCAN", scanWord(a).getText().toString());
		// Tapping the SCAN word starts the scanner, and the scanned text goes into the tag-code
		// field.
		tap(scanWord(a));
		assertTrue(a._zx.isScanning());
		a._zx.scanned("QR_CODE", "TG00777");
		assertEquals("TG00777", field(a, R.id.b4xfloattextfield6).getText().toString());
		click(a, R.id.imageviewqrcode);
		// Cancelling a later scan leaves the earlier tag code in place.
		a._zx.userCancelled();
		assertEquals("TG00777", field(a, R.id.b4xfloattextfield6).getText().toString());
	}

	@Test
	public void backCloses() {
		update_forms a = open(update_forms.class);
		click(a, R.id.labelback);
		assertTrue(a.isFinishing());
	}
}
