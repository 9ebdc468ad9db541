/*
 * A TextView that acts as its own click listener. Each tap builds a new AlertDialog over the
 * current items through SpinnerItemAdapter. The dialog reports row picks back to this view as a
 * DialogInterface.OnClickListener, and they are forwarded to the AdapterView listener. Nothing
 * here changes the view's own text after a pick.
 */
package com.base.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.baz.sexyjokes.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected text. A tap lists one row per label of setItemList, and picking a row calls
 * the item click listener with that row's position.
 */
public class CustomSpinnerV2 extends TextView implements View.OnClickListener, DialogInterface.OnClickListener {
	int itemTextColor;
	int paddingLeft = 10, paddingRight = 10, paddingTop = 10, paddingBottom = 10;
	private List<SpinnerItem> items = new ArrayList<SpinnerItem>();
	private AdapterView.OnItemClickListener itemClickListener;

	public CustomSpinnerV2(Context context, AttributeSet attrs) {
		super(context, attrs);
		itemTextColor = getResources().getColor(R.color.textColorPrimary);
		setOnClickListener(this);
	}

	public void setItemList(List<String> labels){
		// Replaces the list instead of appending to it, and every label gets icon -1. Because the
		// dialog is built on each tap, the new list shows from the next tap on.
		items = new ArrayList<SpinnerItem>();
		for (String label : labels) {
			items.add(new SpinnerItem(label, -1));
		}
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener){
		this.itemClickListener = listener;
	}

	@Override
	public void onClick(View view) {
		new AlertDialog.Builder(getContext())
				.setAdapter(new SpinnerItemAdapter(this, getContext(), items), this)
				.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int position) {
		if (itemClickListener != null) {
			// The dialog's ListView stands in for the AdapterView, no row view is passed, and the
			// position doubles as the id. With no listener set, a pick only closes the dialog.
			itemClickListener.onItemClick(((AlertDialog) dialog).getListView(), null, position, position);
		}
	}
}
