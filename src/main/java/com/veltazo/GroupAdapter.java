/*
 * List adapter that shows each Unit's text in a single-text row and makes each row, through
 * GroupClickListener, open that unit's lessons in the owning StoryFragment's viewer.
 */
package com.veltazo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.baz.sexyjokes.R;
import com.brasalix.Unit;

import java.util.ArrayList;

class GroupAdapter extends ArrayAdapter<Unit> {
    /**
     * The list given to the constructor; StoryFragment.setGroupItems compares it by identity to
     * decide whether a new adapter is needed.
     */
    ArrayList<Unit> items;
    Context context;
    final StoryFragment fragment;

    public GroupAdapter(StoryFragment fragment, Context context, int resource,
                        ArrayList<Unit> items) {
        super(context, resource, items);
        this.fragment = fragment;
        this.items = items;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is no recycled view to reuse.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(
                    R.layout.lout_list_view_single_text_view_item_row, null);
        }
        Unit unit = items.get(position);
        // A null entry leaves a recycled row's earlier text in place.
        if (unit != null) {
            TextView textView = (TextView) convertView.findViewById(R.id.tv_item);
            textView.setText(unit.getText().toString());
        }
        // The listener is replaced on every call because a recycled view may still carry the
        // listener for the position it showed before.
        convertView.setOnClickListener(new GroupClickListener(this, position));
        return convertView;
    }


}
