// Stand-in for the B4X library module HttpJob: one HTTP request, sent by httputils2service; when
// it ends, jobdone is raised on the main thread with the job as sender.
package com.dorvinex.swatracker.mrcsb;

import anywheresoftware.b4a.BA;

public class httpjob {
	public boolean _success;
	BA ba;
	String response = "";

	public void _initialize(BA ba, String name, Object target) {
		this.ba = ba;
	}

	/** Posts the text, form fields such as P1=a&P2=b, to the link. */
	public void _poststring(String link, String text) {
		httputils2service._submitjob(this, link, text);
	}

	public String _getstring() {
		return response;
	}

	public void _release() {
	}
}
