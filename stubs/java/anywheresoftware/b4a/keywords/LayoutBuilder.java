// Stand-in for the B4A core runtime's layout loading: inflates res/layout/<name lower case> into a
// panel, fills the screen's `_<id>` field for each view with an id and wires the events that the
// screen has subs for. A field whose class is not a wrapper is a custom view, made on the view as
// its base panel.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import java.lang.reflect.Field;

public class LayoutBuilder {
	public static void loadLayout(ViewGroup parent, String name, BA ba) {
		Context c = parent.getContext();
		int id = c.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", c.getPackageName());
		if (id == 0)
			throw new RuntimeException("Layout not found: " + name);
		View root = LayoutInflater.from(c).inflate(id, parent, false);
		parent.addView(root);
		try {
			bind(root, ba);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bind(View v, BA ba) throws Exception {
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++)
				bind(g.getChildAt(i), ba);
		}
		if (v.getId() == View.NO_ID)
			return;
		String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
		Field f;
		try {
			f = ba.activity.getClass().getField("_" + name);
		} catch (NoSuchFieldException e) {
			return;
		}
		if (AbsObjectWrapper.class.isAssignableFrom(f.getType())) {
			AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getConstructor().newInstance();
			w.setObject(v);
			f.set(ba.activity, w);
			// Events take the view's id name as their prefix here, whereas the B4A designer lets
			// each view carry an event name apart from its name.
			wire(v, name, ba);
		} else {
			Object custom = f.getType().getConstructor().newInstance();
			f.getType().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba,
					ba.activity, name);
			// Only the base panel is passed here; B4A also hands a custom view's
			// DesignerCreateView a label and a map of the properties set in the designer.
			f.getType().getMethod("_designercreateview", Object.class).invoke(custom, v);
			f.set(ba.activity, custom);
		}
	}

	private static void wire(final View v, final String name, final BA ba) {
		if (ba.subExists(name + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEventFromUI(view, name + "_click");
				}
			});
		}
		if (ba.subExists(name + "_longclick")) {
			v.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View view) {
					ba.raiseEventFromUI(view, name + "_longclick");
					return true;
				}
			});
		}
		if (v instanceof CompoundButton) {
			((CompoundButton) v).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					// Radio buttons that share a parent form one group: the others are unticked first.
					if (checked && button instanceof RadioButton) {
						ViewGroup g = (ViewGroup) button.getParent();
						for (int i = 0; i < g.getChildCount(); i++) {
							if (g.getChildAt(i) != button && g.getChildAt(i) instanceof RadioButton)
								((RadioButton) g.getChildAt(i)).setChecked(false);
						}
					}
					ba.raiseEventFromUI(button, name + "_checkedchange", checked);
				}
			});
		}
		if (v instanceof SpinnerWrapper.B4ASpinner)
			((SpinnerWrapper.B4ASpinner) v).setItemClick(ba, name + "_itemclick");
	}
}
