// Stand-in for the B4X library module B4XTable: the columns and the rows, shown as cells; a click
// on a data cell raises <event>_cellclicked(column title, row id), where the row id counts from 1.
// Its search field takes the colours that a screen sets, but is not shown: nothing searches here.
package com.dorvinex.swatracker.mrcsb;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;

public class b4xtable {
	public final int _column_type_text = 1;
	public int _arrowsdisabledcolor;
	public int _arrowsenabledcolor;
	public LabelWrapper _lblnumber;
	public b4xfloattextfield _searchfield;
	private BA ba;
	private String eventName;
	private LinearLayout cells;
	private final ArrayList<String> columns = new ArrayList<String>();
	private java.util.List<Object> rows = new ArrayList<Object>();

	public void _initialize(BA ba, Object callback, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
	}

	public void _designercreateview(Object base) {
		ViewGroup panel = (ViewGroup) base;
		Context c = panel.getContext();
		_searchfield = new b4xfloattextfield();
		_searchfield._initialize(ba, this, "searchfield");
		_searchfield._designercreateview(new FrameLayout(c));
		LinearLayout box = new LinearLayout(c);
		box.setOrientation(LinearLayout.VERTICAL);
		_lblnumber = new LabelWrapper();
		_lblnumber.setObject(new TextView(c));
		box.addView(_lblnumber.getObject());
		cells = new LinearLayout(c);
		cells.setOrientation(LinearLayout.VERTICAL);
		HorizontalScrollView across = new HorizontalScrollView(c);
		across.addView(cells);
		ScrollView down = new ScrollView(c);
		down.addView(across);
		box.addView(down);
		panel.addView(box);
	}

	public void _addcolumn(String title, int type) {
		// The type is ignored here; B4XTable uses it to sort, search and format the column.
		columns.add(title);
	}

	/** The rows, each an array of values in column order. */
	public void _setdata(List data) {
		rows = data.getObject();
		_refresh();
	}

	/**
	 * All rows are shown at once here; B4XTable shows one page of rows at a time, moved with its
	 * arrows.
	 */
	public void _refresh() {
		cells.removeAllViews();
		cells.addView(row(columns.toArray(), -1));
		for (int r = 0; r < rows.size(); r++)
			cells.addView(row((Object[]) rows.get(r), r + 1));
		_lblnumber.setText(rows.size() + " rows");
	}

	private View row(Object[] values, final long rowId) {
		Context c = cells.getContext();
		LinearLayout line = new LinearLayout(c);
		for (int i = 0; i < columns.size(); i++) {
			TextView cell = new TextView(c);
			cell.setText(values[i] == null ? "" : String.valueOf(values[i]));
			cell.setPadding(12, 8, 12, 8);
			cell.setMinWidth(120);
			if (rowId > 0) {
				final String column = columns.get(i);
				cell.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						ba.raiseEventFromUI(b4xtable.this, eventName + "_cellclicked", column, rowId);
					}
				});
			} else
				cell.setTypeface(null, Typeface.BOLD);
			line.addView(cell);
		}
		return line;
	}

	/** The row's values by column title. */
	public Map _getrow(long rowId) {
		Object[] values = (Object[]) rows.get((int) rowId - 1);
		Map.MyMap m = new Map.MyMap();
		for (int i = 0; i < columns.size(); i++)
			m.put(columns.get(i), values[i]);
		Map row = new Map();
		row.setObject(m);
		return row;
	}
}
