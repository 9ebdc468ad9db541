/*
 * SAX handler that turns each Name element into a Lesson, holding the element's text and its first
 * attribute value. startElement gives every element a fresh buffer and characters appends to it.
 * When Name ends, endElement hands that buffer to a new Lesson, so the lesson holds the text
 * gathered since the latest start tag.
 */
package com.brasalix;

import android.app.Activity;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LessonXmlHandler extends DefaultHandler{
	private ArrayList<Lesson> lessons = new ArrayList<Lesson>();
	private int depth = 0;
	private String currentName = null;
	public StringBuilder text = null;
	private Activity activity;
	
	public LessonXmlHandler(Activity activity) {
		this.activity = activity;
	}
	
	public ArrayList<Lesson> getLessons(){
		return lessons;
	}	
	
	@Override
	public void characters(char[] chars, int start, int length) {
		// Each chunk is trimmed before it is appended, so spaces at chunk edges are lost: "a "
		// followed by "b" yields "ab".
		String s = new String(chars, start, length).trim();
		this.text.append(s);
	}	
	@Override
	public void endDocument() throws SAXException {
		
	}
	@Override
	public void endElement(String namespaceUri, String localName, String qualifiedName) throws SAXException {
		if (localName.equals("Name")){
			// The Lesson keeps this builder itself. The next startElement assigns a new builder
			// instead of clearing this one.
			lessons.add(new Lesson(text));
			// The story file named by the Name element's first attribute.
			lessons.get(lessons.size() - 1).setName(currentName);
		}
	}
	@Override
	public void startDocument() throws SAXException {

	}
	
	
	@Override
	public void startElement(String namespaceUri, String localName,	String qualifiedName, Attributes atts) throws SAXException {
		// Replaced at every start tag, so text inside a child of Name would replace Name's own
		// text.
		text = new StringBuilder();
		if (localName.equals("Name")){
			// Reads the attribute by position. A Name element with no attributes gives null.
			currentName = atts.getValue(0);
		}
	}

}
