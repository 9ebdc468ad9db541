package com.base.utility;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baz.sexyjokes.R;

import java.util.List;

/**
 * Adapter for CustomSpinnerV2 rows. Each row is built in code as an icon followed by a single-line
 * text, styled from the spinner's fields.
 */
class SpinnerItemAdapter extends ArrayAdapter<SpinnerItem> {

	final CustomSpinnerV2 spinner;
	/**
	 * Constructor
	 */
	public SpinnerItemAdapter(CustomSpinnerV2 spinner, Context context,
			List<SpinnerItem> items) {
		// The layout resource given here is not used by getView, which builds its own rows.
		super(context, android.R.layout.activity_list_item, items);
		this.spinner = spinner;
	}
	
	/**
	 * Builds a horizontal row with an icon and a single-line marquee text.
	 */
	private View createItemView()
	{
		LinearLayout row;
		ImageView icon;
		TextView text1;
		
		row = new LinearLayout(getContext());
		row.setGravity(Gravity.CENTER);
		row.setOrientation(LinearLayout.HORIZONTAL);		
		icon = new ImageView(getContext());
		// The framework ids let getView find the icon and text inside the row by id.
		icon.setId(android.R.id.icon);
		row.addView(icon);
		
 		text1 = new TextView(getContext());//Text view is one of the sub view of h layout
		text1.setTextColor(spinner.itemTextColor);
		text1.setTextSize(spinner.getResources().getInteger(R.integer.text_size_spinner_item));
		text1.setMaxLines(1);
		text1.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A limit of -1 makes the marquee repeat forever.
		text1.setMarqueeRepeatLimit(-1);		
		text1.setId(android.R.id.text1);
		row.addView(text1);
		
		row.setPadding(spinner.paddingLeft,spinner.paddingTop,spinner.paddingRight, spinner.paddingBottom);
		row.setBackgroundResource(R.drawable.sel_btn_custom_spinner_item);
		return row;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled: a new row is built only when convertView is null. Otherwise its
		// cached holder is reused, so every field must be reset below.
		SpinnerViewHolder holder;
		if (convertView == null) {			
			convertView = createItemView();
			holder = new SpinnerViewHolder(this);
			holder.text = (TextView) convertView.findViewById(android.R.id.text1);
			holder.icon = (ImageView) convertView.findViewById(android.R.id.icon);
			convertView.setTag(holder);
		} else {
			holder = (SpinnerViewHolder) convertView.getTag();
		}

		// Add the text and icons
		holder.text.setText(getItem(position).getText());
		
		// The item's icon is a drawable resource id. The value -1 means the row has no
		// icon, and the icon is then hidden with GONE so it takes no space.
		int icon = getItem(position).getIconRes();
        if (icon != -1) {
			holder.icon.setVisibility(View.VISIBLE);
			
			holder.icon.setImageResource(icon);        	
        } else {
			holder.icon.setVisibility(View.GONE);
        }

		convertView.setTag(holder);
		return convertView;
	}
}
