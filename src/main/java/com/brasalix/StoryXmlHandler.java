/*
 * SAX handler that gathers the text of each Story element, turns control characters such as line
 * breaks into <Br> markers, and stores the result as a StoryPage. startElement resets the buffer
 * and the chunk list. characters records each chunk's printable text and its break positions. When
 * Story ends, endElement inserts the markers and joins the chunks. The length field is never
 * reset, so each page gets the total marked-up length of every story parsed so far by this
 * handler.
 */
package com.brasalix;

import android.app.Activity;
import android.util.Pair;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class StoryXmlHandler extends DefaultHandler{
	private ArrayList<StoryPage> stories;
	private int length = 0;
	private Activity activity;
	
	public StoryXmlHandler(Activity activity) {
		this.stories = new ArrayList<StoryPage>();
		this.activity = activity;
	}
	
	public ArrayList<StoryPage> getStories(){
		return stories;
	}	
	
	public static String insertAt(String origin, String add, int index){
		// index must lie between 0 and origin.length(), or substring throws. insertAt("ab", "X",
		// 1) gives "aXb".
		return origin.substring(0, index) + add + origin.substring(index);
	}

	private ArrayList<Pair<String, ArrayList<Integer>>> segments;	
	StringBuilder text;	
	@Override
	public void characters(char[] chars, int start, int length) {
		// Keep printable characters and remember where control characters (line breaks) were
		String str = "";
		ArrayList<Integer> breaks = new ArrayList<Integer>();
		for (int i = start;i < start + length;i++){
			if (!Character.isISOControl(chars[i])){
				str += chars[i];
			} else {
				// Stores the index within the marked-up text: each earlier break adds 4 for "<Br>".
				breaks.add(str.length() + 4 * breaks.size());
			}
		}
		segments.add(new Pair<String, ArrayList<Integer>>(str, breaks));
	}	
	@Override
	public void endDocument() throws SAXException {
		
	}
	@Override
	public void endElement(String namespaceUri, String localName, String qualifiedName) throws SAXException {
		if (localName.equals("Story")){
			String str = "";
			String temp;
			for (int i = 0;i < segments.size();i++){
				temp = segments.get(i).first;
				for (int j = 0;j < segments.get(i).second.size();j++){
					// Breaks are inserted in ascending order, and each stored index already counts
					// the earlier markers. For the chunk a\nb\nc, str is "abc" and breaks are 1
					// and 6, which gives a<Br>b<Br>c.
					temp = insertAt(temp, "<Br>", segments.get(i).second.get(j));
				}
				str += temp;
				length += temp.length();
			}
			text.append(str);
			// The page gets the running total, not just this story's length.
			stories.add(new StoryPage(text, length));
		}
	}
	@Override
	public void startDocument() throws SAXException {

	}
	
	
	@Override
	public void startElement(String namespaceUri, String localName,	String qualifiedName, Attributes atts) throws SAXException {
		// Every start tag, including one nested inside Story, drops the chunks gathered so far.
		text = new StringBuilder();
		segments = new ArrayList<Pair<String,ArrayList<Integer>>>();
	}

}
