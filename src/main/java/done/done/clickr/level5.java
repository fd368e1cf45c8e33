/*
 * Runs one timed round of a tap game. Eight buttons are painted black or white; a black tap adds
 * one to the static score i and a white tap takes two away, and every tap repaints all eight
 * buttons from one of three layouts. A 30-second CountDownTimer drives the round, a back press
 * pauses it through a dialog, and its end calls done(). At 45 or more, done() stores a new best
 * score and offers level 6; below that, it offers a retry or a skip. The skip plays a rewarded
 * video whose callbacks here open level 6 or reopen the result dialog, and an interstitial may
 * play before level 6. The static fields i and again5 outlive each screen, so the dialogs and ad
 * callbacks that leave the screen set i back to 0 first.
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
 * Implements the rewarded video listener so the skip video reports back here: onRewarded opens
 * level 6, and onRewardedVideoAdClosed shows the result dialog again.
 */
public class level5 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Loaded in onCreate and shown only from the Level 6 button of the pass dialog. Its onAdClosed
     * then opens level 6, so the next level starts only after the ad is closed.
     */
    private InterstitialAd mInterstitialAd;
    Button btn, btn2, btn3, btn4, btn5,btn6,btn7,btn8;
    /**
     * gameTimer counts down the round and calls done() at the end. skipTimer exists only after a
     * skip is asked for while no video is loaded, which is why onDestroy checks it for null.
     */
    CountDownTimer gameTimer, skipTimer;
    /**
     * Scratch value shared by the eight click listeners. Each listener overwrites it with its own
     * button's background before reading the colour.
     */
    ColorDrawable buttonColor;
    TextView textView, textView2;

    /**
     * Milliseconds left at the latest tick of gameTimer. The Resume button of the pause dialog
     * builds a new timer from this value, since a cancelled CountDownTimer cannot be restarted.
     */
    long left;
    /**
     * Score of the current round. It is static, so it survives the activity being recreated and is
     * shared with any new level5 screen; each exit path shown sets it to 0 before starting the
     * next screen.
     */
    static int i = 0;
    /**
     * Set in done() to the passing score. It is written to preferences only when it beats the
     * stored best.
     */
    static int highscore5 = 0;
    /**
     * While 0, onCreate shows the requirements dialog and delays the timer; onCreate then raises
     * it to 1. Later creations in the same process, such as Try Again, skip the dialog and start
     * counting at once.
     */
    static int again5 = 0;
    /**
     * Rewarded video used by the Skip level button; its lifecycle follows the activity through
     * onPause, onResume and onDestroy.
     */
    private RewardedVideoAd mad;

    /**
     * Requests a video only when none is loaded, so calling it from onCreate and again after each
     * close never asks for a second video while one is waiting.
     */
    public void loadads()
    {
        if(!mad.isLoaded())
        {
            mad.loadAd("REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
        }

    }


    /**
     * Shows the level rules in a dialog that cannot be cancelled and closes it by itself. The
     * player cannot tap the buttons until it is gone.
     */
    public void show() {
        final Handler handler = new Handler();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.p5);
        builder.setTitle("Level Requirements:");
        builder.setMessage("45 Black Clicks \n02 Click will be deducted for every white click");
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // 5000 ms matches the delay before onCreate starts gameTimer on a first launch, so the
        // countdown begins as the dialog closes.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 5000);
    }

    /**
     * Called when the timer ends or a rewarded video closes unrewarded. A score of 45 or more
     * passes the level. Anything less, including a negative score, fails it and offers a retry or
     * an ad-based skip.
     */
    public void done() {

        // Pass threshold: for example, 47 black taps and 1 white tap give 47 - 2 = 45, which
        // passes, while 46 black and 1 white give 44, which fails.
        if (i >= 45)
        {
            highscore5=i;
            SharedPreferences mPrefs = getSharedPreferences("IDvalue", MODE_PRIVATE);
            // The stored best defaults to 0 when key5 was never written. The write below happens
            // only when this round beats it, so a lower passing score never overwrites a higher
            // one.
            int best = mPrefs.getInt("key5", 0);
            if (best < i)
            {
                mPrefs = getSharedPreferences("IDvalue", MODE_PRIVATE);
                SharedPreferences.Editor editor = mPrefs.edit();
                editor.putInt("key5", highscore5);
                // commit() writes to storage before returning, so the best score is saved before
                // the dialog can move the player on.
                editor.commit();
            }


            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.smiley);
            dialog.setTitle("Level Completed ");
            dialog.setMessage("Level 6 Requires 50 Clicks and 2 will be deducted for every white click!!! ");
            dialog.setPositiveButton("Level 6", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int arg1) {
                    // The score is reset before either branch, because the interstitial path
                    // leaves through onAdClosed, which does not touch i.
                    level5.i = 0;
                            // With an interstitial ready, level 6 is opened later by its
                            // onAdClosed; otherwise level 6 opens right away and this screen
                            // finishes.
                            if (mInterstitialAd.isLoaded())
                            {
                                mInterstitialAd.show();
                            }
                            else {
                                Intent i = new Intent(level5.this, level6.class);
                                startActivity(i);
                                finish();
                            }
                }
            }).setNegativeButton("Main Menu ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Returns to the main menu and finishes this screen, with the score cleared so
                    // a later level 5 starts from zero.
                    Intent i = new Intent(level5.this, MainActivity.class);
                    level5.i = 0;
                    startActivity(i);
                    finish();
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();
        } else {
            AlertDialog.Builder dialog;
            dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setTitle("Level Failed");dialog.setIcon(R.drawable.sad2);
            // The shortfall is 45 - i, so a negative score raises it: a score of -4 shows 49 left.
            dialog.setMessage("No of Clicks:" + i+"\n\nleft with: "+(45-i) );
            dialog.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int arg1) {
                    // Starts a fresh level5 and finishes this one. again5 is already nonzero, so
                    // the new screen skips the rules dialog and starts its timer at once.
                    level5.i = 0;

                    Intent i = new Intent(level5.this, level5.class);
                    startActivity(i);
                    finish();
                }
            }).setNegativeButton("Skip level", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A rewarded video that is already loaded plays at once. onRewarded then opens
                    // level 6 and finishes this screen; a video closed without the reward makes
                    // onRewardedVideoAdClosed call done() again.
                    if(mad.isLoaded())
                    {
                        mad.show();
                    }
                    else
                    {

                        // Waits up to 7 seconds for the video, checking about once a second. A
                        // video that loads within that time is shown at once; otherwise onFinish
                        // gives up.
                        skipTimer = new CountDownTimer(7000, 1000) {
                            public void onTick(long millisUntilFinished) {

                                // Cancelling before show() stops further ticks and keeps onFinish
                                // from sending the player to the main menu while the video plays.
                                if(mad.isLoaded())
                                {
                                    skipTimer.cancel();
                                    mad.show();
                                }
                                ConnectivityManager connectivityManager = (ConnectivityManager) level5.this.getSystemService(CONNECTIVITY_SERVICE);
                                // Leaves for the main menu on the first tick where neither the
                                // mobile nor the Wi-Fi network is connected. getNetworkInfo
                                // returns null for a network type the device lacks.
                                NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                                NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                                if ((mobile == null || mobile.getState() != NetworkInfo.State.CONNECTED)
                                        && (wifi == null || wifi.getState() != NetworkInfo.State.CONNECTED)) {
                                    Toast.makeText(level5.this.getApplicationContext(), " No Internet Connection", Toast.LENGTH_LONG).show();
                                    skipTimer.cancel();
                                    // The score is cleared before leaving for the main menu, as on
                                    // every other exit path.
                                    level5.i = 0;
                                    Intent i = new Intent(level5.this, MainActivity.class);
                                    startActivity(i);
                                }
                            }

                            // Reached only when 7 seconds pass with a network up and no video
                            // loaded; the player is sent to the main menu with the score cleared.
                            public void onFinish() {
                                Toast.makeText(level5.this.getApplicationContext(), "Internet Connection Failed Try Again...", Toast.LENGTH_LONG).show();
                                level5.i = 0;
                                Intent i = new Intent(level5.this, MainActivity.class);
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
        // Stopping the countdown freezes the round while the dialog is open. left keeps the value
        // from the last tick, which is what Resume restarts from.
        gameTimer.cancel();

        new AlertDialog.Builder(this)
                .setIcon(R.drawable.pause)
                .setCancelable(false)
                .setTitle("Paused")
                .setMessage("Do you want to go to the Main Menu ?")
                .setPositiveButton("Resume", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // A new timer is built from left. For example, if the last tick reported
                        // 12400 ms, the resumed round runs 12400 ms and first shows 12 seconds.
                        gameTimer = new CountDownTimer(left, 1000) {

                            public void onTick(long millisUntilFinished) {
                                textView.setText("Time: " + millisUntilFinished / 1000 + "              Level 5 ");
                                left = millisUntilFinished;
                            }

                            public void onFinish() {
                               done();
                            }
                        };
                        gameTimer.start();
                    }
                })
                .setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The score is cleared so that a later visit to level 5 does not inherit
                        // the abandoned round.
                        level5.i = 0;
                        Intent i = new Intent(level5.this, MainActivity.class);
                        startActivity(i);
                        // finish() removes this screen from the back stack.
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level5);

        // Ads are initialised and the first rewarded video requested at creation, so a video may
        // already be ready when the player asks to skip.
        MobileAds.initialize(getApplicationContext(),"ADMOB_APP_ID");
        mad= MobileAds.getRewardedVideoAdInstance(this);
        mad.setRewardedVideoAdListener(this);
        loadads();

        // Only a first launch, with again5 at 0, shows the rules; the matching delayed timer start
        // is further down.
        if(again5==0)
        {
            show();
        }
        btn = findViewById(R.id.button);
        btn2 = findViewById(R.id.button2);

        btn5 = findViewById(R.id.button5);
        btn6 = findViewById(R.id.button6);
        btn7 = findViewById(R.id.button7);
        btn8 = findViewById(R.id.button8);
        // Starting layout: btn2, btn3, btn6 and btn7 black, the others white. It is the same as
        // the even-number layout in every click listener, with one black button in each of the
        // pairs btn/btn2, btn3/btn4, btn5/btn6 and btn7/btn8.
        btn.setBackgroundColor(Color.WHITE);
        btn2.setBackgroundColor(Color.BLACK);
        btn3 = findViewById(R.id.button3);
        btn4 = findViewById(R.id.button4);
        btn4.setBackgroundColor(Color.WHITE);
        btn5.setBackgroundColor(Color.WHITE);
        btn6.setBackgroundColor(Color.BLACK);
        btn3.setBackgroundColor(Color.BLACK);

        btn8.setBackgroundColor(Color.WHITE);
        btn7.setBackgroundColor(Color.BLACK);

        textView = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);

        // The interstitial is requested at creation. Its listener is set before the player can
        // reach the pass dialog, the only place it is shown.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed()
            {
                // Runs after the interstitial from the pass dialog is closed and is the route to
                // level 6 on that path.
                Intent i = new Intent(level5.this, level6.class);
                startActivity(i);
                finish();
            }
        });

        // Each of the eight listeners scores its own button's current colour, then repaints all
        // eight from a random layout. The first two layouts are the same in every listener; only
        // the third differs from button to button.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // r falls in 65..79, fifteen values. Seven are even and pick the starting layout;
                // of the odd ones, 69 and 75 are multiples of 3 and pick its inverse; the other
                // six pick this button's own layout. The odds are therefore 7/15, 2/15 and 6/15.
                int r = new Random().nextInt(15) + 65;
                // setBackgroundColor keeps a ColorDrawable as the background, which is what makes
                // this cast and the colour comparison work.
                buttonColor = (ColorDrawable) btn.getBackground();
                if (buttonColor.getColor() == Color.BLACK)
                {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    // A white tap costs two, so the score can go below zero: from 1, a white tap
                    // leaves -1.
                    i = i - 2;
                    textView2.setText(" Clicks: " + i);
                }
                // Even r restores the starting layout: four black buttons, one in each pair.
                if (r % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);

                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else if (r % 3 == 0) {

                    // Odd multiples of 3 give the exact inverse of the starting layout, which is
                    // also four black buttons.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);

                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);

                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.BLACK);

                } else
                    {

                    // Third layout for this button: only btn is black.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);

                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.WHITE);

                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);

                }
            }
        });

        // Same scoring as btn. Here r is drawn after the score is updated, which changes nothing
        // because r only picks the next layout.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn2.getBackground();
                if (buttonColor.getColor() == Color.BLACK)
                {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i = i - 2;
                    textView2.setText(" Clicks: " + i);
                }

                int r = new Random().nextInt(15) + 65;
                if (r % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);

                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else
                    if (r % 3 == 0)
                    {

                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
                    else {

                        // Third layout for btn2: only btn4 and btn8 are black.
                        btn.setBackgroundColor(Color.WHITE);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.WHITE);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
            }
        });

        // Same scoring and the same first two layouts as the other listeners; only the third
        // layout is its own.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn3.getBackground();
                if (buttonColor.getColor() == Color.BLACK)
                {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i = i - 2;
                    textView2.setText(" Clicks: " + i);
                }
                int r = new Random().nextInt(15) + 65;
                if (r % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);

                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else
                    if (r % 3 == 0)
                    {

                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
                    else {

                        // Third layout for btn3: six black buttons, with only btn6 and btn7 white.
                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.BLACK);

                        btn3.setBackgroundColor(Color.BLACK);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);
                    }
            }
        });

        // Same scoring and shared layouts; the third layout differs.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn4.getBackground();
                if (buttonColor.getColor() == Color.BLACK)
                {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i = i - 2;
                    textView2.setText(" Clicks: " + i);
                }
                int r = new Random().nextInt(15) + 65;
                if (r % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);

                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else
                    if (r % 3 == 0)
                    {

                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
                    else {

                        // Third layout for btn4: only btn4 and btn5 are black.
                        btn.setBackgroundColor(Color.WHITE);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.WHITE);

                    }
            }
        });
        // Same scoring; on a black tap the label omits the leading space the other updates use.
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn5.getBackground();
                if (buttonColor.getColor() == Color.BLACK)
                {
                    i++;
                    textView2.setText("Clicks: " + i);
                } else {
                    i = i - 2;
                    textView2.setText(" Clicks: " + i);
                }

                int r = new Random().nextInt(15) + 65;
                if (r % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);

                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else
                    if (r % 3 == 0)
                    {

                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
                    else {

                        // Third layout for btn5: only btn8 is black.
                        btn.setBackgroundColor(Color.WHITE);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.WHITE);

                        btn5.setBackgroundColor(Color.WHITE);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
            }
        });
        // Same scoring and shared layouts as the other listeners.
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn6.getBackground();
                if (buttonColor.getColor() == Color.BLACK)
                {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i = i - 2;
                    textView2.setText(" Clicks: " + i);
                }
                int r = new Random().nextInt(15) + 65;
                if (r % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);

                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else
                    if (r % 3 == 0)
                    {

                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
                    else {

                        // Third layout for btn6, identical to btn5's: only btn8 is black.
                        btn.setBackgroundColor(Color.WHITE);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.WHITE);

                        btn5.setBackgroundColor(Color.WHITE);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
            }
        });
        // Same scoring and shared layouts as the other listeners.
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn7.getBackground();
                if (buttonColor.getColor() == Color.BLACK)
                {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i = i - 2;
                    textView2.setText(" Clicks: " + i);
                }
                int r = new Random().nextInt(15) + 65;
                if (r % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);

                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else
                    if (r % 3 == 0)
                    {

                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
                    else {

                        // Third layout for btn7: six black buttons, with only btn3 and btn7 white.
                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.BLACK);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.BLACK);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
            }
        });
        // Same scoring and shared layouts as the other listeners.
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn8.getBackground();
                if (buttonColor.getColor() == Color.BLACK)
                {
                    i++;
                    textView2.setText(" Clicks: " + i);
                } else {
                    i = i - 2;
                    textView2.setText(" Clicks: " + i);
                }
                int r = new Random().nextInt(15) + 65;
                if (r % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);

                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else
                    if (r % 3 == 0)
                    {

                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.BLACK);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.BLACK);

                    }
                    else {

                        // Third layout for btn8: only btn and btn5 are black.
                        btn.setBackgroundColor(Color.BLACK);
                        btn2.setBackgroundColor(Color.WHITE);

                        btn3.setBackgroundColor(Color.WHITE);
                        btn4.setBackgroundColor(Color.WHITE);

                        btn5.setBackgroundColor(Color.BLACK);
                        btn6.setBackgroundColor(Color.WHITE);

                        btn7.setBackgroundColor(Color.WHITE);
                        btn8.setBackgroundColor(Color.WHITE);

                    }
            }
        });

        // The round lasts 30000 ms with a tick each second. The tick updates the label and left,
        // and the end hands the score to done().
        gameTimer = new CountDownTimer(30000, 1000)
        {

            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 29999 ms shows as 29 seconds.
                textView.setText("Time: " + millisUntilFinished / 1000 + "              Level 5 ");
                left = millisUntilFinished;
            }

            public void onFinish() {
               done();
            }
        };

        // On a first launch the timer starts 5000 ms later, as the rules dialog closes; otherwise
        // it starts now.
        if(again5==0)
        {
            again5++;
            Handler handler=new Handler();
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    // Skips starting the timer if the screen was destroyed during the 5-second
                    // wait, so done() never runs on a dead activity.
                    if (!isDestroyed())
                    {
                        gameTimer.start();
                    }
                }
            }, 5000);
        }
        else {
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
     * Requests the next video, then shows the result dialog again, because the player may close
     * the video without earning the reward. A reward has already finished this screen.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadads();
        // isFinishing() is true once onRewarded has called finish(), so done() reopens the result
        // dialog only when no reward was earned.
        if (!isFinishing())
        {
            done();
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        // Earning the reward counts as passing: the score is cleared, level 6 opens and this
        // screen finishes before the video's close callback runs done().
        Intent i = new Intent(this, level6.class);
        level5.i=0;
        startActivity(i);
        finish();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * Nothing happens on a failed load; isLoaded() stays false, so a skip request falls through to
     * the 7-second skipTimer wait.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    protected void onPause()
    {
        // Forwards the pause to the rewarded video before the activity pauses.
        mad.pause(this);
        super.onPause();
    }

    @Override
    protected void onResume()
    {
        // Forwards the resume to the rewarded video.
        mad.resume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        // A closed screen ends no round and waits for no ad.
        gameTimer.cancel();
        // skipTimer is null unless a skip was asked for while no video was loaded.
        if (skipTimer != null)
        {
            skipTimer.cancel();
        }
        mad.destroy(this);
        super.onDestroy();
    }
}
