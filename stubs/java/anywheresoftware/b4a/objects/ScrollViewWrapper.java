// Stand-in for the B4A core runtime's ScrollViewWrapper: a scroll view with one inner panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public PanelWrapper getPanel() {
		ScrollView sv = getObject();
		if (sv.getChildCount() == 0)
			sv.addView(new FrameLayout(sv.getContext()), new ScrollView.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) sv.getChildAt(0));
		return p;
	}
}
