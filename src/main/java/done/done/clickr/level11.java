/*
 * Runs one timed level of a tap game. Four buttons are painted black or white. Each tap on a black
 * button adds one to the static count i, a tap on a white one resets it to zero, and every tap
 * repaints all four at random. A 25-second CountDownTimer drives the round, and its onFinish calls
 * done(), which compares i with 55 and shows either a completed dialog leading to level12 or a
 * failed dialog offering a retry or a skip. The skip path shows a rewarded video, whose callbacks
 * either move on to level12 or reopen the result dialog. The static fields i and again11 outlive
 * each screen, so exit paths reset i first, and again11 records whether the intro dialog and its
 * delayed start were already used.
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

public class level11 extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Shared by all instances and read by done(); the exit paths set it back to 0 so the next
     * round starts from zero.
     */
    static int i =0;
    /**
     * Zero only until the first round starts; onCreate then raises it, and as a static it stays
     * raised, so a Try Again restart skips the intro dialog and starts its timer at once.
     */
    static int again11=0;
    Button btn;    Button btn2;
    Button btn3;    Button btn4;//black white buttons


    ColorDrawable buttonColor;
    TextView textView; TextView textView2;
    /**
     * The round's countdown; onBackPressed cancels it and, on Resume, replaces it with a new timer
     * built from left.
     */
    CountDownTimer gameTimer;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mad;
    /**
     * Created only when Skip is tapped while no rewarded ad is loaded, so it may stay null, which
     * onDestroy checks for.
     */
    CountDownTimer skipTimer;
    /**
     * Milliseconds still to go as of the last tick; a resumed timer counts down from this value.
     */
    long left;
    /**
     * Set to i by done() on a pass, and the stored best in SharedPreferences is written from this
     * value.
     */
    static int highscore11 =0;

    /**
     * Requests a new rewarded video only when none is loaded, so the calls from onCreate and
     * onRewardedVideoAdClosed don't replace an ad that is ready.
     */
    public void loadads(){
        if(!mad.isLoaded()){
            mad.loadAd("YOUR_REWARDED_AD_UNIT_ID", new AdRequest.Builder().build());

        }
    }

    /**
     * Shows the non-cancelable requirements dialog and dismisses it after 5000 ms, the same delay
     * onCreate waits before starting the first timer.
     */
    public void show(){
        final Handler handler = new Handler();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.p11);
        builder.setTitle("Level Requirements:");
        builder.setMessage("55 Black Clicks \nscore will become zero for white click");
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
     * Called when the timer ends, and again after a rewarded video is closed; a pass needs i of at
     * least 55, and since a white tap resets i, that means 55 black taps in one unbroken run.
     */
    public void done(){

        if(i>=55) {
            highscore11 = i;
            // "key11" keeps the best score for this level, and it is only overwritten by a larger i.
            SharedPreferences preferences = getSharedPreferences("IDvalue", MODE_PRIVATE);

            int best = preferences.getInt("key11", 0);
            if (best < i) {
                SharedPreferences mPrefs = getSharedPreferences("IDvalue", MODE_PRIVATE);
                SharedPreferences.Editor e = mPrefs.edit();
                e.putInt("key11", highscore11);
                // commit writes synchronously, so the new best is stored before the dialog is
                // built.
                e.commit();
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.smiley);

            dialog.setTitle("Level Completed ");
            dialog.setMessage(
                    "level 12 Requires 55 Clicks and out on white click!!! "
            );

            dialog.setPositiveButton("level 12",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // i is cleared before either branch, because when an interstitial is
                            // shown, the move to level12 happens later in its onAdClosed listener.
                            level11.i=0;
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();

                            }
                            else {

                                Intent i = new Intent(level11.this, level12.class);
                                startActivity(i);
                                finish();
                            }

                        }
                    });


            dialog.setNegativeButton("Main Menu ",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            Intent i = new Intent(level11.this, MainActivity.class);
                            level11.i=0;
                            startActivity(i);
                            finish();

                        }
                    });

            AlertDialog alert = dialog.create();


            alert.show();
        }

        else{
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setTitle("Level Failed");
            dialog.setIcon(R.drawable.sad2);

            // For example, i = 40 reads "No of Clicks:40" and "left with: 15".
            dialog.setMessage("No of Clicks:" + i+"\n\nleft with: "+(55-i));

            dialog.setPositiveButton("Try Again",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            level11.i=0;
                            // Try Again starts a fresh level11 and finishes this one; again11 is
                            // already nonzero, so the new screen skips the intro and starts its
                            // timer immediately.
                            Intent i = new Intent(level11.this, level11.class);

                            startActivity(i);
                            finish();
                        }
                    });

            dialog.setNegativeButton("Skip level", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // A loaded video is shown at once, and its callbacks then decide whether the
                    // player reaches level12.
                    if (mad.isLoaded()) {
                        mad.show();
                    }
                    else {
                        // Otherwise it waits up to 7 seconds, checking once a second whether the
                        // video has loaded.
                        skipTimer = new CountDownTimer(7000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // The timer is cancelled before showing, so neither later ticks
                                // nor onFinish send the player to the main menu.
                                if (mad.isLoaded()) {
                                    skipTimer.cancel();
                                    mad.show();
                                }
                                //check internet connection
                                ConnectivityManager cm =
                                        (ConnectivityManager) level11.this.getSystemService(Context.CONNECTIVITY_SERVICE);

                                // getNetworkInfo returns null for a network type the device lacks,
                                // which counts as not connected.
                                NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                                NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                                // Either connected mobile data or connected Wi-Fi lets the wait
                                // continue to the next tick.
                                if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED)
                                        || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {
                                    //do nothing
                                } else {
                                    Toast.makeText(getApplicationContext(), " No Internet Connection", Toast.LENGTH_LONG).show();
                                    // Without any connection the wait stops at this tick and the
                                    // player goes to the main menu with the count reset.
                                    skipTimer.cancel();
                                    level11.i = 0;
                                    Intent i = new Intent(level11.this, MainActivity.class);
                                    startActivity(i);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Reached only if 7 seconds pass without the timer being cancelled
                                // by a loaded video or a lost connection.
                                Toast.makeText(getApplicationContext(), "Internet Connection Failed Try Again...", Toast.LENGTH_LONG).show();
                                level11.i = 0;
                                Intent i = new Intent(level11.this, MainActivity.class);
                                startActivity(i);
                            }
                        }.start();
                    }
                }
            });





            AlertDialog alert = dialog.create();


            alert.show();

        }

    }


    @Override
    public void onBackPressed() {

        // Stops the round while the pause dialog is up; left keeps the remaining time from the
        // last tick.
        gameTimer.cancel();

        new AlertDialog.Builder(this)
                .setIcon(R.drawable.pause)
                .setTitle("Paused")
                .setCancelable(false)

                .setMessage("Do you want to go to the Main Menu ?").setPositiveButton("Resume", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {


                // Calling start() on the old timer would begin its full duration again, so Resume
                // builds a new one from left, with the same tick and finish behaviour as the timer
                // in onCreate.
                gameTimer = new CountDownTimer(left, 1000) {
                    @Override
                    public void onTick(long l) {
                        textView.setText("Time: " + l / 1000 + "              level 11 ");
                        left = l;
                    }

                    @Override
                    public void onFinish() {
                        done();
                    }
                };
                gameTimer.start();


            }
        })
                .setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // This resets the count for this level before leaving.
                        level11.i = 0;

                        Intent i = new Intent(level11.this, MainActivity.class);

                        startActivity(i);
                        finish();
                    }
                })
                .show();




    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level11);
        // The ads library is initialized and the rewarded video requested first, so that a video
        // may be ready by the time a failed round offers Skip.
        MobileAds.initialize(getApplicationContext(), "YOUR_ADMOB_APP_ID");
        mad=MobileAds.getRewardedVideoAdInstance(this);
        // This activity receives the rewarded-video callbacks defined below.
        mad.setRewardedVideoAdListener(this);
        loadads();

        // The intro dialog appears only on the first round; restarts through Try Again find
        // again11 above zero.
        if(again11==0) {
            show();
        }

        btn = findViewById(R.id.button);
        btn2 = findViewById(R.id.button2);
        // The starting layout is white, black, white, black, the same as the even branch of the
        // click handlers; every button gets a color background here, so the ColorDrawable casts in
        // the listeners hold from the first tap.
        btn.setBackgroundColor(Color.WHITE);//when level 11 start
        btn2.setBackgroundColor(Color.BLACK);
        btn3 = findViewById(R.id.button3);
        btn4 = findViewById(R.id.button4);
        btn4.setBackgroundColor(Color.BLACK);//start at level 11
        btn3.setBackgroundColor(Color.WHITE);

        textView = findViewById(R.id.textView1);
        textView2=findViewById(R.id.textView2);

        // The interstitial is loaded now for the level 12 button; its close listener makes the
        // same move to level12 that the button's else branch makes directly.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent i=new Intent(level11.this,level12.class);
                startActivity(i);
                finish();
            }
        });


        // Each of the four listeners scores the tapped button's current color, then repaints all
        // four from a random y.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int y;
                Random r = new Random();
                // nextInt(15) gives 0..14, so y is 65..79. The 7 even values give white, black,
                // white, black; the odd multiples of 3, 69 and 75, give black, white, black,
                // white; the other 6 values fall to the last branch.
                y = r.nextInt(80-65)+65;
                // The color is read before repainting, so the score reflects what the player saw
                // when tapping.
                buttonColor = (ColorDrawable) btn.getBackground();
                //color id equivalent to that of Black true or false
                if (buttonColor.getColor() == Color.BLACK) {
                    i += 1;
                    textView2.setText(" Clicks: " + i);

                } else {
                    i = 0;
                    textView2.setText(" Clicks: " + i);
                }

                if (y%2==0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                }
                else  if (y%3==0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                }
                else{
                    // In this fallback only btn3 is black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                }



            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scoring comes before the random repaint, as in the first listener.
                buttonColor=(ColorDrawable) btn2.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i+=1;
                    textView2.setText(" Clicks: "+i);
                }
                else{
                    i=0;
                    textView2.setText(" Clicks: "+i);
                }

                int y;
                Random r = new Random();
                y = r.nextInt(80-65)+65;

                //switch of the non clicked colour and click color
                if(y%2==0)
                {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                }
                else  if (y%3==0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                }
                else{
                    // In this fallback three buttons are black and only btn4 is white.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                }



            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonColor=(ColorDrawable) btn3.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i+=1;
                    textView2.setText(" Clicks: "+i);
                }
                else{
                    i=0;
                    textView2.setText(" Clicks: "+i);
                }

                int y;
                Random r = new Random();
                y = r.nextInt(80-65)+65;
                if(y%2==0)
                {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                }
                else  if (y%3==0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                }
                else{
                    // In this fallback only btn is black.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);

                }

            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonColor=(ColorDrawable) btn4.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i+=1;
                    textView2.setText(" Clicks: "+i);
                }
                else{
                    i=0;
                    textView2.setText(" Clicks: "+i);
                }

                int y;
                Random r = new Random();
                y = r.nextInt(80-65)+65;
                if(y%2==0)
                {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);

                }
                else  if (y%3==0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                }
                else{
                    // In this fallback only btn3 is black, the same layout as the first listener's
                    // fallback.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);

                }



            }
        });

//on play start timer
        gameTimer = new CountDownTimer(25000, 1000) {
            @Override
            public void onTick(long l) {
                // l / 1000 truncates, so 7400 ms remaining shows "Time: 7".
                textView.setText("Time: " + l / 1000 + "              level 11 ");
                // Recording left on every tick is what lets onBackPressed resume from the last
                // shown time.
                left=l;
            }

            @Override
            public void onFinish() {
                done();
            }
        };
        // On the first round the timer starts after the same 5000 ms the intro dialog stays up;
        // the isDestroyed check keeps a timer from starting for a screen that closed during that
        // wait.
        if(again11==0) {
            // Raised before the delay, so any later level11 created in this process takes the else
            // branch.
            again11=again11+1;

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed()) {
                        gameTimer.start();
                    }
                }
            }, 5000);
        }
        else{

            gameTimer.start();}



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
     * Closing the rewarded video fetches the next ad and shows the result dialog again, using the
     * current i. This keeps the player from being stuck without a dialog if they close the video
     * early. After the reward, onRewarded has already finished this screen.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        loadads();
        if (!isFinishing()) {
            done();
        }
    }

    /**
     * Watching the ad to the end skips straight to level12, and level11.i is reset.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

        Intent i = new Intent(level11.this, level12.class);
        level11.i=0;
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
        // The rewarded video is paused and resumed along with the activity.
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
        // Releases the rewarded video tied to this activity once its timers are stopped.
        mad.destroy(this);

        super.onDestroy();
    }
}
