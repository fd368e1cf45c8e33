/*
 * Runs a 15-second click round with four buttons, each black or white, where a click on a black
 * button adds one to the static counter i and every click repaints all four buttons at random.
 * When the round timer ends, done() checks i against 25. A pass saves a new best in
 * SharedPreferences and offers level3, shown after an interstitial if one is loaded. A fail offers
 * a retry or a skip that is paid for with a rewarded video, whose callbacks lead to level3 when
 * rewarded or back to done() when closed. While again2 is 0, creation shows the requirement dialog
 * and starts the round 3 seconds late. The back button pauses the round, and resuming rebuilds the
 * timer from the time saved in left.
 */
package done.done.clickr;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.Random;

public class level2 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Click count for the current round. It is static, so it outlives this activity, which is why
     * every path that restarts the level or leaves it sets it back to 0 before starting the next
     * screen.
     */
    static int i = 0;
    CountDownTimer gameTimer, skipTimer;
    ColorDrawable buttonColor;
    private InterstitialAd mInterstitialAd;
    Button btn, btn2, btn3, btn4;
    TextView textView, textView2;
    /**
     * Milliseconds remaining at the last tick. A CountDownTimer cannot be paused, so resuming
     * after back builds a new timer from this value.
     */
    long left;
    /**
     * again2 stays 0 until the first onCreate raises it, and that gates the requirement dialog and
     * the delayed start. highscore2 holds the passing count that done() saves.
     */
    static int again2 = 0, highscore2 = 0;
    private RewardedVideoAd mad;

    /**
     * Requests a rewarded ad unless one is already loaded. It is called at creation and after each
     * rewarded ad closes, so a later skip can find an ad ready.
     */
    public void loadads() {
        if (!mad.isLoaded()) {
            mad.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        }
    }


    public void show() {


        // The dialog cannot be cancelled and is dismissed by this handler after 3000 ms, the same
        // delay onCreate uses before starting the first round.
        final Handler handler = new Handler();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.p2);
        builder.setTitle("Level Requirements:");
        builder.setMessage("         25 Black Clicks");
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        },3000);


    }

    /**
     * Called when the round timer ends, and again when a rewarded ad closes unrewarded. Either way
     * it judges the current count against the 25-click goal.
     */
    public void done() {
        // Exactly 25 is enough. For example, i = 27 passes, while i = 24 fails and the dialog
        // reads "Clicks left: 1".
        if (i >= 25) {
            highscore2 = i;
            SharedPreferences ref = getSharedPreferences("IDvalue", Context.MODE_PRIVATE);
            int best = ref.getInt("key2", 0);
            // The best score is stored under "key2" in "IDvalue" and defaults to 0. It is only
            // overwritten by a higher count, so a best of 30 stays when this round made 28.
            if(best<i)
            {
                SharedPreferences mPrefs = getSharedPreferences("IDvalue", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mPrefs.edit();
                editor.putInt("key2", highscore2);
                editor.commit();
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.smiley);
            dialog.setTitle("Level Completed ");
            dialog.setMessage("Level 3 Requires 35 Clicks...!!! ");
            dialog.setPositiveButton("Level 3", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // Resetting here keeps the static count from carrying into level3.
                    i = 0;
                    // A loaded interstitial is shown and this activity stays open, because the
                    // onAdClosed listener set in onCreate starts level3 and finishes it. Without a
                    // loaded ad, level3 starts directly.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i = new Intent(level2.this, level3.class);

                        startActivity(i);
                        finish();
                    }
                }
            }).setNegativeButton("Main Menu ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    i = 0;
                    Intent i = new Intent(level2.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();
        } else {

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.sad2);
            dialog.setTitle("Level Failed  ");
            dialog.setMessage("No of Clicks: "+i+"\n\nClicks left: "+(25-i));
            dialog.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    // Try Again starts a fresh instance of this activity. Because again2 is
                    // already nonzero, that instance skips the requirement dialog and starts its
                    // timer at once.
                    Intent i = new Intent(level2.this, level2.class);
                    level2.i = 0;
                    startActivity(i);
                    finish();

                }
            }).setNegativeButton("Skip Level", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // A loaded rewarded ad plays right away. onRewarded then moves to level3, and
                    // if no reward ends the screen, onRewardedVideoAdClosed runs done() again.
                    if (mad.isLoaded()) {
                        mad.show();

                    } else {
                        // Wait up to 7 seconds for the rewarded ad to load
                        skipTimer = new CountDownTimer(7000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Ticks arrive about once a second, so a late-loading ad is shown
                                // within a second of loading. The timer is cancelled first so the
                                // ad is not shown a second time on a later tick.
                                if (mad.isLoaded()) {
                                    skipTimer.cancel();
                                    mad.show();
                                }

                                // If neither mobile nor wifi reports CONNECTED on a tick, polling
                                // stops early and the player goes to the main menu.
                                // A device without a mobile or Wi-Fi radio reports null for that
                                // type.
                                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                                NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                                NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                                if ((mobile == null || mobile.getState() != NetworkInfo.State.CONNECTED) &&
                                        (wifi == null || wifi.getState() != NetworkInfo.State.CONNECTED)) {
                                    Toast.makeText(getApplicationContext(), " No Internet Connection", Toast.LENGTH_LONG).show();
                                    skipTimer.cancel();
                                    level2.i = 0;
                                    Intent i = new Intent(level2.this, MainActivity.class);

                                    startActivity(i);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Reached only if seven seconds pass with no loaded ad while a
                                // network stays connected. The count is reset and the player is
                                // sent to the main menu.
                                Toast.makeText(getApplicationContext(), "Internet Connection Failed Try Again...", Toast.LENGTH_LONG).show();
                                level2.i = 0;
                                Intent i = new Intent(level2.this, MainActivity.class);

                                startActivity(i);



                            }
                        };
                        skipTimer.start();


                    }
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();

        }
    }

    public void onBackPressed() {
        // The timer is cancelled before the dialog so done() cannot fire while the game is paused.
        // The dialog cannot be dismissed without choosing a button.
        gameTimer.cancel();
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.pause)
                .setTitle("Paused")
                .setMessage("Do you want to go to the Main Menu ?")
                .setCancelable(false)
                .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The rebuilt timer has the same tick and finish behaviour as the first
                        // one but starts from left. For example, left = 8400 shows "Time: 8" and
                        // finishes in about 8.4 s.
                        gameTimer = new CountDownTimer(left, 1000) {
                            @Override
                            public void onTick(long l) {

                                textView.setText("Time: " + (l / 1000) + "              Level 2 ");
                                left = l;
                            }

                            @Override
                            public void onFinish() {
                                done();
                            }
                        };
                        gameTimer.start();
                    }

                }).setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Leaving mid-round throws the count away.
                level2.i = 0;
                Intent i = new Intent(level2.this, MainActivity.class);
                startActivity(i);
                finish();

            }
        })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The requirement dialog appears only while again2 is still 0.
        if (again2 == 0) {
            show();
        }
        setContentView(R.layout.level2);
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mad = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is registered before loadads() so that load and playback callbacks reach
        // this activity.
        mad.setRewardedVideoAdListener(this);
        loadads();
        btn = findViewById(R.id.button);
        btn2 = findViewById(R.id.button2);
        btn.setBackgroundColor(Color.BLACK);
        btn2.setBackgroundColor(Color.WHITE);
        btn3 = findViewById(R.id.button3);
        btn4 = findViewById(R.id.button4);
        btn4.setBackgroundColor(Color.WHITE);
        btn3.setBackgroundColor(Color.BLACK);
        textView = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Closing the interstitial is the route to level3 after a passed level, matching the
        // isLoaded branch in done().
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent i = new Intent(level2.this, level3.class);

                startActivity(i);
                finish();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Random rn = new Random();
                // pick falls in 65..79, 15 values. The seven even values take the first pattern.
                // The odd multiples of 3, 69 and 75, take the second. The other six odd values
                // take the last branch, so the chances are 7/15, 2/15 and 6/15.
                int pick = rn.nextInt(15) + 65;


                // Every background was set with setBackgroundColor in onCreate before any click
                // can happen. The colour is read before repainting, so the click is judged by what
                // the player saw.
                buttonColor = (ColorDrawable) btn.getBackground();

                // Only clicks on a black button count
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;

                    textView2.setText(" Clicks: " + i);
                }


                // The first two patterns are the same in all four handlers. Only the last branch
                // differs, and in this handler it leaves btn as the only black button.
                if (pick % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);


                } else if (pick % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                } else {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);
                }

            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn2.getBackground();
                // The same check as btn's: only a black background adds to i.
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;

                    textView2.setText(" Clicks: " + i);
                }


                Random rn = new Random();
                int pick = rn.nextInt(15) + 65;
                if (pick % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);


                } else if (pick % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                } else {
                    // In btn2's handler the last branch leaves only btn3 black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                }
            }

        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn3.getBackground();
                // The count only grows on a black background, so clicking white buttons merely
                // repaints the board.
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;

                    textView2.setText(" Clicks: " + i);
                }


                Random rn = new Random();
                int pick = rn.nextInt(15) + 65;
                if (pick % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);


                } else if (pick % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                } else {
                    // In btn3's handler the last branch leaves only btn4 black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                }
            }

        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn4.getBackground();
                // A black btn4 adds one to the shared count.
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;

                    textView2.setText("Clicks: " + i);
                }

                Random rn = new Random();
                int pick = rn.nextInt(15) + 65;
                if (pick % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);


                } else if (pick % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                } else {
                    // In btn4's handler the last branch leaves only btn2 black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);

                }
            }

        });
        // The round lasts 15000 ms with a tick every 1000 ms. Each tick updates the label and
        // left, and onFinish judges the round through done().
        gameTimer = new CountDownTimer(15000, 1000) {

            public void onTick(long millisUntilFinished) {

                textView.setText("Time: " + (millisUntilFinished / 1000) + "              Level 2 ");
                left = millisUntilFinished;
            }


            public void onFinish() {
                done();


            }
        };
        // On first entry, again2 is raised and the start is delayed 3000 ms to match the
        // requirement dialog. The isDestroyed check keeps a timer from starting on an activity
        // that has already been closed.
        if (again2 == 0) {

            again2++;
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed()) {
                        gameTimer.start();
                    }
                }
            }, 3000);
        } else {
            // Later entries, such as Try Again, start the round at once.
            gameTimer.start();
        }


    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    /**
     * A new ad is requested for any later skip, then, unless the reward has finished this screen,
     * done() shows the result dialog again based on the current count.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadads();
        if (!isFinishing()) {
            done();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Earning the reward passes the level and finishes this activity, so the close callback
        // that follows sees isFinishing() and does not show the result dialog again.
        Intent i = new Intent(level2.this, level3.class);
        level2.i = 0;
        startActivity(i);
        finish();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    protected void onPause() {
        // The rewarded ad is paused and resumed along with the activity's lifecycle.
        mad.pause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        mad.resume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A closed screen ends no round and waits for no ad.
        gameTimer.cancel();
        // skipTimer is null unless a skip had to wait for an ad to load.
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        mad.destroy(this);
        super.onDestroy();
    }
}
