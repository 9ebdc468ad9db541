package com.base.utility;

/**
 * One spinner row: its text and its icon's drawable id, -1 for none.
 */
public class SpinnerItem {
	private String text;
	private int index;

	public SpinnerItem(String text, int index){
		this.text = text;
		this.index = index;
	}

	public String getText() {
		return text;
	}

	public int getIndex() {
		return index;
	}
}
