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

/**
 * Level 3: tap black buttons before the 20 second timer runs out, and 35 or more
 * clicks pass the level. A white tap changes nothing.
 */
public class level3 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Static, so the click count lives across activity instances. Every path that leaves the
     * level or retries it resets it to 0 first.
     */
    static int i = 0;
    CountDownTimer gameTimer, skipTimer;
    ColorDrawable buttonColor;
    private InterstitialAd mInterstitialAd;
    Button btn, btn2, btn3, btn4;
    TextView textView, textView2;
    /**
     * Updated on every tick with the milliseconds still remaining, so a resume after pause
     * restarts the timer from the same point.
     */
    long left;
    /**
     * again3 stays static, so only the first launch shows the requirements dialog and gets the
     * 3 second start delay. highscore3 holds the count from the last completed run.
     */
    static int again3 = 0, highscore3 = 0;
    private RewardedVideoAd mad;

    /**
     * Requests a rewarded ad only when none is loaded, so a repeat call does not replace an ad
     * that is ready.
     */
    public void loadads() {
        if (!mad.isLoaded()) {
            mad.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        }
    }

    /**
     * Shows the level goal and dismisses it after 3000 ms, the same delay as the first timer
     * start in onCreate.
     */
    public void show() {
        final Handler handler = new Handler();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.p3);
        builder.setTitle("Level Requirements:");
        builder.setMessage("35 Black Clicks");
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 3000);
    }

    /**
     * Called when the round timer ends, and again when a rewarded ad closes unrewarded. Either way
     * it judges the current count against the 35-click goal.
     */
    public void done() {
        if (i >= 35) {
            highscore3 = i;
            SharedPreferences ref = getSharedPreferences("IDvalue", Context.MODE_PRIVATE);
            int best = ref.getInt("key3", 0);
            // The stored best under "key3" is only overwritten by a strictly higher count.
            if (best < i) {
                SharedPreferences.Editor editor = ref.edit();
                editor.putInt("key3", highscore3);
                editor.commit();
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.smiley);
            dialog.setTitle("Level Completed ");
            dialog.setMessage("Level 4 Requires 40 Clicks...!!! ");
            dialog.setPositiveButton("Level 4", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    i = 0;
                    // If the interstitial is ready, moving to level 4 waits for its
                    // onAdClosed listener. Otherwise level 4 starts at once.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent i = new Intent(level3.this, level4.class);
                        startActivity(i);
                        finish();
                    }
                }
            }).setNegativeButton("Main Menu ", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    i = 0;
                    Intent i = new Intent(level3.this, MainActivity.class);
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
            dialog.setMessage("No of Clicks: " + i + "\n\nClicks left: " + (35 - i));
            dialog.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent i = new Intent(level3.this, level3.class);
                    level3.i = 0;
                    startActivity(i);
                    finish();
                }
            }).setNegativeButton("Skip Level", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // A loaded rewarded ad is shown at once. Its callbacks then decide whether the
                    // player moves on.
                    if (mad.isLoaded()) {
                        mad.show();
                    } else {
                        // Wait up to 7 seconds for the rewarded ad to load
                        skipTimer = new CountDownTimer(7000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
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
                                    level3.i = 0;
                                    Intent i = new Intent(level3.this, MainActivity.class);
                                    startActivity(i);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Reached only when 7 s pass with no loaded ad and no earlier
                                // cancel.
                                Toast.makeText(getApplicationContext(), "Internet Connection Failed Try Again...", Toast.LENGTH_LONG).show();
                                level3.i = 0;
                                Intent i = new Intent(level3.this, MainActivity.class);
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

    @Override
    public void onBackPressed() {
        // The round timer is stopped before the pause dialog so it cannot finish behind the
        // dialog.
        gameTimer.cancel();
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.pause)
                .setTitle("Paused")
                .setMessage("Do you want to go to the Main Menu ?")
                .setCancelable(false)
                .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Resume builds a new timer from the saved remaining time, because a
                        // cancelled CountDownTimer does not continue where it stopped.
                        gameTimer = new CountDownTimer(left, 1000) {
                            @Override
                            public void onTick(long l) {
                                textView.setText("Time: " + (l / 1000) + "              Level 3 ");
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
                        level3.i = 0;
                        Intent i = new Intent(level3.this, MainActivity.class);
                        startActivity(i);
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level3);
        if (again3 == 0) {
            show();
        }
        // The rewarded ad listener is registered before loadads() so that load results reach this
        // activity.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mad = MobileAds.getRewardedVideoAdInstance(this);
        mad.setRewardedVideoAdListener(this);
        loadads();
        btn = findViewById(R.id.button);
        btn2 = findViewById(R.id.button2);
        btn3 = findViewById(R.id.button3);
        btn4 = findViewById(R.id.button4);
        // Every tile gets a plain colour here, because the listeners cast the background to
        // ColorDrawable.
        btn.setBackgroundColor(Color.BLACK);
        btn2.setBackgroundColor(Color.WHITE);
        btn3.setBackgroundColor(Color.BLACK);
        btn4.setBackgroundColor(Color.WHITE);
        textView = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        // onAdClosed opens level 4, the path taken when the player continues from a completed
        // level while an interstitial is ready.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                Intent i = new Intent(level3.this, level4.class);
                startActivity(i);
                finish();
            }
        });

        // The tapped tile is scored by the colour the player saw, then all four are repainted:
        // an even pick (7 of 15) gives the first pattern, 69 or 75 the second, and the other odd
        // values this tile's own third pattern.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn.getBackground();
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
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);
                }
            }
        });

        // 20 s round with 1 s ticks. The text shows whole seconds rounded down.
        gameTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText("Time: " + (millisUntilFinished / 1000) + "              Level 3 ");
                left = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                done();
            }
        };
        // The first run waits for the requirements dialog to close; a retry starts at once.
        if (again3 == 0) {
            again3++;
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

    /**
     * Earning the reward skips straight to level 4 without reaching 35 clicks.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Intent i = new Intent(level3.this, level4.class);
        level3.i = 0;
        startActivity(i);
        finish();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * The rewarded ad object follows the activity lifecycle through pause, resume and destroy.
     */
    @Override
    protected void onPause() {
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
        if (skipTimer != null) {
            skipTimer.cancel();
        }
        mad.destroy(this);
        super.onDestroy();
    }
}
