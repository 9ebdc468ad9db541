/*
 * Settings for one extra view in a drawer row. Because text starts out non-null, the adapter draws
 * a text header unless text is set to null, and position 0 places it in the top slot.
 */
package androidhive.info.materialdesign.model;

import android.graphics.Color;

public class NavSubItem {
    // Divider settings
    int dividerColor   = Color.parseColor("#A0A0A0");
    int dividerHeight  = 1;
    // Text settings
    int textColor   = Color.parseColor("#22B573");
    String text     = "Header";
    int textSize    = 20;
    // Position settings
    int position   = 0;

    public int getDividerColor() {
        return this.dividerColor;
    }

    public int getDividerHeight() {
        return this.dividerHeight;
    }

    public String getText() {
        return this.text;
    }

    public int getPosition() {
        return this.position;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public int getTextSize() {
        return this.textSize;
    }
}
