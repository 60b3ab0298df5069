/*
 * Holds the record ID, as text, that update_forms opens and edits.
 */
package com.dorvinex.swatracker.mrcsb;

/**
 * The local table screen's globals: the record ID that update_forms edits.
 */
public class localtable {
public static String _barcode_final = "";
}
