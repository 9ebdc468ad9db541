/*
 * SAX handler that builds one Section per Name element, from the trimmed text gathered since the
 * latest start tag. Unlike LessonXmlHandler, it reads no attributes and sets no name.
 */
package com.brasalix;

import android.app.Activity;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SectionXmlHandler extends DefaultHandler{
	private ArrayList<Section> sections = new ArrayList<Section>();
	private int depth = 0;
	private String currentName = null;
	public StringBuilder text = null;
	private Activity activity;
	
	public SectionXmlHandler(Activity activity) {
		this.activity = activity;
	}
	
	public ArrayList<Section> getSections(){
		return sections;
	}	
	
	@Override
	public void characters(char[] chars, int start, int length) {
		String s = new String(chars, start, length).trim();
		// Trimmed chunks are joined with no separator.
		this.text.append(s);
	}	
	@Override
	public void endDocument() throws SAXException {
		
	}
	@Override
	public void endElement(String namespaceUri, String localName, String qualifiedName) throws SAXException {
		if (localName.equals("Name")){
			// The Section keeps this buffer rather than a copy. Later text goes to the new buffer
			// created by the next start tag.
			sections.add(new Section(text));
		}
	}
	@Override
	public void startDocument() throws SAXException {

	}
	
	
	@Override
	public void startElement(String namespaceUri, String localName,	String qualifiedName, Attributes atts) throws SAXException {
		// characters depends on this being non-null, which holds after the root element starts.
		text = new StringBuilder();
	}

}
