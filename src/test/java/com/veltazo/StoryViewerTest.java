/*
 * Opens the first unit of the first section from MainActivity and checks the story viewer. It
 * covers the counter, the spinner text, the story text, the next and back buttons, sweeps, the
 * spinner dialog, zoom and the font. Story text is loaded and revealed over time, so shownText
 * polls with real sleeps until the text settles, and every action waits for that first. The three
 * constants are the first unit's stories, as the viewer shows them with newlines.
 */
package com.veltazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.base.activity.MainActivity;
import com.baz.sexyjokes.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StoryViewerTest {
    static final String BOX = "A cat found an empty box on the kitchen floor.\n"
            + "She sat in it all afternoon and would not come out.\n"
            + "The new sofa that came in the box stayed unused.";
    static final String RED_DOT = "Every evening a small red dot danced on the wall.\n"
            + "The cat chased it until she was tired.\n"
            + "She never found out that it lived in a pen.";
    static final String BREAKFAST = "At five in the morning the cat sat on the pillow.\n"
            + "She looked at her human and waited.\n"
            + "Breakfast was served at five past five.";

    MainActivity activity;

    @Before
    public void openFirstUnit() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ListView units = (ListView) activity.findViewById(R.id.lv_groups);
        // getView builds the first unit's row, and performClick fires its click listener, which
        // opens the viewer.
        units.getAdapter().getView(0, null, units).performClick();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    TextView storyText() {
        // The story TextView is the scroll view's only child.
        return (TextView) ((ScrollView) activity.findViewById(R.id.scrollView)).getChildAt(0);
    }

    /** Lets the loading task and the timer run until the story text has stayed the same for 0.5 s. */
    String shownText() throws InterruptedException {
        String last = "";
        for (int i = 0, stable = 0; i < 200 && stable < 10; i++) {
            Thread.sleep(50);
            idle();
            String now = storyText().getText().toString();
            // stable counts consecutive equal, non-empty reads. Ten reads at 50 ms make the 0.5 s,
            // and the cap of 200 rounds limits the wait to about 10 s.
            stable = now.length() > 0 && now.equals(last) ? stable + 1 : 0;
            last = now;
        }
        return last;
    }

    String counter() {
        return ((TextView) activity.findViewById(R.id.tv_conuter)).getText().toString();
    }

    String spinnerText() {
        return ((TextView) activity.findViewById(R.id.spinner_stories)).getText().toString();
    }

    void click(int id) throws InterruptedException {
        // Waiting first keeps the click from landing while the text is still changing.
        shownText();
        activity.findViewById(id).performClick();
        idle();
    }

    void swipe(float fromX, float toX) throws InterruptedException {
        shownText();
        View view = activity.findViewById(R.id.scrollView);
        long time = SystemClock.uptimeMillis();
        // The down and the up are 100 ms apart with only 10 px of vertical drift, so the move is
        // mostly horizontal.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 110, 0));
        idle();
    }

    float textSize() {
        // Dividing by scaledDensity gives the size in sp, the unit that 15 and 17 are in.
        return storyText().getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity;
    }

    void zoom(int child) {
        ((ViewGroup) activity.findViewById(R.id.zoomControls1)).getChildAt(child).performClick();
    }

    @Test
    public void tappingAUnitRevealsItsFirstStory() throws Exception {
        assertEquals("1/3", counter());
        assertEquals("Page 1", spinnerText());
        assertEquals(BOX, shownText());
    }

    @Test
    public void nextAndBackWrapAround() throws Exception {
        // Back from story 1 wraps to 3/3, and next from story 3 wraps to 1/3.
        click(R.id.btn_prev);
        assertEquals("3/3", counter());
        assertEquals("Page 3", spinnerText());
        assertEquals(BREAKFAST, shownText());
        click(R.id.btn_next);
        assertEquals("1/3", counter());
        assertEquals("Page 1", spinnerText());
        click(R.id.btn_next);
        assertEquals("2/3", counter());
        assertEquals(RED_DOT, shownText());
    }

    @Test
    public void swipesActAsBackAndNext() throws Exception {
        // From 250 to 50 is dx -200 and moves to the next story, while dx +200 goes back. From 50
        // to 60 is dx 10 against dy 10, which is no sweep, so the counter stays.
        swipe(250, 50);
        assertEquals("2/3", counter());
        swipe(50, 250);
        assertEquals("1/3", counter());
        swipe(50, 60);
        assertEquals("1/3", counter());
    }

    @Test
    public void pickingASpinnerRowOpensThatStory() throws Exception {
        shownText();
        activity.findViewById(R.id.spinner_stories).performClick();
        ListView rows = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals(3, rows.getAdapter().getCount());
        // Row 2 is the third story. Position and id are both 2, as CustomSpinnerV2 forwards them.
        rows.performItemClick(null, 2, 2);
        idle();
        assertEquals("3/3", counter());
        assertEquals("Page 3", spinnerText());
        assertEquals(BREAKFAST, shownText());
    }

    @Test
    public void zoomStopsAt15AndIsKeptForTheNextViewer() throws Exception {
        // One zoom-out gives 15, the floor. Two zoom-ins then give 17, so each step is 1 sp.
        zoom(0);
        assertEquals(15f, textSize(), 0.01);
        zoom(1);
        zoom(1);
        assertEquals(17f, textSize(), 0.01);
        // Back goes through MainActivity.onBackPressed to the section's goBack, which removes the
        // viewer and shows the unit list again.
        activity.onBackPressed();
        idle();
        assertNull(activity.findViewById(R.id.scrollView));
        ListView units = (ListView) activity.findViewById(R.id.lv_groups);
        assertTrue(units.isShown());
        units.getAdapter().getView(1, null, units).performClick();
        idle();
        // The second unit has two stories, and the 17 sp size carries over to the new viewer.
        assertEquals("1/2", counter());
        assertEquals(17f, textSize(), 0.01);
    }

    @Test
    public void theFontIsAppliedToTheScreen() throws Exception {
        shownText();
        for (int id : new int[]{R.id.tv_header, R.id.tv_conuter}) {
            Typeface typeface = ((TextView) activity.findViewById(id)).getTypeface();
            // The shadow exposes the asset path the typeface was created from. Checking two views
            // shows the font reached more than one view.
            assertEquals("fonts/MYRIADPRO-REGULAR.OTF", shadowOf(typeface).getFontDescription().getFamilyName());
        }
    }
}
