/*
 * Runs the first level of a timed tapping game: four buttons are painted black or white, and each
 * tap on a button that was black adds to the static clicks count before a random pick repaints all
 * four. A 15-second CountDownTimer shows the time and calls done() at the end. With 20 or more
 * clicks, done() saves a best score and offers level 2; otherwise it offers a retry or a rewarded
 * ad to skip. The static fields outlive each instance, so the navigation paths reset clicks, and
 * again1 limits the intro dialog and delayed start to the first instance.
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

public class level1 extends AppCompatActivity implements RewardedVideoAdListener {

    Button btn;
    Button btn2;
    Button btn3;
    Button btn4;
    CountDownTimer gameTimer;
    CountDownTimer skipTimer;
    /**
     * Milliseconds left in the round as of the last tick, used to build a new timer after the
     * pause dialog.
     */
    long left;
    TextView textView;
    TextView textView2;
    int savedHighscore;
    /**
     * Static, so the values carry over to the next instance of this screen; clicks must be back at
     * 0 before a new round, and again1 stays at 1 after the first creation.
     */
    static int clicks=0,again1=0,highscore1=0;
    /**
     * The cast assumes a ColorDrawable background, which holds because onCreate paints all four
     * buttons with setBackgroundColor before any listener runs.
     */
    ColorDrawable buttonColor;
    private InterstitialAd mInterstitialAd;
    /**
     * Rewarded video that lets a player who failed the level skip to level 2.
     */
    private RewardedVideoAd mad;


    /**
     * Requests a rewarded ad only when none is ready; it is called at start and after each ad
     * closes, so a shown ad gets replaced.
     */
    public void loadads(){
        if(!mad.isLoaded())
            mad.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());
    }

    /**
     * Shows the non-cancelable goal dialog and dismisses it after 3000 ms, the same delay onCreate
     * waits before starting the first round's timer.
     */
    public void show(){
        Handler handler= new Handler();
        AlertDialog.Builder builder= new AlertDialog.Builder(level1.this);
        builder.setIcon(R.drawable.p1);
        builder.setTitle("Level Requirements:");
        builder.setMessage("         20 Black Clicks");
        builder.setCancelable(false);
        final AlertDialog dialog=builder.create();
        dialog.show();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 3000);
    }
    /**
     * Judges the round by the static clicks count against the goal of 20; it runs when the timer
     * finishes and again when a rewarded ad closes without a reward.
     */
    public void done(){

        if(clicks>=20)
        {

            highscore1=clicks;
            SharedPreferences preferences=getSharedPreferences("IDvalue",Context.MODE_PRIVATE);
            // Best count is stored under "key" with a default of 0, so the first passing round
            // always saves, since clicks is at least 20 here.
            int best=preferences.getInt("key",0);


            // Only a strictly higher count replaces the best; for example, best 23 and clicks 23
            // leaves it as it is.
            if(best<clicks)
            {
                SharedPreferences mPrefs = getSharedPreferences("IDvalue", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mPrefs.edit();
                editor.putInt("key", highscore1);
                // commit() writes synchronously before the dialog is built.
                editor.commit();
            }
            AlertDialog.Builder dialog=new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.smiley);
            dialog.setTitle("Level Completed ");
            dialog.setMessage("Level 2 Requires 25 Clicks...!!! ");
            dialog.setPositiveButton("Level 2", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Reset before either route so level 2 counts from zero; when the interstitial
                    // shows, the move to level 2 happens in its onAdClosed listener.
                    clicks=0;
                    if (mInterstitialAd.isLoaded())
                        mInterstitialAd.show();
                    else {
                        Intent i = new Intent(level1.this, level2.class);
                        startActivity(i);
                        finish();
                    }
                }
            }).setNegativeButton("Main Menu ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clicks = 0;
                    Intent i = new Intent(level1.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();
        }
        else{
            AlertDialog.Builder dialog=new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.sad2);
            dialog.setTitle("Level Failed  ");
            // For example, 14 clicks reads "Clicks left: 6".
            dialog.setMessage("No of Clicks: "+clicks+"\n\nClicks left: "+(20-clicks));
            dialog.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // This screen starts again; again1 is already 1, so the new instance starts
                    // its timer at once without the goal dialog.
                    Intent i=new Intent(level1.this,level1.class);
                    clicks=0;
                    startActivity(i);
                    finish();
                }
            }).setNegativeButton("Skip Level", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // A ready ad is shown directly, and onRewarded or onRewardedVideoAdClosed then
                    // decides where the player goes.
                    if(mad.isLoaded())
                        mad.show();
                    else
                    {
                    // Polls every second for up to 7 seconds while waiting for the rewarded ad. It
                    // stops early when the ad loads, or when neither the mobile nor the Wi-Fi
                    // network is connected.
                    skipTimer=  new CountDownTimer(7000,1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            if(mad.isLoaded())
                            {
                            skipTimer.cancel();
                            mad.show();}

                            ConnectivityManager connectivity = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
                            // A device without a mobile or Wi-Fi radio reports null for that type.
                            NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                            // Counts as offline only when neither type is connected; Wi-Fi
                            // connected with mobile null is still online.
                            if ((mobile == null || mobile.getState() != NetworkInfo.State.CONNECTED) && (wifi == null || wifi.getState() != NetworkInfo.State.CONNECTED)) {
                                Toast toast=Toast.makeText(getApplicationContext()," No Internet Connection",Toast.LENGTH_LONG);
                                toast.show();
                                skipTimer.cancel();
                                clicks=0;
                                Intent i=new Intent(level1.this,MainActivity.class);
                                startActivity(i);
                            }

                        }

                        @Override
                        public void onFinish() {
                            // Reached when the 7 seconds pass with the network up but no ad
                            // loaded.
                            Toast toast=Toast.makeText(getApplicationContext(),"Internet Connection Failed Try Again...",Toast.LENGTH_LONG);
                       toast.show();
                            clicks=0;
                            Intent i=new Intent(level1.this,MainActivity.class);
                            startActivity(i);

                        }
                        }.start();
                }
            }
            });
            AlertDialog alert=dialog.create();
            alert.show();

        }

    }

    @Override
    public void onBackPressed() {
        // Stops the round while the pause dialog is open; left keeps the time from the last tick.
        gameTimer.cancel();
        new AlertDialog.Builder(this).setIcon(R.drawable.pause).setTitle("Paused").setCancelable(false)
                .setMessage("Do you want to go to the Main Menu ?")
                .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // A CountDownTimer cannot resume, so a new one runs for left with the same
                        // tick text and end action; time since the last tick is given back, e.g. a
                        // tick at 9000 ms and a pause at 8300 ms resume from 9000 ms.
                        gameTimer = new CountDownTimer(left, 1000) {

                            public void onTick(long l) {
                                // Whole seconds by integer division: 8700 ms shows "Time: 8".
                                textView.setText("Time: " + l / 1000 + "              Level 1 ");
                                left=l;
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
                        clicks = 0;
                        Intent i = new Intent(level1.this, MainActivity.class);
                        startActivity(i);
                        finish();
                    }
                }).show();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.level1);

        // The goal dialog appears only for the first instance in the process.
        if(again1==0)
            show();
        // Ad setup runs before the buttons are wired so the rewarded ad can load during the round.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mad = MobileAds.getRewardedVideoAdInstance(this);
        mad.setRewardedVideoAdListener(this);
        loadads();
        btn = findViewById(R.id.button);
        btn2 = findViewById(R.id.button2);
        // Starting pattern: buttons 1 and 3 are black and 2 and 4 are white.
        btn.setBackgroundColor(Color.BLACK);
        btn2.setBackgroundColor(Color.WHITE);
        btn3 = findViewById(R.id.button3);
        btn4 = findViewById(R.id.button4);
        btn4.setBackgroundColor(Color.WHITE);
        btn3.setBackgroundColor(Color.BLACK);

        textView=findViewById(R.id.textView1);
        textView2=findViewById(R.id.textView2);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // Load ad asynchronously
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // The interstitial is shown only from the completed dialog's Level 2 button, so closing it
        // always leads on to level 2.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i = new Intent(level1.this, level2.class);
                startActivity(i);
                finish();
            }
        });

        // Scores only if this button was black before repainting; the new pattern comes from i1,
        // not from which button was tapped, except in the fallback.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Random rand=new Random();
                // i1 falls in 65..79: 7 even values give buttons 2 and 4 black, the odd multiples
                // of 3 (69 and 75) give 1 and 3 black, and the other 6 odd values use the
                // fallback.
                int i1=rand.nextInt(15)+65;
                buttonColor = (ColorDrawable) btn.getBackground();
                if( buttonColor.getColor()== Color.BLACK)
                {
                    clicks++;
                    textView2.setText(" Clicks: "+clicks);
                }

                if(i1%2==0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                }
                else if(i1%3==0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                }
                else {
                    // Fallback leaves only button 3 black, never the one just tapped.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                }
            }
        });

        // Same scoring and pattern rules as the first button.
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                buttonColor = (ColorDrawable) btn2.getBackground();
                if( buttonColor.getColor()== Color.BLACK)
                {
                    clicks++;
                    textView2.setText(" Clicks: "+clicks);
                }
                Random rand=new Random();
                int i1=rand.nextInt(15)+65;
                if(i1%2==0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                }
                else if(i1%3==0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                }
                else
                {
                    // Fallback leaves only button 1 black.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);
                }
            }
        });
        // Same scoring and pattern rules as the first button.
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                buttonColor = (ColorDrawable) btn3.getBackground();
                if( buttonColor.getColor()== Color.BLACK)
                {
                    clicks++;
                    textView2.setText(" Clicks: "+clicks);
                }
                Random rand=new Random();
                int i1=rand.nextInt(15)+65;
                if(i1%2==0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                }
                else if(i1%3==0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                }
                else
                {
                    // Fallback leaves only button 4 black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                }
            }
        });
        // Same scoring and pattern rules as the first button.
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                buttonColor = (ColorDrawable) btn4.getBackground();
                if( buttonColor.getColor()== Color.BLACK)
                {
                    clicks++;
                    textView2.setText("Clicks: "+clicks);
                }
                Random rand=new Random();
                int i1=rand.nextInt(15)+65;
                if(i1%2==0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                }
                else if(i1%3==0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                }
                else
                {
                    // Fallback leaves only button 2 black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);
                }
            }
        });

        // A 15-second round ticking each second; each tick updates the time text and left, and the
        // end hands control to done().
        gameTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long l) {
                textView.setText("Time: " + l / 1000 + "              Level 1 ");
                left=l;
            }

            @Override
            public void onFinish() {

                done();
            }
        };

        // The first instance waits 3000 ms so the round begins as the goal dialog closes; later
        // instances start at once.
        if (again1 == 0) {

            again1++;
            Handler handler2 = new Handler();
            handler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Prevents starting a timer for a screen closed during the 3-second wait.
                    if (!isDestroyed())
                        gameTimer.start();
                }
            }, 3000);
        }
        else
            gameTimer.start();

    }

    /**
     * The remaining rewarded-ad callbacks do nothing; only close and reward drive navigation.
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

    /**
     * Closing the ad without the reward re-runs done() with the current clicks, so the level
     * dialog appears again. If a reward was earned, onRewarded has started level 2 and finished
     * this screen.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        // Gets a fresh ad ready for a later skip.
        loadads();
        if (!isFinishing())
            done();
    }

    /**
     * Earning the reward counts as passing: clicks resets and level 2 starts, but no best score is
     * saved.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Intent i=new Intent(this,level2.class);
        clicks = 0;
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
        // Forwards the activity's pause to the rewarded ad.
        mad.pause(this);
        super.onPause();
    }


    @Override
    protected void onResume() {
        // Forwards the activity's resume to the rewarded ad.
        mad.resume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A closed screen ends no round and waits for no ad.
        gameTimer.cancel();
        // skipTimer exists only after Skip Level was pressed while no ad was ready.
        if (skipTimer != null)
            skipTimer.cancel();
        // Releases the rewarded ad tied to this activity.
        mad.destroy(this);
        super.onDestroy();
    }
}
