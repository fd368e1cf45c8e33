package android.support.v7.app;

import android.app.Activity;

/**
 * Stand-in for the support library's AppCompatActivity, which no reachable registry serves. The
 * levels use only what a platform Activity already has, so this hands everything on to it.
 */
public class AppCompatActivity extends Activity {
}
