/*
 * Holds a unit's text buffer and its Lesson list. The name and lessons are set after construction,
 * and getLessons returns null until setLessons is called.
 */
package com.brasalix;

import java.util.ArrayList;

public class Unit {
	private String name;
	private StringBuilder text;
	private ArrayList<Lesson> lessons;
	
	public Unit(){
		
	}
	
	public Unit(StringBuilder text){
		this.text = text;
	}
	
	public ArrayList<Lesson> getLessons() {
		return lessons;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setLessons(ArrayList<Lesson> lessons) {
		this.lessons = lessons;
	}
	public StringBuilder getText() {
		return text;
	}
	
}
