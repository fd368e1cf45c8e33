/*
 * Opens the level list and checks its twelve buttons by index: each label reads "Level n", and
 * each click starts done.done.clickr.level n.
 */
package done.done.clickr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The level list: twelve buttons, Level 1 to Level 12, each starting its own level. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    @Test
    public void eachButtonStartsItsLevel() {
        levels list = Robolectric.buildActivity(levels.class).setup().get();
        int[] buttonIds = {R.id.levelButton1, R.id.levelButton2, R.id.levelButton3,
                R.id.levelButton4, R.id.levelButton5, R.id.levelButton6, R.id.levelButton7,
                R.id.levelButton8, R.id.levelButton9, R.id.levelButton10, R.id.levelButton11,
                R.id.levelButton12};
        for (int n = 0; n < buttonIds.length; n++) {
            Button button = (Button) list.findViewById(buttonIds[n]);
            assertEquals("Level " + (n + 1), button.getText().toString());
            button.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent from its own click.
            assertEquals("done.done.clickr.level" + (n + 1),
                    shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
