/*
 * Tests the feedback form against the Firebase client. It clears the "feedback" list, fills the
 * four fields and presses submit. It then expects the thank-you toast and a start of MainActivity.
 * Last, it waits on a value listener for the list and checks that it holds exactly one entry,
 * whose "info" value joins the four inputs.
 */
package done.done.clickr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.firebase.client.DataSnapshot;
import com.firebase.client.Firebase;
import com.firebase.client.FirebaseError;
import com.firebase.client.ValueEventListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Feedback: four fields sent as one entry under "feedback", a toast, then the main menu. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void submitWritesOneEntryAndReturnsToTheMenu() throws Exception {
        feedback form = Robolectric.buildActivity(feedback.class).setup().get();
        // No server answers here: the list starts empty in the client's local tree, so the client
        // knows all of it and reports what the form adds.
        Firebase list = new Firebase(form.getString(R.string.firebase_url)).child("feedback");
        // Clearing the list first makes the child count below depend only on this submit.
        list.setValue(null);

        ((EditText) form.findViewById(R.id.editText)).setText("Ann");
        ((EditText) form.findViewById(R.id.editText2)).setText("ann@example.com");
        ((EditText) form.findViewById(R.id.editText3)).setText("5");
        ((EditText) form.findViewById(R.id.editText4)).setText("Fun");
        form.findViewById(R.id.button10).performClick();

        assertEquals("Successfully submitted . Thank you for your feedback..", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        final List<DataSnapshot> seen = new ArrayList<>();
        list.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                seen.add(snapshot);
            }

            @Override
            public void onCancelled(FirebaseError error) {
            }
        });
        // Polls at most 100 times, 50 ms apart (about five seconds). Each turn idles the main
        // looper so that posted callbacks can run.
        for (int wait = 0; wait < 100 && seen.isEmpty(); wait++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no snapshot arrived in time, get(0) throws IndexOutOfBoundsException and the test
        // fails.
        DataSnapshot entries = seen.get(0);
        assertEquals(1, entries.getChildrenCount());
        // The expected value puts two, three and four spaces between the fields, so changing the
        // separator breaks this assertion.
        assertEquals("Ann  ann@example.com   5    Fun",
                entries.getChildren().iterator().next().child("info").getValue());
    }
}
