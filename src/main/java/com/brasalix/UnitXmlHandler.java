/*
 * SAX handler that creates one Unit per Name element, using the trimmed text gathered since the
 * latest start tag. It works like SectionXmlHandler but produces units, and sets no name or
 * lessons.
 */
package com.brasalix;

import android.app.Activity;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class UnitXmlHandler extends DefaultHandler {
	private ArrayList<Unit> units = new ArrayList<Unit>();
	private int depth = 0;
	private String currentName = null;
	public StringBuilder text = null;
	private Activity activity;
	
	public UnitXmlHandler(Activity activity) {
		this.activity = activity;
	}
	
	public ArrayList<Unit> getUnits(){
		return units;
	}	
	
	@Override
	public void characters(char[] chars, int start, int length) {
		String s = new String(chars, start, length).trim();
		// Chunks are trimmed and concatenated, so spaces between chunks vanish.
		this.text.append(s);
	}	
	@Override
	public void endDocument() throws SAXException {
		
	}
	@Override
	public void endElement(String namespaceUri, String localName, String qualifiedName) throws SAXException {
		if (localName.equals("Name")){
			// The Unit shares this buffer; the next start tag gives the handler a new one.
			units.add(new Unit(text));
		}
	}
	@Override
	public void startDocument() throws SAXException {

	}
	
	
	@Override
	public void startElement(String namespaceUri, String localName,	String qualifiedName, Attributes atts) throws SAXException {
		// Fresh buffer for each element, so only the last element's text reaches a Unit.
		text = new StringBuilder();
	}

}
