/*
 * Drives every level through the Play helper. Each test opens a level as the list does, taps tiles
 * of a chosen colour, runs the main looper's clock, and reads the dialogs, toasts, count label and
 * best scores stored in the "IDvalue" preferences. play() holds the pass-then-fail script that
 * each per-level test fills in with its timings, pass count, key, messages and next screen. The
 * other tests cover white-tap penalties, the negative dialog button with and without a network,
 * pause, destroyed screens and the last level's pass. Play.open zeroes a level's static int
 * counters, so each test starts a level as a fresh process would.
 */
package done.done.clickr;

import static android.app.AlertDialog.BUTTON_NEGATIVE;
import static android.app.AlertDialog.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Levels 1 to 12 by their rules, and what the levels share: skip, interstitial and pause. */
@RunWith(RobolectricTestRunner.class)
public class LevelPlayTest {

    /**
     * With no ads to be had, plays a level from the list: pass taps give the pass dialog, the best
     * score and the next screen; one tap fewer gives the fail dialog, and Try Again restarts the
     * level from a count of zero.
     */
    private void play(Class<? extends Activity> level, int number, long delay, long round, int pass,
            String key, String passText, String failText, Class<? extends Activity> next) throws Exception {
        // Going offline first means no ad request made during the round can load.
        Play.offline();
        Activity screen = Play.open(level, number);
        Play.tap(screen, Color.BLACK, pass);
        // The round is judged at delay plus round. For level 1 that is 3000 + 15000 = 18000 ms: no
        // verdict at 17000 ms, and a verdict at 18000 ms.
        AlertDialog result = Play.endRound(delay, round);
        assertEquals(passText, Play.message(result));
        // Exactly pass taps are stored as the best score, for example 20 under "key" for level 1.
        assertEquals(pass, Play.best(key));
        Play.press(result, BUTTON_POSITIVE);
        assertEquals(next.getName(), Play.started(screen));
        assertTrue(screen.isFinishing());

        // Opening again resets the static counters, so the failing round also starts from zero.
        Activity again = Play.open(level, number);
        // One tap short of pass gives the fail message with 1 left, for example 19 clicks on level
        // 1.
        Play.tap(again, Color.BLACK, pass - 1);
        AlertDialog failed = Play.endRound(delay, round);
        assertEquals(failText, Play.message(failed));
        Play.press(failed, BUTTON_POSITIVE);
        assertTrue(again.isFinishing());
        // follow asserts that the positive button started this same level class, then builds that
        // new screen from the started intent.
        Activity retry = Play.follow(again, level);
        Play.tap(retry, Color.BLACK, 1);
        // A single tap reading "Clicks: 1" shows the restarted level counts from zero, not from
        // pass - 1.
        assertEquals("Clicks: 1", Play.count(retry));
    }

    @Test
    public void level1() throws Exception {
        play(level1.class, 1, 3000, 15000, 20, "key", "Level 2 Requires 25 Clicks...!!! ",
                "No of Clicks: 19\n\nClicks left: 1", level2.class);
    }

    @Test
    public void level2() throws Exception {
        play(level2.class, 2, 3000, 15000, 25, "key2", "Level 3 Requires 35 Clicks...!!! ",
                "No of Clicks: 24\n\nClicks left: 1", level3.class);
    }

    @Test
    public void level3() throws Exception {
        play(level3.class, 3, 3000, 20000, 35, "key3", "Level 4 Requires 40 Clicks...!!! ",
                "No of Clicks: 34\n\nClicks left: 1", level4.class);
    }

    @Test
    public void level4() throws Exception {
        play(level4.class, 4, 3000, 25000, 40, "key4",
                "Level 5 Requires 45 Clicks and 2 will be deducted for every white click!!! ",
                "No of Clicks: 39\n\nClicks left: 1", level5.class);
    }

    @Test
    public void level5() throws Exception {
        // From level 5 on, the start delay is 5000 ms and the fail message reads "No of Clicks:"
        // with no space, then "left with:".
        play(level5.class, 5, 5000, 30000, 45, "key5",
                "Level 6 Requires 50 Clicks and 2 will be deducted for every white click!!! ",
                "No of Clicks:44\n\nleft with: 1", level6.class);
    }

    @Test
    public void level6() throws Exception {
        play(level6.class, 6, 5000, 30000, 50, "key6",
                "Level 7 Requires 50 Clicks and 3 will be deducted for every white click!!! ",
                "No of Clicks:49\n\nleft with: 1", level7.class);
    }

    @Test
    public void level7() throws Exception {
        play(level7.class, 7, 5000, 30000, 50, "key7",
                "Level 8 Requires 50 Clicks and 3 will be deducted for every white click!!! ",
                "No of Clicks:49\n\nleft with: 1", level8.class);
    }

    @Test
    public void level8() throws Exception {
        play(level8.class, 8, 5000, 30000, 50, "key8",
                "Level 9 Requires 50 Clicks and 5 will be deducted for every white click..!!! ",
                "No of Clicks:49\n\nleft with: 1", level9.class);
    }

    @Test
    public void level9() throws Exception {
        play(level9.class, 9, 5000, 30000, 50, "key9",
                "Level 10 Requires 50 Clicks and 5 will be deducted for every white click...!!! ",
                "No of Clicks:49\n\nleft with: 1", level10.class);
    }

    @Test
    public void level10() throws Exception {
        play(level10.class, 10, 5000, 25000, 50, "key10",
                "level 11 Requires 55 Clicks and score will become 0 for white click!!! ",
                "No of Clicks:49\n\nleft with: 1", level11.class);
    }

    @Test
    public void level11() throws Exception {
        play(level11.class, 11, 5000, 25000, 55, "key11",
                "level 12 Requires 55 Clicks and out on white click!!! ",
                "No of Clicks:54\n\nleft with: 1", level12.class);
    }

    @Test
    public void level12() throws Exception {
        // Passing the last level leads back to the level list instead of a next level.
        play(level12.class, 12, 5000, 25000, 55, "key12", "Thank you for playing...!!!! ",
                "No of Clicks:54\n\nleft with: 1", levels.class);
    }

    @Test
    public void bestScoreIsKeptUnlessBeaten() throws Exception {
        // Seeds a best of 30 for level 2. commit() writes it synchronously, so it is stored before
        // the level opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("IDvalue", Context.MODE_PRIVATE)
                .edit().putInt("key2", 30).commit();
        Activity screen = Play.open(level2.class, 2);
        // 25 taps pass level 2 but do not beat 30, so the stored best must stay 30.
        Play.tap(screen, Color.BLACK, 25);
        Play.endRound(3000, 15000);
        assertEquals(30, Play.best("key2"));
    }

    @Test
    public void whiteTapRules() throws Exception {
        // Level 12 first, so that no other level's clock runs while its single dialog is counted.
        Activity twelve = Play.open(level12.class, 12);
        // Runs through level 12's 5000 ms start delay before any tap.
        Play.runClock(5000);
        Play.tap(twelve, Color.BLACK, 2);
        Play.tap(twelve, Color.WHITE, 1);
        // On level 12, one white tap ends the round at once with 2 clicks, leaving 55 - 2 = 53.
        assertEquals("No of Clicks:2\n\nleft with: 53", Play.message(Play.latest()));
        int shown = ShadowDialog.getShownDialogs().size();
        // A further 25000 ms, the length of the round, adds no dialog, so the round's own timer no
        // longer gives a verdict.
        Play.runClock(25000);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // Each row holds a level, its number, and the count expected after one white tap from
        // zero. Counts can go below zero, for example -3 on level 7.
        Object[][] deductions = {{level5.class, 5, "-2"}, {level6.class, 6, "-2"},
                {level7.class, 7, "-3"}, {level8.class, 8, "-3"}, {level9.class, 9, "-5"},
                {level10.class, 10, "-5"}};
        for (Object[] rule : deductions) {
            @SuppressWarnings("unchecked")
            Activity screen = Play.open((Class<? extends Activity>) rule[0], (Integer) rule[1]);
            Play.tap(screen, Color.WHITE, 1);
            assertEquals("Clicks: " + rule[2], Play.count(screen));
        }

        Activity eleven = Play.open(level11.class, 11);
        // On level 11 a white tap after 3 black taps gives 0, where the earlier levels would have
        // deducted a fixed amount.
        Play.tap(eleven, Color.BLACK, 3);
        Play.tap(eleven, Color.WHITE, 1);
        assertEquals("Clicks: 0", Play.count(eleven));
    }

    @Test
    public void skipWithNetworkPlaysTheVideoAndMovesOnWithTheCountCleared() throws Exception {
        // Stops at 11 because LEVELS.get(number) must name a following level; get(12) would throw.
        for (int number = 1; number <= 11; number++) {
            Class<? extends Activity> level = Play.LEVELS.get(number - 1);
            Activity screen = Play.open(level, number);
            Play.tap(screen, Color.BLACK, 1);
            // 36000 ms passes the longest start delay plus round (5000 + 30000 = 35000), so any
            // level's end dialog is showing.
            Play.runClock(36000);
            Play.press(Play.latest(), BUTTON_NEGATIVE);
            // LEVELS is zero-based, so get(number) is the next level; for number 1 it is level2.
            assertEquals(Play.LEVELS.get(number).getName(), Play.started(screen));

            // fromList does not reset counters, so "Clicks: 1" after one tap shows that the
            // negative button cleared the count.
            Activity again = Play.fromList(level, number);
            Play.tap(again, Color.BLACK, 1);
            assertEquals(level.getName(), "Clicks: 1", Play.count(again));
            again.onBackPressed();
        }
    }

    /**
     * On a Wi-Fi-only device with no network, Skip returns to the main menu, and so does Main
     * Menu in the pause dialog; either way the level's next run counts from zero.
     */
    @Test
    public void skipWithoutNetworkAndMainMenuClearTheCount() throws Exception {
        // No active network and no mobile network info at all, on top of every network being
        // disconnected.
        Play.offlineWithoutMobileRadio();
        for (int number = 1; number <= 12; number++) {
            Class<? extends Activity> level = Play.LEVELS.get(number - 1);
            Activity screen = Play.open(level, number);
            Play.tap(screen, Color.BLACK, 1);
            // Level 12 is checked only through the pause dialog, since it has no following level.
            if (number < 12) {
                Play.runClock(36000);
                Play.press(Play.latest(), BUTTON_NEGATIVE);
                // The toast text, leading space included, must match exactly.
                assertEquals(" No Internet Connection", ShadowToast.getTextOfLatestToast());
                assertEquals(MainActivity.class.getName(), Play.started(screen));
                screen = Play.fromList(level, number);
                Play.tap(screen, Color.BLACK, 1);
                assertEquals(level.getName(), "Clicks: 1", Play.count(screen));
            }
            // Back brings up the pause dialog, and its negative button must start MainActivity.
            screen.onBackPressed();
            Play.press(Play.latest(), BUTTON_NEGATIVE);
            assertEquals(MainActivity.class.getName(), Play.started(screen));
            // Re-entering without a reset and reading "Clicks: 1" after one tap shows the menu
            // exit cleared the count.
            Activity back = Play.fromList(level, number);
            Play.tap(back, Color.BLACK, 1);
            assertEquals(level.getName(), "Clicks: 1", Play.count(back));
            back.onBackPressed();
        }
    }

    @Test
    public void aClosedLevelEndsNoRound() throws Exception {
        for (Class<? extends Activity> level : Play.LEVELS) {
            // Reset once per level, so the two entries share counters: the first enters at zero
            // and the second does not.
            Play.reset(level);
            // The first entry holds the clock back for the rules dialog; a later one starts it.
            for (int entry = 0; entry < 2; entry++) {
                // The screen goes through its whole lifecycle to destroyed before any clock time
                // passes.
                Robolectric.buildActivity(level).setup().pause().stop().destroy();
                int shown = ShadowDialog.getShownDialogs().size();
                // 36000 ms is longer than any level's delay plus round (35000 ms at most), so a
                // timer left running would have shown a dialog.
                Play.runClock(36000);
                assertEquals(level.getName(), shown, ShadowDialog.getShownDialogs().size());
            }
        }
    }

    /**
     * Unlike play(), this test does not call Play.offline(), so the stub interstitial loads when
     * the default network reports connected.
     */
    @Test
    public void passWithAnInterstitialLoadedEndsInTheLevelList() throws Exception {
        Activity screen = Play.open(level12.class, 12);
        Play.tap(screen, Color.BLACK, 55);
        Play.press(Play.endRound(5000, 25000), BUTTON_POSITIVE);
        assertEquals(levels.class.getName(), Play.started(screen));
    }

    @Test
    public void pauseStopsTheClockUntilResume() throws Exception {
        Activity screen = Play.open(level2.class, 2);
        // 3000 ms delay plus 5000 ms puts level 2 five seconds into its 15000 ms round.
        Play.runClock(3000 + 5000);
        screen.onBackPressed();
        AlertDialog paused = Play.latest();
        Play.runClock(60000);
        // After 60 s the latest dialog is still the pause dialog, so no verdict came while paused.
        assertEquals(paused, Play.latest());
        Play.press(paused, BUTTON_POSITIVE);
        // Once resumed, the verdict must come exactly 10000 ms later, the 15000 - 5000 ms left, so
        // the round resumes and does not restart.
        Play.endRound(0, 10000);
    }

    @Test
    public void level9Button8AndLevel12Button5ScoreWhenBlack() throws Exception {
        Activity nine = Play.open(level9.class, 9);
        // These tiles are clicked by id rather than through Play.tap; level 12's button5 is
        // painted black first so that the tap counts as black.
        nine.findViewById(R.id.button8).performClick();
        assertEquals("Clicks: 1", Play.count(nine));

        Activity twelve = Play.open(level12.class, 12);
        Button five = twelve.findViewById(R.id.button5);
        five.setBackgroundColor(Color.BLACK);
        five.performClick();
        assertEquals("Clicks: 1", Play.count(twelve));
    }
}
