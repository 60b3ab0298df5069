// Stand-in for the B4X library module B4XFloatTextField: an edit field made on its base panel,
// with the base's tag as its hint.
package com.dorvinex.swatracker.mrcsb;

import android.view.ViewGroup;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class b4xfloattextfield {
	public int _hintcolor;
	public int _nonfocusedhintcolor;
	private EditText text;

	/**
	 * No events are raised, unlike B4XFloatTextField, which raises TextChanged and EnterPressed.
	 */
	public void _initialize(BA ba, Object callback, String eventName) {
	}

	public void _designercreateview(Object base) {
		ViewGroup panel = (ViewGroup) base;
		text = new EditText(panel.getContext());
		text.setSingleLine();
		text.setHint((CharSequence) panel.getTag());
		panel.addView(text, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	public String _gettext() {
		return text.getText().toString();
	}

	public void _settext(String value) {
		text.setText(value);
	}

	/** Applies the hint colours that were set. */
	public void _update() {
		text.setHintTextColor(text.hasFocus() ? _hintcolor : _nonfocusedhintcolor);
	}
}
