/*
 * Tests view_container against a records server that runs as a separate Java process on a free
 * local port, loaded with a drums file. The screen finds the server through the records.server
 * system property. Each test waits until the 17 container storages plus a placeholder fill the
 * spinner. It then picks a storage to fill the table and edits a drum, or sends a seal or shipment
 * number to every drum in that storage. fetch reads the server's data directly to show what was
 * stored, and serverDown stops the process to test connection failures.
 */
package com.dorvinex.swatracker.mrcsb;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** view_container against the records server's stand-in, started on this machine. */
public class ViewContainerTest extends ScreenTest {
	private Process server;
	private String address;

	@Before
	public void startServer() throws IOException {
		int port;
		// Binding to port 0 lets the system choose a free port. The socket is closed right away so
		// the server process can take that port.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// Runs the server's source file with the same JDK's launcher. Error output is merged into
		// standard output so its first line can be read below.
		server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/RecordsServer.java",
				String.valueOf(port), "stubs/server/drums.tsv").redirectErrorStream(true).start();
		// Blocks until the server prints its first line, which must start with Records server,
		// before any test talks to it.
		assertTrue(new BufferedReader(new InputStreamReader(server.getInputStream())).readLine().startsWith("Records server"));
		address = "http://127.0.0.1:" + port;
		// The screen reads the server address from this property.
		System.setProperty("records.server", address);
	}

	@After
	public void stopServer() throws InterruptedException {
		// Safe after serverDown has already run, since destroying a process that has ended has no
		// effect.
		serverDown();
		System.clearProperty("records.server");
	}

	/** The records server stops, as when the network is down; the app still points at it. */
	private void serverDown() throws InterruptedException {
		server.destroy();
		// Waiting for the exit makes sure the port no longer answers before the test goes on.
		server.waitFor();
	}

	/** What the server answers now, read past the screen. */
	private String fetch(String page, String form) {
		try {
			// Sends the form body, such as P2=3, to the page as a POST, since setDoOutput is set,
			// and returns the reply as UTF-8 text.
			HttpURLConnection c = (HttpURLConnection) new URL(address + "/portal/site/" + page).openConnection();
			c.setDoOutput(true);
			try (OutputStream out = c.getOutputStream()) {
				out.write(form.getBytes(StandardCharsets.UTF_8));
			}
			return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static TextView cell(View v, String text) {
		// A depth-first search for the first TextView whose text equals the string; when a value
		// appears in two cells, the first one found wins.
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return (TextView) v;
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView found = cell(((ViewGroup) v).getChildAt(i), text);
			if (found != null)
				return found;
		}
		return null;
	}

	private view_container openWithStorages() throws InterruptedException {
		view_container a = open(view_container.class);
		Spinner storages = a.findViewById(R.id.spinner1);
		// The count is 18: the placeholder at position 0 plus 17 storages.
		waitUntil(() -> storages.getCount() == 18);
		return a;
	}

	private static void pickStorage(Activity a, int position, String drum) throws InterruptedException {
		pick(a, R.id.spinner1, position);
		// Waits until the given drum shows in the table, since the rows arrive from the server.
		waitUntil(() -> cell(a.findViewById(R.id.b4xtable1), drum) != null);
	}

	/** Clicks the drum's ID cell and waits for its edit dialog. */
	private static AlertDialog edit(Activity a, String id) throws InterruptedException {
		// The ID cell holds the drum's ID as text, such as 3 for SC01003, and clicking it opens
		// the dialog titled Update :.
		cell(a.findViewById(R.id.b4xtable1), id).performClick();
		return waitForBox("Update :");
	}

	@Test
	public void openListsTheStoragesAndSetsUpTheTable() throws InterruptedException {
		view_container a = openWithStorages();
		Spinner storages = a.findViewById(R.id.spinner1);
		assertEquals("Please Select Container Storage", storages.getItemAtPosition(0));
		// Each item reads number, dash, container code; the placeholder sits at position 0.
		assertEquals("1- ROLU7289382", storages.getItemAtPosition(1));
		assertEquals("17- ROLU7371079", storages.getItemAtPosition(17));
	}

	@Test
	public void openWithoutTheServerSaysConnectionFailure() throws InterruptedException {
		serverDown();
		view_container a = open(view_container.class);
		// After the failure, only the placeholder is left in the spinner.
		waitForBox("Connection Failure");
		assertEquals(1, ((Spinner) a.findViewById(R.id.spinner1)).getCount());
	}

	@Test
	public void pickingAStorageShowsItsDrumsInTheTable() throws InterruptedException {
		view_container a = openWithStorages();
		// Picking the placeholder is refused, and the seal and shipment panel stays hidden.
		pick(a, R.id.spinner1, 0);
		assertEquals("Error Selection", title(box()));
		assertEquals(View.GONE, a.findViewById(R.id.panelchangeshipmentsealno).getVisibility());
		// Storage 2 holds SC01003 and SC01004 but not SC01001.
		pickStorage(a, 2, "SC01003");
		assertNotNull(cell(a.findViewById(R.id.b4xtable1), "SC01004"));
		assertNull(cell(a.findViewById(R.id.b4xtable1), "SC01001"));
		ViewGroup header = (ViewGroup) cell(a.findViewById(R.id.b4xtable1), "CONTAINER SEAL NO").getParent();
		// The header row has 15 cells, and REMARKS is the last.
		assertEquals(15, header.getChildCount());
		assertEquals("REMARKS", ((TextView) header.getChildAt(14)).getText().toString());
		// Picking a real storage shows both the seal panel and the shipment panel.
		assertEquals(View.VISIBLE, a.findViewById(R.id.panelchangeshipmentsealno).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.panelchangeshipmentcontainer).getVisibility());
		serverDown();
		pick(a, R.id.spinner1, 5);
		waitForBox("Connection Failure");
		// With the server down, picking another storage clears the rows but keeps the header.
		assertNull(cell(a.findViewById(R.id.b4xtable1), "SC01003"));
		assertNotNull(cell(a.findViewById(R.id.b4xtable1), "CONTAINER SEAL NO"));
	}

	@Test
	public void editingADrumSendsWhatChangedAndReloads() throws InterruptedException {
		view_container a = openWithStorages();
		pickStorage(a, 2, "SC01003");
		AlertDialog edit = edit(a, "3");
		assertEquals("SC01003", field(edit, R.id.b4xfloattextfieldbarcode).getText().toString());
		assertEquals("TG00503", field(edit, R.id.b4xfloattextfieldtagcode).getText().toString());
		field(edit, R.id.b4xfloattextfieldbarcode).setText("SC09999");
		field(edit, R.id.b4xfloattextfieldtagcode).setText("TG09999");
		edit.findViewById(R.id.buttonupdatetagbarcode).performClick();
		waitForBox("Success Update");
		// Polls the server until it holds the new barcode for drum 3.
		waitUntil(() -> fetch("fetch_drum_detail.php", "P2=3").contains("\"BARCODE\":\"SC09999\""));
		// The reply lists BARCODE just before CONTAINER_STORAGE, and the check depends on that
		// order.
		assertTrue(fetch("fetch_drum_detail.php", "P2=3").contains("\"BARCODE\":\"SC09999\",\"CONTAINER_STORAGE\""));
		assertTrue(fetch("fetch_drum_detail.php", "P2=3").contains("\"TAGCODE\":\"TG09999\""));
		// The positive button closes the dialog and reloads the storage's rows, which now show the
		// new barcode and tag code.
		press(edit, DialogInterface.BUTTON_POSITIVE);
		waitUntil(() -> cell(a.findViewById(R.id.b4xtable1), "SC09999") != null);
		assertNotNull(cell(a.findViewById(R.id.b4xtable1), "TG09999"));
	}

	@Test
	public void finishWithoutTheServerEmptiesTheTable() throws InterruptedException {
		view_container a = openWithStorages();
		pickStorage(a, 2, "SC01003");
		AlertDialog edit = edit(a, "3");
		serverDown();
		// Closing the dialog reloads the storage; with the server gone, the table is emptied and a
		// failure box appears.
		press(edit, DialogInterface.BUTTON_POSITIVE);
		waitForBox("Connection Failure");
		assertNull(cell(a.findViewById(R.id.b4xtable1), "SC01003"));
	}

	@Test
	public void editIsCheckedBeforeAndByTheServer() throws InterruptedException {
		view_container a = openWithStorages();
		pickStorage(a, 2, "SC01003");
		AlertDialog edit = edit(a, "3");
		// TG04 has 4 characters, one short of the minimum of 5.
		field(edit, R.id.b4xfloattextfieldtagcode).setText("TG04");
		edit.findViewById(R.id.buttonupdatetagbarcode).performClick();
		assertEquals("Tagcode Cannot Be Less Than 5", message(box()));
		field(edit, R.id.b4xfloattextfieldtagcode).setText("");
		edit.findViewById(R.id.buttonupdatetagbarcode).performClick();
		assertEquals("Tagcode No Cannot Be Empty", message(box()));
		field(edit, R.id.b4xfloattextfieldbarcode).setText("");
		// With both fields empty the barcode message appears, so the barcode is checked before the
		// tag code.
		edit.findViewById(R.id.buttonupdatetagbarcode).performClick();
		assertEquals("Barcode No Cannot Be Empty", message(box()));
		field(edit, R.id.b4xfloattextfieldbarcode).setText("SC01003");
		field(edit, R.id.b4xfloattextfieldtagcode).setText("TG00504");
		// The server refuses TG00504 as a duplicate, and drum 3 keeps TG00503.
		edit.findViewById(R.id.buttonupdatetagbarcode).performClick();
		waitForBox("Duplicate Tag Code");
		assertTrue(fetch("fetch_drum_detail.php", "P2=3").contains("\"TAGCODE\":\"TG00503\""));
	}

	@Test
	public void sealNoGoesToEveryDrumOfTheStorage() throws InterruptedException {
		view_container a = openWithStorages();
		pickStorage(a, 2, "SC01003");
		type(a, R.id.b4xfloattextfieldcontainerseal, "SEAL77");
		click(a, R.id.buttoncontainerseal);
		assertEquals("Successfully Update Container Storage No: 2 with Container Seal No: SEAL77", message(waitForBox("Success Update")));
		String drums = fetch("fetch_container_detail.php", "P2=2");
		// Splitting with limit -1 gives one piece more than the number of matches, so 3 pieces
		// means 2 drums now carry SEAL77.
		assertEquals(2, drums.split("\"CONTAINER_SHIPMENT_SEAL\":\"SEAL77\"", -1).length - 1);
		// Storage 3 did not get the seal.
		assertFalse(fetch("fetch_container_detail.php", "P2=3").contains("SEAL77"));
	}

	@Test
	public void shipmentNoGoesToEveryDrumOfTheStorage() throws InterruptedException {
		view_container a = openWithStorages();
		pickStorage(a, 5, "SC01009");
		type(a, R.id.b4xfloattextfieldcontainershipment, "SHIP-5");
		click(a, R.id.buttonconteinershipment);
		assertEquals("Successfully Update Container Storage No: 5 with Container Shipment No: SHIP-5", message(waitForBox("Success Update")));
		// Both drums of storage 5 now carry SHIP-5.
		assertEquals(2, fetch("fetch_container_detail.php", "P2=5").split("\"CONTAINER_SHIPMENT\":\"SHIP-5\"", -1).length - 1);
	}

	@Test
	public void emptySealOrShipmentNoIsRefused() throws InterruptedException {
		view_container a = openWithStorages();
		pickStorage(a, 2, "SC01003");
		click(a, R.id.buttoncontainerseal);
		assertEquals("Container Seal No Cannot Be Empty", message(box()));
		click(a, R.id.buttonconteinershipment);
		assertEquals("Container Shipment No Cannot Be Empty", message(box()));
		// Neither empty value reached the server, since both fields of storage 2 are still empty
		// strings.
		assertTrue(fetch("fetch_container_detail.php", "P2=2").contains("\"CONTAINER_SHIPMENT\":\"\",\"CONTAINER_SHIPMENT_SEAL\":\"\""));
	}

	@Test
	public void backCloses() throws InterruptedException {
		view_container a = openWithStorages();
		click(a, R.id.labelback);
		assertTrue(a.isFinishing());
	}
}
