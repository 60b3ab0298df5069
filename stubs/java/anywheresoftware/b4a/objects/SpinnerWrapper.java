// Stand-in for the B4A core runtime's SpinnerWrapper. A pick from the spinner's list raises
// ItemClick; an index set by code (setSelectedIndex) does not.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
	/** The spinner that the layouts use. */
	public static class B4ASpinner extends Spinner {
		private BA ba;
		private String itemClick;

		public B4ASpinner(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public void setItemClick(BA ba, String event) {
			this.ba = ba;
			this.itemClick = event;
		}

		/** Called when the user picks an item from the list. */
		@Override
		public void setSelection(int position) {
			super.setSelection(position);
			if (ba != null)
				ba.raiseEventFromUI(this, itemClick, position, getItemAtPosition(position));
		}
	}

	static class Items extends ArrayAdapter<String> {
		int textColor, dropdownTextColor;

		Items(Context context) {
			super(context, android.R.layout.simple_spinner_item);
			setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return color(super.getView(position, convertView, parent), textColor);
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return color(super.getDropDownView(position, convertView, parent), dropdownTextColor);
		}

		private static View color(View v, int color) {
			if (color != 0)
				((TextView) v).setTextColor(color);
			return v;
		}
	}

	private Items items() {
		if (getObject().getAdapter() == null)
			getObject().setAdapter(new Items(getObject().getContext()));
		return (Items) getObject().getAdapter();
	}

	public void setTextColor(int color) {
		items().textColor = color;
		items().notifyDataSetChanged();
	}

	public void setDropdownTextColor(int color) {
		items().dropdownTextColor = color;
	}

	public void setDropdownBackgroundColor(int color) {
		getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
	}

	public void Clear() {
		items().clear();
	}

	public void Add(String item) {
		items().add(item);
	}

	public int getSize() {
		return items().getCount();
	}

	public String GetItem(int index) {
		return items().getItem(index);
	}

	public void setSelectedIndex(int index) {
		getObject().setSelection(index, false);
	}
}
