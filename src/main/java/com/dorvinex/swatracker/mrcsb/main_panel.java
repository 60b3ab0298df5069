/*
 * Gives update_panel the ID of the row to edit, and is the screen that update_panel starts after a
 * save.
 */
package com.dorvinex.swatracker.mrcsb;

import android.app.Activity;

/**
 * The main panel screen. Its own screen code is not part of this code; it holds the record ID
 * that update_panel edits, and update_panel returns to it after a save.
 */
public class main_panel extends Activity {
public static String _barcode_final = "";
    public static Class<?> getObject() {
		return main_panel.class;
	}
}
