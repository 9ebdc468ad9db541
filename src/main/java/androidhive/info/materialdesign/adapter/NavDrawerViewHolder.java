/*
 * Holds a drawer row's title, icon, background container and its two sub-item slots, looked up
 * once when the row is inflated. Index 0 of dividers is the top slot and index 1 the slot below,
 * and NavSubItem positions index this array directly.
 */
package androidhive.info.materialdesign.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baz.sexyjokes.R;

class NavDrawerViewHolder extends RecyclerView.ViewHolder {
    TextView title;
    ImageView icon;
    LinearLayout[] dividers = new LinearLayout[2];
    RelativeLayout rowHolder;
    final NavDrawerAdapter adapter;

    public NavDrawerViewHolder(NavDrawerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        title = (TextView) itemView.findViewById(R.id.title);
        icon = (ImageView) itemView.findViewById(R.id.iv_item);
        dividers[0] = (LinearLayout) itemView.findViewById(R.id.divider_top);
        dividers[1] = (LinearLayout) itemView.findViewById(R.id.divider_bellow);
        rowHolder = (RelativeLayout) itemView.findViewById(R.id.ll_row_holder);
    }
}
