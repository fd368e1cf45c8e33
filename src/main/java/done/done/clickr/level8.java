/*
 * Runs a 30-second tapping round on eight buttons, each painted black or white. A tap on a black
 * button adds 1 to the shared static score i, and a tap on a white one takes 3 away. After every
 * tap all eight buttons are repainted in one of three patterns picked at random. onCreate wires
 * the buttons, requests a rewarded video and an interstitial through the Mobile Ads library, and
 * starts gameTimer, holding it for 5 seconds behind the intro dialog on the first launch only.
 * When the timer ends, done() compares i with 50: a pass saves a new best under key8 and offers
 * level 9, while a miss offers a retry or a skip earned by watching the rewarded video. The back
 * button pauses the round and rebuilds the timer from the remaining time kept in left.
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

public class level8 extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * These are static, so the score i and the flag again8 outlive a single activity instance and
     * carry over into the fresh instance that Try Again starts. That is why the dialogs and ad
     * callbacks that leave this screen set i back to 0 themselves. Within this class again8 only
     * ever goes from 0 to 1, so the intro dialog shows once per process.
     */
    static int i=0,again8=0,highscore8=0;
    /**
     * All eight buttons play the same role; only the color currently painted on a button decides
     * whether tapping it scores or costs.
     */
    Button btn,btn2,btn3,btn4,btn5,btn6,btn7,btn8;
    private InterstitialAd mInterstitialAd;
    /**
     * Rewarded video behind Skip Level. This activity is its listener, so the callbacks near the
     * end of the class decide what happens when a video closes or pays out.
     */
    private RewardedVideoAd mad;
    /**
     * Scratch field shared by all eight click listeners to read the tapped button's color; its
     * value only matters during a single click.
     */
    ColorDrawable buttonColor;
    TextView textView,textView2;
    /**
     * gameTimer runs the round and is replaced by a new timer on Resume. skipTimer stays null
     * until Skip Level is pressed with no video ready, hence the null check in onDestroy.
     */
    CountDownTimer gameTimer,skipTimer;
    /**
     * Exact milliseconds left at the last tick, for example 12400 when the display reads 12
     * seconds, so Resume can start a new timer of exactly that length.
     */
    long left;
    /**
     * Requests a rewarded video only when none is ready, so an ad already loaded is not replaced;
     * it runs from onCreate and again after each video closes.
     */
    public void loadads(){
        if (!mad.isLoaded()) {
            mad.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }
    }
    /**
     * Shows the non-cancelable requirements dialog and closes it from a Handler after 5000 ms.
     * onCreate delays the first timer start by the same 5000 ms, so the round begins as the dialog
     * goes away.
     */
    public void show(){
        final Handler handler = new Handler();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.p8);
        builder.setTitle("Level Requirements:");
        builder.setMessage("50 Black Clicks \n03 Click will be deducted for every white click");
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();

        // The Handler was created on the main thread, so the dismiss runs on the UI thread as the
        // dialog requires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        },5000);

    }
    /**
     * Called when the countdown ends and again after a rewarded video closes unrewarded. Because i
     * is not reset before that second call, the same result dialog appears again with the same
     * score.
     */
    public void done(){

        // 50 is the pass mark. The score can drop below 0, since a white tap at a score of 0 gives
        // -3.
        if(i>=50) {
            // highscore8 takes this round's score even when it does not beat the stored best.
            highscore8=i;
            // The best score across launches lives in the private preferences file IDvalue under
            // key8, defaulting to 0. It is overwritten only when strictly beaten, so with 52
            // stored a score of 55 is saved and a score of 50 is not.
            SharedPreferences IDvalue = getSharedPreferences("IDvalue", MODE_PRIVATE);
            int best = IDvalue.getInt("key8", 0);
            if (best < i) {
                // Store the new high score
                SharedPreferences mPrefs = getSharedPreferences("IDvalue", MODE_PRIVATE);
                SharedPreferences.Editor ed = mPrefs.edit();

                ed.putInt("key8", highscore8);
                // commit writes synchronously, so the new best is stored before the dialog
                // appears.
                ed.commit();

            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(level8.this);
            // Not cancelable, so the player has to pick one of the two buttons to leave.
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.smiley);
            dialog.setTitle("Level Completed ");
            dialog.setMessage("Level 9 Requires 50 Clicks and 5 will be deducted for every white click..!!! ");
            dialog.setPositiveButton("level 9",

                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Here i still names the static score, because the local Intent called
                            // i is declared only inside the else branch below.
                            i=0;
                            // With an interstitial ready, moving on to level 9 is left to its
                            // onAdClosed listener set in onCreate; otherwise level 9 starts at
                            // once.
                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {

                                Intent i = new Intent(level8.this, level9.class);
                                startActivity(i);
                                finish();

                            }
                        }
                    });
            dialog.setNegativeButton("Main Menu ",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent i = new Intent(level8.this, MainActivity.class);
                            // The local Intent is also called i and hides the field, so the score
                            // has to be reached as level8.i.
                            level8.i = 0;
                            startActivity(i);
                            finish();
                        }
                    });
            AlertDialog alert = dialog.create();
            alert.show();
        }
        else{
            AlertDialog.Builder dialog = new AlertDialog.Builder(level8.this);
            dialog.setCancelable(false);
            dialog.setTitle("Level Failed");
            dialog.setIcon(R.drawable.sad2);
            // The shortfall is shown as 50 - i, so a score of -3 reads as 53 left.
            dialog.setMessage("No of Clicks:"+i+"\n\nleft with: "+(50-i));
            dialog.setPositiveButton("Try Again",

                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The score is cleared before the restart. The new instance starts its
                            // timer straight away because again8 is already 1.
                            i=0;
                            Intent i = new Intent(level8.this, level8.class);

                            startActivity(i);
                            finish();

                        }
                    });
            dialog.setNegativeButton("Skip Level",

                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A ready video is shown at once, and its callbacks then either jump
                            // to level 9 or bring this result dialog back.
                            if(mad.isLoaded()) {
                                mad.show();
                            }else{

                                // With no video ready, this waits up to 7 seconds for one,
                                // checking at each tick of about a second whether it has loaded
                                // and whether a network is up.
                                skipTimer = new CountDownTimer(7000, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        if (mad.isLoaded()) {
                                            // The timer is cancelled before the video shows, so
                                            // its onFinish cannot send the player to the main menu
                                            // while the video plays.
                                            skipTimer.cancel();
                                            mad.show();
                                        }
                                        ConnectivityManager connectivityManager =
                                                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                                        // The mobile and Wi-Fi network infos are null on a device
                                        // without that radio.
                                        // When neither is connected, waiting for the ad is
                                        // abandoned at once.
                                        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                                        // Only the mobile and Wi-Fi network types are checked; a
                                        // connection of any other type counts here as no
                                        // connection.
                                        if ((mobile == null || mobile.getState() != NetworkInfo.State.CONNECTED) && (wifi == null || wifi.getState() != NetworkInfo.State.CONNECTED)) {

                                            Toast.makeText(getApplicationContext(), " No Internet Connection", Toast.LENGTH_LONG).show();
                                            skipTimer.cancel();

                                            // The score is cleared before the main menu opens, as
                                            // on the other paths that leave this level.
                                            level8.i=0;
                                            Intent i=new Intent(level8.this,MainActivity.class);
                                            startActivity(i);
                                        }
                                    }
                                    // Reached when no video loaded within the 7 seconds while
                                    // mobile or Wi-Fi stayed connected.
                                    public void onFinish() {
                                        Toast.makeText(getApplicationContext(), "Internet Connection Failed Try Again...", Toast.LENGTH_LONG).show();
                                        level8.i=0;
                                        Intent i=new Intent(level8.this,MainActivity.class);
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
    public void onBackPressed(){
        // Stops the round while the pause dialog is up. Calling start on a CountDownTimer runs it
        // again from its full length, so Resume builds a new timer instead of restarting this one.
        gameTimer.cancel();
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.pause)
                        .setTitle("Paused")
                        .setCancelable(false)
                        .setMessage("Do you want to go to the Main Menu ?")
                        .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Counts down from left, the time saved at the last tick, and
                                // keeps updating left so a second pause also resumes from the
                                // right point.
                                gameTimer = new CountDownTimer(left, 1000) {

                                    @Override
                                    public void onTick(long l) {
                                        textView.setText("Time: " + l / 1000+ "              Level 8 ");
                                        left=l;
                                    }

                                    @Override
                                    public void onFinish() {

                                        // As with the first timer, the round is judged only when
                                        // this timer runs out.
                                        done();
                                    }
                                };
                                gameTimer.start();
                            }
                        })
                        .setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The score is cleared so the next visit starts from 0.
                                level8.i=0;
                                Intent i=new Intent(level8.this,MainActivity.class);
                                startActivity(i);
                                finish();
                            }
                        }).show();
    }
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level8);
        // The library is initialised before the rewarded instance is fetched and its first load is
        // requested.
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        mad = MobileAds.getRewardedVideoAdInstance(this);
        // Registering this activity as the listener routes the video's close and reward events to
        // the methods below.
        mad.setRewardedVideoAdListener(this);
        loadads();
        // again8 is 0 only on the first launch in this process, so later launches skip the intro
        // dialog.
        if(again8==0){
            show();
        }
        btn=findViewById(R.id.button);
        btn2=findViewById(R.id.button2);

        btn5=findViewById(R.id.button5);
        btn6=findViewById(R.id.button6);
        btn7=findViewById(R.id.button7);
        btn8=findViewById(R.id.button8);
        // The starting colors match the first of the three patterns used after each tap: button2,
        // button4 and button6 black, the rest white. Every button has to get a color here, because
        // the click listeners cast its background to ColorDrawable, which is what
        // setBackgroundColor installs.
        btn.setBackgroundColor(Color.WHITE);
        btn2.setBackgroundColor(Color.BLACK);


        btn3=findViewById(R.id.button3);
        btn4=findViewById(R.id.button4);
        btn4.setBackgroundColor(Color.BLACK);
        btn5.setBackgroundColor(Color.WHITE);
        btn6.setBackgroundColor(Color.BLACK);
        btn3.setBackgroundColor(Color.WHITE);
        btn7.setBackgroundColor(Color.WHITE);
        btn8.setBackgroundColor(Color.WHITE);

        textView=findViewById(R.id.textView1);
        textView2=findViewById(R.id.textView2);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        // Requested at once, so it may already be loaded by the time the level is passed.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // Closing the interstitial is what moves a winning player on to level 9 after the Level 9
        // button showed it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                Intent i = new Intent(level8.this, level9.class);
                startActivity(i);
                finish();
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Random rand=new Random();

                // n falls in 65 to 79, which is 15 values. The 7 even values pick the first
                // pattern, 69 and 75 (odd multiples of 3) pick the second, and the other 6 values
                // pick a pattern specific to this button, so the odds are 7/15, 2/15 and 6/15.
                int n=rand.nextInt(15)+65;
                // The color is read before the repaint below, so the score follows what the player
                // actually tapped.
                buttonColor=(ColorDrawable)btn.getBackground();


               // Black adds 1 and white takes 3; for example, 10 black taps and 2 white taps give
               // 10 - 6 = 4.
               if (buttonColor.getColor()==Color.BLACK) {
                    i = i + 1;
                    textView2.setText(" Clicks: "+i);
                }
                else {
                    i = i - 3;
                    textView2.setText(" Clicks: "+i);
                }
                // The even branch paints button2, button4 and button6 black, and the
                // odd-multiple-of-3 branch paints the other five black. These two patterns are the
                // same in all eight listeners.
                if(n%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);


                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else if(n%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{
                    // In this button's own pattern only btn and btn8 are black.
                    btn.setBackgroundColor(Color.BLACK);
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
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Scoring works as for the first button, reading the color before the repaint; the
                // draw of m from 65 to 79 follows.
                buttonColor=(ColorDrawable)btn2.getBackground();

                if (buttonColor.getColor()==Color.BLACK) {
                    i = i + 1;
                    textView2.setText(" Clicks: "+i);

                }
                else {
                    i = i - 3;
                    textView2.setText(" Clicks: "+i);
                }
                Random rand=new Random();
                int m=rand.nextInt(15)+65;

                if(m%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);


                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else if(m%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{
                    // In this button's own pattern only button5 is black, leaving a single target
                    // worth a point.
                    btn.setBackgroundColor(Color.WHITE);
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
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Read before repainting, so the score matches the color the player tapped.
                buttonColor=(ColorDrawable)btn3.getBackground();

                if (buttonColor.getColor()==Color.BLACK) {
                    i = i + 1;
                    textView2.setText(" Clicks: "+i);

                }
                else {
                    i = i - 3;
                    textView2.setText(" Clicks: "+i);
                }
                Random rand=new Random();
                int m=rand.nextInt(15)+65;

                if(m%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);


                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else if(m%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{
                    // This pattern is mostly black: only button3 and button7 are white.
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

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Scored like the other buttons, with the color read before the repaint.
                buttonColor=(ColorDrawable)btn4.getBackground();

                if (buttonColor.getColor()==Color.BLACK) {
                    i = i + 1;
                    textView2.setText(" Clicks: "+i);

                }
                else {
                    i = i - 3;
                    textView2.setText(" Clicks: "+i);
                }
                Random rand=new Random();
                int m=rand.nextInt(15)+65;

               if(m%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);


                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);

                }
               else if(m%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);
                }
               else {
                   // The same pattern as button2's last branch: only button5 is black.
                   btn.setBackgroundColor(Color.WHITE);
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

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scored like the other buttons, with the color read before the repaint.
                buttonColor=(ColorDrawable)btn5.getBackground();

                if (buttonColor.getColor()==Color.BLACK) {
                    i = i + 1;
                    textView2.setText("Clicks: "+i);
                }
                else {
                    i = i - 3;
                    textView2.setText(" Clicks: "+i);
                }
                Random rand=new Random();
                int m=rand.nextInt(15)+65;

             if (m%2==0 ) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);


                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else if(m%3==0){
                 btn.setBackgroundColor(Color.BLACK);
                 btn2.setBackgroundColor(Color.WHITE);

                 btn3.setBackgroundColor(Color.BLACK);
                 btn4.setBackgroundColor(Color.WHITE);
                 btn5.setBackgroundColor(Color.BLACK);
                 btn6.setBackgroundColor(Color.WHITE);
                 btn7.setBackgroundColor(Color.BLACK);
                 btn8.setBackgroundColor(Color.BLACK);

                }
                 else{
                    // Five black here: btn, button2, button3, button7 and button8.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);

                }
            }
        });

        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Scored like the other buttons, with the color read before the repaint.
                buttonColor=(ColorDrawable)btn6.getBackground();

                if (buttonColor.getColor()==Color.BLACK) {
                    i = i + 1;
                    textView2.setText(" Clicks: "+i);

                }
                else {
                    i = i - 3;
                    textView2.setText(" Clicks: "+i);
                }
                Random rand=new Random();
                int m=rand.nextInt(15)+65;

              if(m%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);


                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else if(m%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else {
                    // Black here are button2, button3, button5, button7 and button8.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);
                }
            }
        });

        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Scored like the other buttons, with the color read before the repaint.
                buttonColor=(ColorDrawable)btn7.getBackground();
                if (buttonColor.getColor()==Color.BLACK) {
                    i = i + 1;
                    textView2.setText(" Clicks: "+i);

                }
                else {
                    i = i - 3;
                    textView2.setText(" Clicks: "+i);
                }
                Random rand=new Random();
                int m=rand.nextInt(15)+65;

                if(m%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);


                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else if(m%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else {
                    // Only btn, button3 and button5 are black in this pattern.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);
                }
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Scored like the other buttons, with the color read before the repaint.
                buttonColor=(ColorDrawable)btn8.getBackground();

                if (buttonColor.getColor()==Color.BLACK) {
                    i = i + 1;
                    textView2.setText(" Clicks: "+i);

                }
                else {
                    i = i - 3;
                    textView2.setText(" Clicks: "+i);
                }

                Random rand=new Random();
                int m=rand.nextInt(15)+65;

                if(m%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);


                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);

                }
                else if(m%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);

                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else {
                    // The same pattern as button7's last branch: btn, button3 and button5 black.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);
                }
            }

        });





        // A 30-second round ticking about once a second. Each tick shows whole seconds left and
        // saves the exact remainder in left for the pause dialog.
        gameTimer=new CountDownTimer(30000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText("Time: "+ millisUntilFinished/1000+"              level 8 ");
                left=millisUntilFinished;
            }

            @Override
            public void onFinish() {

                // The score is judged only when time runs out, so reaching 50 early does not end
                // the round.
                done();
            }
        };
        // On the first launch the start waits 5 seconds behind the intro dialog. again8 then
        // becomes 1, so later launches start at once.
        if(again8==0){
            again8=again8+1;
            final Handler handler = new Handler();

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The screen may already be destroyed by the time this runs, for example after
                    // Main Menu in the pause dialog, so the timer starts only on a live activity.
                    if (!isDestroyed()) {
                        gameTimer.start();
                    }
                }
            },5000);
        }
        else{
            gameTimer.start();
        }
    }
    /**
     * Readiness is polled through isLoaded by loadads and the skip handler, so nothing is done
     * when a video loads.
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
     * After a rewarded video closes, another one is requested for the next skip, and the result
     * dialog is shown again unless the reward has finished this screen.
     */
    @Override
    public void onRewardedVideoAdClosed() {

        // A new video is requested first, so one may be ready if the player skips again.
        loadads();
        if (!isFinishing()) {
            done();
        }
    }

    /**
     * Earning the reward skips straight to level 9, and this level's score is cleared.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        Intent i=new Intent(this,level9.class);
        level8.i=0;
        startActivity(i);
        finish();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    /**
     * A failed load leaves no video ready. The next request comes from loadads, which this class
     * calls in onCreate and after a video closes.
     */
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }
    @Override
    protected void onPause() {
        // The rewarded video is paused and resumed together with the activity.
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
        // Releases the rewarded video held for this activity.
        mad.destroy(this);
        super.onDestroy();
    }
}
