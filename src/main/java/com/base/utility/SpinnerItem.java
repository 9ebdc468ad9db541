/*
 * An immutable value pairing a label with an icon resource id. It has no setters, so items are
 * replaced rather than edited.
 */
package com.base.utility;

/**
 * One spinner row: its text and its icon's drawable id, -1 for none.
 */
public class SpinnerItem {
	private String text;
	private int iconRes;

	public SpinnerItem(String text, int iconRes){
		this.text = text;
		this.iconRes = iconRes;
	}

	public String getText() {
		return text;
	}

	public int getIconRes() {
		return iconRes;
	}
}
