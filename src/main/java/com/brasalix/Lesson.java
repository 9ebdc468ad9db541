/*
 * Holds a lesson's parsed text buffer. LessonXmlHandler sets the name after construction.
 */
package com.brasalix;

public class Lesson {
	private StringBuilder text;
	private String name;

	public Lesson(StringBuilder text){
		this.text = text;
	}
	
	public StringBuilder getText() {
		return text;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	
}
