/*
 * Parses an XML asset with a SAX reader, with one static method per handler type, and returns the
 * handler so the caller can read the objects it collected. Each method opens the asset, turns on
 * namespace processing, parses with a new handler and closes the stream in a finally block. Any
 * exception is caught and logged at debug level. The method then returns null if the failure came
 * before the handler was created, and otherwise returns the handler holding whatever it had
 * collected before the failure.
 */
package com.brasalix;

import android.app.Activity;
import android.util.Log;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class XmlLoader {
	/**
	 * file is a path relative to the assets folder. The result is null if the asset cannot be
	 * opened or the parser cannot be created.
	 */
	public static SectionXmlHandler parseSections(String file, Activity activity){
	    SectionXmlHandler handler = null;
	    try {
	    	// Reads through the application context's AssetManager, so the asset comes from the
	    	// APK's assets folder.
	    	InputStream stream = activity.getApplicationContext().getAssets().open(file);
	        try {
	            XMLReader saxReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
	            // The handlers match on localName, which a parser fills only with namespaces on.
	            saxReader.setFeature("http://xml.org/sax/features/namespaces", true);
	            handler = new SectionXmlHandler(activity);
	            saxReader.setContentHandler(handler);
	            // parse blocks until the whole document is read, calling the handler's callbacks
	            // in document order.
	            saxReader.parse(new InputSource(stream));
	        } finally {
	            // Runs even when parsing throws, so the stream is closed before the outer catch
	            // logs.
	            stream.close();
	        }
	    } catch (Exception e) {
	        // Only this fixed message is logged, without the exception, and all four methods use
	        // the same text.
	        Log.d("XML", "StudyParser: parse() failed");
	    }
	    return handler;		
	}	
	
	/**
	 * Same steps as parseSections, returning a UnitXmlHandler whose units carry text only.
	 */
	public static UnitXmlHandler parseUnits(String file, Activity activity){
	    UnitXmlHandler handler = null;
	    try {
	    	InputStream stream = activity.getApplicationContext().getAssets().open(file);
	        try {
	            XMLReader saxReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
	            // The handlers match on localName, which a parser fills only with namespaces on.
	            saxReader.setFeature("http://xml.org/sax/features/namespaces", true);
	            handler = new UnitXmlHandler(activity);
	            saxReader.setContentHandler(handler);
	            saxReader.parse(new InputSource(stream));
	        } finally {
	            stream.close();
	        }
	    } catch (Exception e) {
	        Log.d("XML", "StudyParser: parse() failed");
	    }
	    return handler;		
	}	
	
	/**
	 * Same steps, but each Lesson also gets its name from the first attribute of its Name element.
	 */
	public static LessonXmlHandler parseLessons(String file, Activity activity){
	    LessonXmlHandler handler = null;
	    try {
	    	InputStream stream = activity.getApplicationContext().getAssets().open(file);
	        try {
	            XMLReader saxReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
	            // The handlers match on localName, which a parser fills only with namespaces on.
	            saxReader.setFeature("http://xml.org/sax/features/namespaces", true);
	            handler = new LessonXmlHandler(activity);
	            saxReader.setContentHandler(handler);
	            saxReader.parse(new InputSource(stream));
	        } finally {
	            stream.close();
	        }
	    } catch (Exception e) {
	        Log.d("XML", "StudyParser: parse() failed");
	    }
	    return handler;		
	}		

	/**
	 * Each call creates a new StoryXmlHandler, so the cumulative page length starts from zero for
	 * every file.
	 */
	public static StoryXmlHandler parseStories(String file, Activity activity){
	    StoryXmlHandler handler = null;
	    try {
	    	InputStream stream = activity.getApplicationContext().getAssets().open(file);
	        try {
	            XMLReader saxReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
	            // The handlers match on localName, which a parser fills only with namespaces on.
	            saxReader.setFeature("http://xml.org/sax/features/namespaces", true);
	            handler = new StoryXmlHandler(activity);
	            saxReader.setContentHandler(handler);
	            saxReader.parse(new InputSource(stream));
	        } finally {
	            stream.close();
	        }
	    } catch (Exception e) {
	        Log.d("XML", "StudyParser: parse() failed");
	    }
	    return handler;		
	}
}
