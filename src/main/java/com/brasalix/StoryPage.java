/*
 * Holds one story's marked-up text and the length StoryXmlHandler computed for it.
 */
package com.brasalix;

public class StoryPage {
	private StringBuilder text;
	private int length;
	
	public StoryPage(StringBuilder text, int length){
		this.text = text;
		this.length = length;
	}
	
	public StringBuilder getText() {
		return text;
	}
	
	public int getLength() {
		return length;
	}
}
