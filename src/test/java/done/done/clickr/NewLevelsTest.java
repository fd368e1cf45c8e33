package done.done.clickr;

import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Levels 3, 4, 6 and 7: goal, clock, best score, next level, and the white-tap deductions. */
@RunWith(RobolectricTestRunner.class)
public class NewLevelsTest {

    @Before
    public void noAds() {
        Play.offline();
    }

    /**
     * Plays a level twice from the list: pass taps give the pass dialog, the best score and the
     * next level; one tap fewer gives the fail dialog.
     */
    private void play(Class<? extends Activity> level, int number, long delay, long round, int pass,
            String passText, String failText, Class<? extends Activity> next) throws Exception {
        Activity screen = Play.open(level, number);
        Play.tap(screen, Color.BLACK, pass);
        AlertDialog result = Play.endRound(delay, round);
        assertEquals(passText, Play.message(result));
        assertEquals(pass, Play.best("key" + number));
        Play.press(result, BUTTON_POSITIVE);
        assertEquals(next.getName(), Play.started(screen));
        assertTrue(screen.isFinishing());

        Activity again = Play.open(level, number);
        Play.tap(again, Color.BLACK, pass - 1);
        assertEquals(failText, Play.message(Play.endRound(delay, round)));
    }

    @Test
    public void level3() throws Exception {
        play(level3.class, 3, 3000, 20000, 35, "Level 4 Requires 40 Clicks...!!! ",
                "No of Clicks: 34\n\nClicks left: 1", level4.class);
    }

    @Test
    public void level4() throws Exception {
        play(level4.class, 4, 3000, 25000, 40,
                "Level 5 Requires 45 Clicks and 2 will be deducted for every white click!!! ",
                "No of Clicks: 39\n\nClicks left: 1", level5.class);
    }

    @Test
    public void level6() throws Exception {
        play(level6.class, 6, 5000, 30000, 50,
                "Level 7 Requires 50 Clicks and 3 will be deducted for every white click!!! ",
                "No of Clicks:49\n\nleft with: 1", level7.class);
    }

    @Test
    public void level7() throws Exception {
        play(level7.class, 7, 5000, 30000, 50,
                "Level 8 Requires 50 Clicks and 3 will be deducted for every white click!!! ",
                "No of Clicks:49\n\nleft with: 1", level8.class);
    }

    @Test
    public void whiteTapsDeductAndMayGoBelowZero() throws Exception {
        Activity six = Play.open(level6.class, 6);
        Play.tap(six, Color.BLACK, 1);
        Play.tap(six, Color.WHITE, 1);
        assertEquals("Clicks: -1", Play.count(six));

        Activity seven = Play.open(level7.class, 7);
        Play.tap(seven, Color.BLACK, 1);
        Play.tap(seven, Color.WHITE, 1);
        assertEquals("Clicks: -2", Play.count(seven));
        assertEquals("No of Clicks:-2\n\nleft with: 52", Play.message(Play.endRound(5000, 30000)));
    }
}
