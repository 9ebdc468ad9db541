/*
 * Runs each of XmlLoader's static parsers over the app's assets: sections, units, lessons and
 * story pages, plus a missing file. The test builds a plain Activity only as the Context for
 * reading those assets.
 */
package com.brasalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlLoaderTest {
    /**
     * Built but not taken through setup, since only its assets are needed.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).get();

    @Test
    public void eachNameGivesOneEntryWithItsText() {
        SectionXmlHandler sections = XmlLoader.parseSections("sections.xml", activity);
        assertEquals(2, sections.getSections().size());
        // Indexes here are 0-based, while the asset names start at 1: units2.xml holds the second
        // section's units.
        assertEquals("Office Stories", sections.getSections().get(1).getText().toString());
        UnitXmlHandler units = XmlLoader.parseUnits("units2.xml", activity);
        assertEquals("Meetings", units.getUnits().get(0).getText().toString());
    }

    @Test
    public void aLessonNamesItsStoryFile() {
        // Lesson index 2 of the first unit of section 1 names story1_1_3.xml, the same 1-based
        // scheme.
        Lesson lesson = XmlLoader.parseLessons("lessons1_1.xml", activity).getLessons().get(2);
        assertEquals("Breakfast", lesson.getText().toString());
        assertEquals("story1_1_3.xml", lesson.getName());
    }

    @Test
    public void eachLineBreakOfAStoryBecomesOneBrAtItsPlace() {
        StoryPage page = XmlLoader.parseStories("story1_1_1.xml", activity).getStories().get(0);
        // Each line break in the story becomes a <Br> marker in place, with no newline kept.
        // StoryViewerTest sees the same stories shown with \n.
        assertEquals("A cat found an empty box on the kitchen floor.<Br>"
                + "She sat in it all afternoon and would not come out.<Br>"
                + "The new sofa that came in the box stayed unused.", page.getText().toString());
        // getLength must equal the length of the text after the markers are inserted.
        assertEquals(page.getText().length(), page.getLength());
    }

    @Test
    public void aMissingAssetGivesNull() {
        // A missing asset gives null rather than an empty handler, so a caller must check before
        // calling getters.
        assertNull(XmlLoader.parseSections("missing.xml", activity));
        assertNull(XmlLoader.parseStories("missing.xml", activity));
    }
}
