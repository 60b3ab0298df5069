// Stand-in for the B4X library module B4XDialog: shows a panel with up to three buttons; a press
// raises complete(response) with the value that _showcustom returned as sender.
package com.dorvinex.swatracker.mrcsb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class b4xdialog {
	public String _title = "";
	public int _titlebarcolor;
	private BA ba;

	public void _initialize(BA ba, B4XViewWrapper parent) {
		this.ba = ba;
	}

	public Object _showcustom(B4XViewWrapper content, Object yes, Object no, Object cancel) {
		final AlertDialog[] dialog = new AlertDialog[1];
		DialogInterface.OnClickListener pressed = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent2(dialog[0], true, "complete", false, which);
			}
		};
		// _titlebarcolor is never used here, while B4XDialog paints its title bar with it.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setTitle(_title)
				.setView((View) content.getObject()).setCancelable(false);
		if (!"".equals(yes))
			b.setPositiveButton(String.valueOf(yes), pressed);
		if (!"".equals(no))
			b.setNegativeButton(String.valueOf(no), pressed);
		if (!"".equals(cancel))
			b.setNeutralButton(String.valueOf(cancel), pressed);
		dialog[0] = b.create();
		dialog[0].show();
		return dialog[0];
	}
}
