package done.done.clickr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** Plays a level as a person would: opened from the level list, tiles tapped, the clock run. */
final class Play {
    /**
     * The tiles a level may show; tap searches only these.
     */
    static final int[] TILES = {R.id.button, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8};
    static final int[] LIST = {R.id.levelButton1, R.id.levelButton2, R.id.levelButton3,
            R.id.levelButton4, R.id.levelButton5, R.id.levelButton6, R.id.levelButton7,
            R.id.levelButton8, R.id.levelButton9, R.id.levelButton10, R.id.levelButton11,
            R.id.levelButton12};
    /** Every level's screen, level 1 first. */
    static final List<Class<? extends Activity>> LEVELS = Arrays.asList(level1.class, level2.class,
            level3.class, level4.class, level5.class, level6.class, level7.class, level8.class,
            level9.class, level10.class, level11.class, level12.class);

    private Play() {
    }

    /** Level number's screen in a fresh process (its static counters at 0), from the level list. */
    static <T extends Activity> T open(Class<T> level, int number) throws IllegalAccessException {
        // Static counters outlive the activity, so a level opened without this would start with an
        // earlier test's counts.
        reset(level);
        return fromList(level, number);
    }

    /** Sets a level's static counters to 0, as in a fresh process. */
    static void reset(Class<?> level) throws IllegalAccessException {
        // Only this class's own fields are touched, and only static ints; setInt on a static final
        // int throws IllegalAccessException.
        for (Field field : level.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                field.setAccessible(true);
                field.setInt(null, 0);
            }
        }
    }

    /** Level number's screen as the level list opens it, with the counters as they stand. */
    static <T extends Activity> T fromList(Class<T> level, int number) {
        levels list = Robolectric.buildActivity(levels.class).setup().get();
        // number counts from 1, so 1 to 12; anything else throws ArrayIndexOutOfBoundsException.
        list.findViewById(LIST[number - 1]).performClick();
        return follow(list, level);
    }

    /** The activity that from started last, which must be an expected one, brought up. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // started only peeks, so the intent is still queued for the next line to take and hand to
        // the level.
        assertEquals(expected.getName(), started(from));
        return Robolectric.buildActivity(expected, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Class name of the activity that from started last, or null when it started none. */
    static String started(Activity from) {
        // Peek, not take, so follow can still take this intent.
        android.content.Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Taps a tile of the given colour, times times, each time one the level shows now. */
    static void tap(Activity level, int color, int times) {
        for (int n = 0; n < times; n++) {
            View tile = null;
            // No break: when several tiles share the colour, the last in TILES order is tapped.
            // The search runs again on each tap because a click may recolour tiles.
            for (int id : TILES) {
                View view = level.findViewById(id);
                Drawable background = view == null ? null : view.getBackground();
                // Only plain colour backgrounds match; color is the full ARGB int, as 0xFFFF0000
                // for opaque red.
                if (background instanceof ColorDrawable && ((ColorDrawable) background).getColor() == color) {
                    tile = view;
                }
            }
            assertNotNull("no tile of that colour", tile);
            tile.performClick();
        }
    }

    /** The count as the level shows it. */
    static String count(Activity level) {
        return ((TextView) level.findViewById(R.id.textView2)).getText().toString().trim();
    }

    static void runClock(long millis) {
        // Advances the paused main looper, running every task due within millis, ad loads
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Runs the clock to the end of a round of the given length that starts after delay: the round
     * is not judged a second before then, and is at the end. Returns the result dialog.
     */
    static AlertDialog endRound(long delay, long round) {
        // With delay 3000 and round 10000 this runs to 12000 ms, then the next runClock goes on to
        // 13000.
        runClock(delay + round - 1000);
        assertNotEquals(true, judged(latest()));
        runClock(1000);
        AlertDialog result = latest();
        assertEquals(true, judged(result));
        return result;
    }

    private static boolean judged(AlertDialog dialog) {
        // A dismissed dialog from earlier in the test does not count as a result.
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        String title = shadowOf(dialog).getTitle().toString();
        return title.startsWith("Level Completed") || title.startsWith("Level Failed");
    }

    static AlertDialog latest() {
        // Null when no dialog has been shown.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    /** Presses a dialog button (AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE). */
    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Runs what the click posted, such as the dismissal and any activity it started.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int best(String key) {
        // The file name must match the app's; a key never written reads as 0.
        return RuntimeEnvironment.getApplication().getSharedPreferences("IDvalue", Context.MODE_PRIVATE).getInt(key, 0);
    }

    /** Takes the device off every network, so ads fail to load and the skip wait gives up. */
    static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the stub AdRequest refuses every load.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Each type also reads as disconnected to code that asks by type.
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** Takes the device off every network, as a Wi-Fi-only tablet that has no mobile network. */
    static void offlineWithoutMobileRadio() {
        offline();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo(TYPE_MOBILE) now gives null, so code reading it without a check throws.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    }
}
