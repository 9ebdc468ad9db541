/*
 * Holds a section's text buffer. A name and a list of Units can be set later, but only the text
 * has a getter.
 */
package com.brasalix;

import java.util.ArrayList;

public class Section {
	private String name;
	private ArrayList<Unit> units;
	private StringBuilder text;
	
	public Section(){
		
	}
	public Section(StringBuilder text){
		this.text = text;
	}
	
	public StringBuilder getText() {
		return text;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setUnits(ArrayList<Unit> units) {
		this.units = units;
	}
	
}
