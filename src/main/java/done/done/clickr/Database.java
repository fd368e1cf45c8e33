/*
 * Hands the Firebase client the application context when the app starts.
 */
package done.done.clickr;

import android.app.Application;

import com.firebase.client.Firebase;

public class Database extends Application {

public void onCreate()
{
    super.onCreate();
    Firebase.setAndroidContext(this);
}
}
