/*
 * Collects four text fields and, when the submit button is tapped, joins them into one string
 * stored under a new pushed key below the feedback node of the Firebase database named by the
 * firebase_url resource. It then shows a thank-you toast and opens the main menu screen.
 */
package done.done.clickr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.firebase.client.Firebase;

public class feedback extends AppCompatActivity{
    Firebase firebaseReference;
    Firebase feedbackChild;
    Firebase feedbackRef1,feedbackRef2,feedbackRef3,feedbackRef4;
    EditText feedbackText1,feedbackText2,feedbackText3,feedbackText4;
@Override
    protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    setContentView(R.layout.feedback);
    feedbackText1=findViewById(R.id.editText);
     feedbackText2=findViewById(R.id.editText2);
     feedbackText3=findViewById(R.id.editText3);
     feedbackText4=findViewById(R.id.editText4);


    Button b=findViewById(R.id.button10);
    b.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {


            // The reference is rebuilt on each tap, and push() makes a new unique child, so each
            // submission is kept beside earlier ones instead of replacing them.
            firebaseReference = new Firebase(getString(R.string.firebase_url));
            feedbackChild = firebaseReference.child("feedback");
            // The separators are 2, 3 and 4 spaces and are added even for blank fields, so four
            // empty fields store nine spaces.
            feedbackChild.push().child("info").setValue(feedbackText1.getText().toString() + "  " +
                    feedbackText2.getText().toString()+ "   "+
                    feedbackText3.getText().toString()+ "    "+
                    feedbackText4.getText().toString()
                    );

            // setValue has no completion listener, so the toast and the move to the main menu
            // follow at once without waiting for the write.
            Toast toast = Toast.makeText(getApplicationContext(), "Successfully submitted . Thank you for your feedback..", Toast.LENGTH_LONG);
            toast.show();

            Intent i = new Intent(feedback.this, MainActivity.class);
            startActivity(i);


        }
    });

}

        }
