/*
 * Runs one timed round of a tap game. Seven buttons are colored black or white. A tap on a black
 * one adds one to the static counter i, a tap on a white one takes five, and each tap redraws the
 * colors at random. onCreate wires the buttons and ads and starts a 25-second gameTimer whose
 * finish calls done(). done() compares i with 50, then either saves a new best and offers the next
 * level or the menu, or offers a retry or a rewarded-video skip. Back cancels gameTimer, and
 * resuming rebuilds it from the stored remaining time.
 */
package done.done.clickr;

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
 * Also serves as the rewarded video listener, so ad callbacks arrive on this activity and can
 * reach done() and the level state.
 */
public class level10 extends AppCompatActivity implements RewardedVideoAdListener{

    /**
     * Loaded once in onCreate and shown after a pass; its close listener is what then opens
     * level11.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * textView shows the countdown and textView2 the running score.
     */
    TextView textView, textView2;
    Button btn, btn2, btn3, btn4, btn5, btn6, btn7;
    /**
     * gameTimer runs the round and is replaced on resume from pause. skipTimer exists only after a
     * skip was asked for with no ad ready, which is why onDestroy checks it for null.
     */
    CountDownTimer gameTimer, skipTimer;
    /**
     * Remaining milliseconds from the latest tick, used as the length of the new timer after a
     * pause.
     */
    long left;
    /**
     * Score for the round. Because it is static it outlives this activity, so the paths that leave
     * the level set it back to 0. A Try Again restart relies on that reset before the new instance
     * starts.
     */
    static int i = 0;
    /**
     * Scratch holder for the tapped button's background, reused by all seven handlers.
     */
    ColorDrawable buttonColor;
    /**
     * Counts entries to this level for the process lifetime. Only while it is 0 does onCreate show
     * the requirements and delay the timer.
     */
    static int again10 = 0;
    /**
     * Score of the latest passing run; it is written to preferences only when it beats the stored
     * best.
     */
    static int highscore10 = 0;

    /**
     * Rewarded video used by the Skip level choice; its callbacks come back to the listener
     * methods below.
     */
    private RewardedVideoAd mad;

    /**
     * Requests a rewarded ad only when none is ready, so the calls from onCreate and from an ad
     * close don't replace an ad that is already loaded.
     */
    public void loadads() {
        if (!mad.isLoaded()) {
            mad.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        }
    }

    public void show() {
        // Created on the UI thread from onCreate, so the delayed dismiss runs on that thread.
        final Handler handler = new Handler();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.p10);
        builder.setTitle("Level Requirements:");
        builder.setMessage("50 Black Clicks \n05 Click will be deducted for every white click");
        // Not cancelable, so the dialog stays for the full five seconds that onCreate also waits
        // before starting gameTimer.
        builder.setCancelable(false);

        final AlertDialog dialog = builder.create();
        dialog.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 5000);
    }

    /**
     * This is called when the clock runs out and again after a rewarded video closes unrewarded.
     * It shows either the pass dialog or the fail dialog, based on i.
     */
    public void done() {

        // A score of exactly 50 passes. For example, 52 black taps and one white tap give 52 - 5 =
        // 47, which fails.
        if (i >= 50) {
            // Set before the comparison, so it holds this run's score even when that is not a new
            // best.
            highscore10 = i;
            SharedPreferences preferences = getSharedPreferences("IDvalue", MODE_PRIVATE);
            int best = preferences.getInt("key10", 0);
            // Writes only on strict improvement: a stored 60 is kept when this run scores 60 or
            // less.
            if (best < i) {
                SharedPreferences mPrefs = getSharedPreferences("IDvalue", MODE_PRIVATE);
                SharedPreferences.Editor mEditor = mPrefs.edit();
                // commit() writes synchronously, so the new best is on disk before the dialog
                // appears.
                mEditor.putInt("key10", highscore10).commit();
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(level10.this);
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.smiley);
            dialog.setTitle("Level Completed ");
            dialog.setMessage("level 11 Requires 55 Clicks and score will become 0 for white click!!! ");
            dialog.setPositiveButton("level 11", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    // Reset before the branch, so both the ad path and the direct path leave i at
                    // 0.
                    i = 0;
                    // If the interstitial is ready, navigation waits for its onAdClosed listener;
                    // otherwise level11 opens now.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent intent = new Intent(level10.this, level11.class);
                        startActivity(intent);
                        finish();
                    }

                }

            })
                    .setNegativeButton("Main Menu ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(level10.this, MainActivity.class);
                            i = 0;
                            startActivity(intent);
                            finish();
                        }
                    });
            AlertDialog alert = dialog.create();
            alert.show();

        } else {

            AlertDialog.Builder dialog = new AlertDialog.Builder(level10.this);
            dialog.setCancelable(false);
            dialog.setTitle("Level Failed");
            dialog.setIcon(R.drawable.sad2);
            // Shows the gap to 50; with a negative score such as -10, the gap reads 60.
            dialog.setMessage("No of Clicks:" + i + "\n\nleft with: " + (50 - i));
            dialog.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    // Starting a new instance and finishing this one restarts the round. Because
                    // again10 is already nonzero, the new instance starts its timer at once with
                    // no requirements dialog.
                    i = 0;
                    Intent intent = new Intent(level10.this, level10.class);
                    startActivity(intent);
                    finish();
                }


            })
                    .setNegativeButton("Skip level", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Shown at once when ready; the reward or close callback then decides
                            // what follows.
                            if (mad.isLoaded()) {
                                mad.show();
                            } else {
                                // Wait up to 7 seconds for the rewarded ad, leaving if there is no connection
                                skipTimer = new CountDownTimer(7000, 1000) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                        // Checked on every tick, including the one CountDownTimer
                                        // fires right at start, so an ad that loads within the
                                        // wait is shown as soon as a tick sees it.
                                        if (mad.isLoaded()) {
                                            skipTimer.cancel();
                                            mad.show();

                                        }
                                        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                                        // The check counts as online only if the mobile or wifi
                                        // network is CONNECTED; a device without that radio
                                        // reports null. If neither is connected, the player is
                                        // sent to the main menu on the first tick.
                                        NetworkInfo mobile = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                                        NetworkInfo wifi = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                                        // The empty branch means that while online the timer just
                                        // keeps polling until the ad loads or the seven seconds
                                        // end.
                                        if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                                                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
                                        } else {
                                            Toast.makeText(getApplicationContext(), " No Internet Connection", Toast.LENGTH_LONG).show();
                                            // Cancelled so no later tick or onFinish opens the
                                            // main menu a second time.
                                            skipTimer.cancel();
                                            i = 0;
                                            Intent intent = new Intent(level10.this, MainActivity.class);
                                            startActivity(intent);
                                        }

                                    }

                                    @Override
                                    public void onFinish() {

                                        // Reached when seven seconds pass with a connection but no
                                        // loaded ad.
                                        Toast.makeText(getApplicationContext(), "Internet Connection Failed Try Again...", Toast.LENGTH_LONG).show();
                                        i = 0;
                                        Intent intent = new Intent(level10.this, MainActivity.class);
                                        startActivity(intent);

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
        gameTimer.cancel();

        new AlertDialog.Builder(this)
                .setIcon(R.drawable.pause)
                .setTitle("Paused")
                .setCancelable(false)
                .setMessage("Do you want to go to the Main Menu ?")
                .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // A CountDownTimer can't be resumed, so a new one is built from left, the
                        // time saved by the last tick. For example, paused at 12400 ms, the new
                        // timer runs 12.4 seconds and first shows 12.
                        gameTimer = new CountDownTimer(left, 1000) {
                            @Override
                            public void onTick(long left) {

                                textView.setText("Time: " + left / 1000 + "              level 10 ");
                                // The parameter shadows the field, so the field is reached through
                                // level10.this.
                                level10.this.left = left;

                            }

                            @Override
                            public void onFinish() {
                                // The resumed timer ends the round the same way the original one
                                // does.
                                done();


                            }
                        };
                        gameTimer.start();
                    }
                })
                .setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // This clears this level's own counter.
                        i = 0;
                        Intent intent = new Intent(level10.this, MainActivity.class);
                        startActivity(intent);
                        finish();

                    }
                })
                .show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level10);

        // Initializes the ad SDK and binds the rewarded ad to this activity and listener before
        // the first load request.
        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mad = MobileAds.getRewardedVideoAdInstance(this);
        mad.setRewardedVideoAdListener(this);
        loadads();
        // Only the first entry of the process shows the requirements dialog.
        if (again10 == 0) {
            show();
        }


        btn = findViewById(R.id.button);
        btn2 = findViewById(R.id.button2);
        // btn6 is bound to the view with id button5 and btn5 to button6, so each field's colors
        // apply to that view.
        btn6 = findViewById(R.id.button5);

        btn5 = findViewById(R.id.button6);
        btn7 = findViewById(R.id.button7);
        // Starting layout: btn2, btn4 and btn6 black, the rest white. These calls also give each
        // button a ColorDrawable background, which the casts in the click handlers need.
        btn.setBackgroundColor(Color.WHITE);
        btn2.setBackgroundColor(Color.BLACK);


        btn3 = findViewById(R.id.button3);
        btn4 = findViewById(R.id.button4);
        btn4.setBackgroundColor(Color.BLACK);
        btn5.setBackgroundColor(Color.WHITE);
        btn6.setBackgroundColor(Color.BLACK);

        btn3.setBackgroundColor(Color.WHITE);
        btn7.setBackgroundColor(Color.WHITE);
        textView = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);

        // Interstitial shown after a pass; it is requested here so it has the whole round to load.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Set the AdListener.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(level10.this, level11.class);
                startActivity(intent);
                finish();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Random rn = new Random();
                // rn1 falls in 65..79. Seven of these fifteen values are even and give the first
                // pattern, with three black buttons. Two are odd multiples of three, 69 and 75,
                // and give the alternating pattern with four black buttons. The other six use this
                // handler's own pattern.
                int rn1 = rn.nextInt(15) + 65;
                buttonColor = (ColorDrawable) btn.getBackground();
                // Compared by exact color value. Every tap on a white button costs five, so i can
                // go below 0; for example, two white taps from 3 give -7.
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i -= 5;
                    textView2.setText(" Clicks: " + i);
                }


                // Even pattern: btn2, btn4 and btn6 black.
                if (rn1 % 2 == 0) {

                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);

                } else if (rn1 % 3 == 0) {

                    // Odd multiple of three: btn, btn3, btn5 and btn7 black.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                } else {

                    // Here only btn3 and btn5 are black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.WHITE);

                }

            }

        });
        // Same scoring and redraw as the first handler, except that the color is read before the
        // random pick; only the third pattern differs.
        btn2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                buttonColor = (ColorDrawable) btn2.getBackground();
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i -= 5;
                    textView2.setText(" Clicks: " + i);
                }
                Random rn = new Random();
                int rn1 = rn.nextInt(15) + 65;
                if (rn1 % 2 == 0) {

                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);

                } else if (rn1 % 3 == 0) {

                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                } else {

                    // Here only btn5 and btn7 are black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                }

            }

        });
        btn3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                buttonColor = (ColorDrawable) btn3.getBackground();
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i -= 5;
                    textView2.setText(" Clicks: " + i);
                }
                Random rn = new Random();
                int rn1 = rn.nextInt(15) + 65;
                if (rn1 % 2 == 0) {

                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);

                } else if (rn1 % 3 == 0) {

                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                } else {

                    // Here every button but btn6 is black.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                }

            }

        });
        btn4.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                buttonColor = (ColorDrawable) btn4.getBackground();
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i -= 5;
                    textView2.setText(" Clicks: " + i);
                }
                Random rn = new Random();
                int rn1 = rn.nextInt(15) + 65;
                if (rn1 % 2 == 0) {

                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);

                } else if (rn1 % 3 == 0) {

                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                } else {

                    // Here only btn5 is black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.WHITE);

                }

            }

        });
        btn5.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                buttonColor = (ColorDrawable) btn5.getBackground();
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;
                    textView2.setText("Clicks: " + i);
                } else {
                    i -= 5;
                    textView2.setText(" Clicks: " + i);
                }
                Random rn = new Random();
                int rn1 = rn.nextInt(15) + 65;
                if (rn1 % 2 == 0) {

                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);

                } else if (rn1 % 3 == 0) {

                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                } else {

                    // Here every button but btn4 and btn6 is black.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.BLACK);


                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                }

            }

        });
        btn6.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                buttonColor = (ColorDrawable) btn6.getBackground();
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i -= 5;
                    textView2.setText(" Clicks: " + i);
                }
                Random rn = new Random();
                int rn1 = rn.nextInt(15) + 65;
                if (rn1 % 2 == 0) {

                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);

                } else if (rn1 % 3 == 0) {

                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                } else {

                    // Here btn, btn3, btn5, btn6 and btn7 are black.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.BLACK);

                }

            }

        });
        btn7.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                buttonColor = (ColorDrawable) btn7.getBackground();
                if (buttonColor.getColor() == Color.BLACK) {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i -= 5;
                    textView2.setText(" Clicks: " + i);
                }
                Random rn = new Random();
                int rn1 = rn.nextInt(15) + 65;
                if (rn1 % 2 == 0) {

                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);

                } else if (rn1 % 3 == 0) {

                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                } else {

                    // Here every button but btn2 and btn6 is black.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);

                }

            }

        });

        // A 25-second round ticking each second; onFinish passes control to done().
        gameTimer = new CountDownTimer(25000, 1000) {
            @Override
            public void onTick(long left) {

                // Integer division shows whole seconds; for example, 24600 ms shows 24.
                textView.setText("Time: " + left / 1000 + "              level 10 ");

                level10.this.left = left;

            }

            @Override
            public void onFinish() {
                done();


            }
        };

        // The first run waits until the requirements dialog closes
        if (again10 == 0) {
            // Incremented here, so any later instance, such as a Try Again restart, starts at
            // once.
            again10++;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Keeps the delayed start from running a timer on an activity that was closed
                    // during the five seconds.
                    if (!isDestroyed()) {
                        gameTimer.start();
                    }
                }
            }, 5000);
        } else {
            gameTimer.start();
        }

    }

    /**
     * Nothing to do on load; the skip path polls isLoaded() instead.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Starts loading the next ad, so a later skip can find one ready.
        loadads();

        // This brings back the result dialog for the current score after the video closes,
        // unless the reward has already finished this screen.
        if (!isFinishing()) {
            done();
        }

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Granting the reward moves to level11 and resets this level's i.
        Intent intent = new Intent(this, level11.class);
        level10.i = 0;
        startActivity(intent);
        finish();

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load leaves isLoaded() false, so a skip then ends through its seven-second timer or
     * its connection check.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    protected void onPause() {
        // Passes the activity lifecycle on to the rewarded ad, so it pauses and resumes together
        // with the screen.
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
        // Releases the rewarded ad's hold on this activity after the timers are stopped.
        mad.destroy(this);
        super.onDestroy();
    }
}
