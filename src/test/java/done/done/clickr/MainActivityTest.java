/*
 * Checks where the main menu's two buttons lead. press() builds a fresh MainActivity for each
 * click and returns the intent it started; the intent's component must name levels or feedback.
 */
package done.done.clickr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher: the main menu's two buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Intent press(int buttonId) {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(buttonId).performClick();
        // Gives null when the click started nothing; getComponent then throws and the test fails.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void playOpensTheLevelList() {
        assertEquals(levels.class.getName(), press(R.id.playButton).getComponent().getClassName());
    }

    @Test
    public void feedbackOpensTheFeedbackForm() {
        assertEquals(feedback.class.getName(), press(R.id.feedbackButton).getComponent().getClassName());
    }
}
