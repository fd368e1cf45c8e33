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
 * One screen of level 9. Black tiles add a click and white tiles take five away, against a 30
 * second timer. Reaching 50 or more clicks when time runs out completes the level. The click count
 * i is static, so it outlives the activity, and every path that leaves or restarts the level sets
 * it back to 0.
 */
public class level9 extends AppCompatActivity  implements RewardedVideoAdListener{
    /**
     * The score for this level can go negative, because each white click subtracts 5 with no lower
     * bound; for example 3 black clicks and then 1 white click gives -2.
     */
    static int  i=0;
    /**
     * Counts visits within the process. While it is 0, onCreate shows the requirements dialog and
     * delays the timer start; after the first visit both are skipped.
     */
    static  int again9=0;
    static int highscore9=0;
    Button btn,btn2,btn3,btn4,btn5,btn6,btn7,btn8;
    ColorDrawable buttonColor;
    TextView textView,textView2;
    CountDownTimer gameTimer,skipTimer;
    long left;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mad;
    /**
     * Requests a rewarded video only when none is loaded yet, so calling this again after an ad
     * closes does not queue a second request.
     */
    public void loadads(){
        if (!mad.isLoaded()) {
            mad.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }
    }
    /**
     * Shows the level rules without buttons and removes them after 5000 ms. The 5000 ms delay on
     * the first timer start in onCreate matches this, so play begins as the dialog goes.
     */
    public  void show() {
       final Handler handler = new Handler();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.p9);
        builder.setTitle("Level Requirements:");
        builder.setMessage("50 Black Clicks \n05 Click will be deducted for every white click");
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
     * Runs when the game timer finishes or a rewarded ad closes, and picks the success or failure
     * dialog from the current value of i.
     */
    public void done(){
        // 50 is the pass mark for this level, and the failure message counts down from the same
        // number.
        if(i>=50){
            int best;
            // highscore9 holds the final count of the most recent passing run, not the best ever.
            // The stored best is kept under "key9".
            highscore9=i;
            SharedPreferences preferences=getSharedPreferences("IDvalue", MODE_PRIVATE);
            best=preferences.getInt("key9",0);
            // Writes only when this run beats the stored best, so a lower passing score never
            // overwrites it.
            if(best<i){SharedPreferences mPrefs = getSharedPreferences("IDvalue", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = mPrefs.edit();
                prefsEditor.putInt("key9", highscore9);
                prefsEditor.commit();
            }
            AlertDialog.Builder dialog=new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.smiley);
            dialog.setTitle("Level Completed ");
            dialog .setMessage("Level 10 Requires 50 Clicks and 5 will be deducted for every white click...!!! ");
            dialog.setPositiveButton("level 10", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Resets the count before leaving, because a static i would otherwise carry
                    // into the next run.
                    i=0;
                    // When an interstitial is ready, level 10 opens from its onAdClosed listener
                    // instead of here, so exactly one of the two paths starts level 10.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        Intent intent=new Intent(level9.this,level10.class);
                        startActivity(intent);
                        finish();}


                }
            }).setNegativeButton("Main Menu ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent=new Intent(level9.this,MainActivity.class);
                    i=0;
                    startActivity(intent);
                    finish();}});
            AlertDialog alert=dialog.create();
            alert.show();}
        else {
            AlertDialog.Builder dialog=new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setTitle("Level Failed");
            dialog.setIcon(R.drawable.sad2);
            // Shows how many clicks were still needed. With a negative score the number goes above
            // 50; for example i = -4 gives 54.
            dialog.setMessage("No of Clicks:"+i+"\n"+"\n"+"left with: "+(50-i));
            dialog.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {i=0;
                    Intent intent=new Intent(level9.this,level9.class);
                    startActivity(intent);
                    finish();}

            }).setNegativeButton("Skip Level", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Skipping a failed level costs a rewarded video. The move to level 10 happens
                    // in onRewarded, not here.
                    if (mad.isLoaded()) {
                        mad.show();
                    } else {
                        // Wait up to 7 seconds for the rewarded ad, leaving if there is no connection
                        skipTimer = new CountDownTimer(7000, 1000) {
                            @Override
                            public void onTick(long l) {


                                if (mad.isLoaded()) {
                                    // The timer is cancelled before the ad is shown so later ticks
                                    // cannot call show a second time. The network check below
                                    // still runs on this same tick.
                                    skipTimer.cancel();
                                    mad.show();
                                }
                                ConnectivityManager connectivityManager = (ConnectivityManager) level9.this.getSystemService(CONNECTIVITY_SERVICE);
                                // The mobile and Wi-Fi network infos are null on a device without
                                // that radio.
                                // If neither is connected, the player is sent to the main menu
                                // straight away instead of waiting out the seven seconds.
                                NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                                if ( (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                                        (wifi != null && wifi.getState() ==   NetworkInfo.State.CONNECTED)){

                                }
                                else {
                                    Toast.makeText(getApplicationContext(), " No Internet Connection", Toast.LENGTH_LONG).show();
                                    skipTimer.cancel();
                                    i = 0;
                                    Intent intent = new Intent(level9.this, MainActivity.class);
                                    startActivity(intent);


                                }
                            }

                            @Override
                            public void onFinish() {Toast.makeText(getApplicationContext(), "Internet Connection Failed Try Again...", Toast.LENGTH_LONG).show();

                                i = 0;
                                Intent intent = new Intent(level9.this, MainActivity.class);
                                startActivity(intent);


                            }
                        };
                        skipTimer.start();

                    }}

            });AlertDialog alert=dialog.create();
            alert.show();
        }}

    @Override
    public void onBackPressed() {

        // Stops the countdown so no time passes while the pause dialog is open. The time still
        // left is kept in left.
        gameTimer.cancel();
        new AlertDialog.Builder(this)
                .setIcon(R.drawable.pause)
                .setTitle("Paused")
                .setCancelable(false)
                .setMessage("Do you want to go to the Main Menu ?")
                .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Builds a new timer from the remaining milliseconds, because a cancelled
                        // CountDownTimer cannot be resumed. For example, pausing at left = 12400
                        // resumes with about 12 seconds.
                        gameTimer = new CountDownTimer(left, 1000) {

                            @Override
                            public void onTick(long millisUntilFinished) {

                                // Integer division drops the fraction, so 12400 ms shows as 12.
                                textView.setText("Time: " + millisUntilFinished / 1000+"              "+"level 9 ");
                                left = millisUntilFinished;
                            }

                            @Override
                            public void onFinish() {done();
                            }
                        };
                        gameTimer.start();}
                })
                .setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // This path resets this level's count, as every exit does.
                        level9.i=0;
                        Intent intent=new Intent(level9.this,MainActivity.class);
                        startActivity(intent);
                        // Finishes this screen so that Back from the main menu does not return to
                        // a paused level with no running timer.
                        level9.this.finish();}
                })
                .show();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level9);
        MobileAds.initialize(getApplicationContext(),"ca-app-pub-0000000000000000~0000000000");
        // The rewarded ad instance is tied to this activity, and the lifecycle overrides at the
        // end forward pause, resume and destroy to it.
        mad = MobileAds.getRewardedVideoAdInstance(this);
        mad.setRewardedVideoAdListener(this);
        loadads();
        // Shows the rules only on the first visit in this process.
        if(again9==0) {
            show();
        }
        btn=findViewById(R.id.button);
        btn2=findViewById(R.id.button2);
        // btn6 is bound to R.id.button5 and btn5 to R.id.button6. The colour patterns below refer
        // to the fields, not to the view ids.
        btn6=findViewById(R.id.button5);
        btn5=findViewById(R.id.button6);
        btn7=findViewById(R.id.button7);
        btn8=findViewById(R.id.button8);
        // Sets the starting pattern. Every tile gets a solid colour because the click handlers
        // cast the background to ColorDrawable.
        btn.setBackgroundColor(Color.WHITE);
        btn2.setBackgroundColor(Color.BLACK);
        btn3=findViewById(R.id.button3);
        btn4=findViewById(R.id.button4);
        btn4.setBackgroundColor(Color.BLACK);
        btn5.setBackgroundColor(Color.WHITE);
        btn6.setBackgroundColor(Color.BLACK);
        btn3.setBackgroundColor(Color.WHITE);
        btn7.setBackgroundColor(Color.WHITE);
        btn8.setBackgroundColor(Color.BLACK);
        textView=findViewById(R.id.textView1);
        textView2=findViewById(R.id.textView2);

        mInterstitialAd=new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Starts level 10 after the interstitial shown from the success dialog is closed.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                Intent intent=new Intent(level9.this,level10.class);
                startActivity(intent);
                finish();
            }
        });

        // Black tiles add a click, white tiles take five away; then a random pattern is drawn
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Random random=new Random();
                int  index;
                // index is in 65..79. Seven even values (66..78) give the alternating pattern that
                // starts with white. 69 and 75 are odd multiples of 3 and give the alternating
                // pattern that starts with black. The other six odd values give a pattern specific
                // to each tile; for example 71 is odd and not divisible by 3.
                index=random.nextInt(15)+65;
                // The cast assumes the background is still a ColorDrawable, which holds because
                // every repaint uses setBackgroundColor.
                buttonColor = (ColorDrawable) btn.getBackground();

                // Compared exactly against Color.BLACK; any other colour counts as white.
                if(buttonColor.getColor()==Color.BLACK){
                    i++;
                    textView2.setText(" Clicks: "+i);

                }

                else{
                    i=i-5;
                    textView2.setText(" Clicks: "+i);
                }
                if (index%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{if (index%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }else{
                    // This third layout differs for each tapped tile, while the first two layouts
                    // are the same in every handler.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }}
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn2.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i++;
                    textView2.setText(" Clicks: "+i);

                }
                else{
                    i=i-5;
                    textView2.setText(" Clicks: "+i);
                }
                Random random=new Random();
                int  index;
                index=random.nextInt(15)+65;
                if (index%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{if (index%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }else{
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }}
            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn3.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i++;
                    textView2.setText(" Clicks: "+i);

                }
                else{
                    i=i-5;
                    textView2.setText(" Clicks: "+i);
                }
                Random random=new Random();
                int  index;
                index=random.nextInt(15)+65;
                if (index%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{if (index%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }else{
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);
                }}
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn4.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i++;
                    textView2.setText(" Clicks: "+i);

                }
                else{

                    i=i-5;
                    textView2.setText(" Clicks: "+i);
                }
                Random random=new Random();
                int  index;
                index=random.nextInt(15)+65;
                if (index%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{if (index%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }else{
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }}
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn5.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i++;
                    textView2.setText("Clicks: "+i);

                }
                else{
                    i=i-5;
                    textView2.setText(" Clicks: "+i);
                }
                Random random=new Random();
                int  index;
                index=random.nextInt(15)+65;
                if (index%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{if (index%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }else{
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }}
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn6.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i++;
                    textView2.setText(" Clicks: "+i);

                }
                else{
                    i=i-5;
                    textView2.setText(" Clicks: "+i);
                }
                Random random=new Random();
                int  index;
                index=random.nextInt(15)+65;
                if (index%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{if (index%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }else{
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);
                }}
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                buttonColor = (ColorDrawable) btn7.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i++;
                    textView2.setText(" Clicks: "+i);

                }
                else{
                    i=i-5;
                    textView2.setText(" Clicks: "+i);
                }
                Random random=new Random();
                int  index;
                index=random.nextInt(15)+65;
                if (index%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.BLACK);

                }
                else{if (index%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }else{
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.BLACK);
                }}

            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn8.getBackground();
                if(buttonColor.getColor()==Color.BLACK){
                    i++;
                    textView2.setText(" Clicks: "+i);
                }
                else{
                    i=i-5;
                    textView2.setText(" Clicks: "+i);
                }
                Random random=new Random();
                int  index;
                index=random.nextInt(15)+65;
                if (index%2==0){
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.BLACK);
                }
                else{if (index%3==0){
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                    btn8.setBackgroundColor(Color.WHITE);
                }else{
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                    btn8.setBackgroundColor(Color.WHITE);
                }}
            }
        });
        // A 30 second round with one tick per second. left tracks the remaining time so a pause
        // can resume from it.
        gameTimer = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {

                textView.setText("Time: " + millisUntilFinished / 1000+"              "+"level 9 ");
                left = millisUntilFinished;
            }
            public void onFinish() {done();
            }

        };
        // First visit: start the timer after the requirements dialog closes
        if(again9==0){again9++;Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {if (!isDestroyed()) gameTimer.start();
                }
            }, 5000);
        }
        else{gameTimer.start();}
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

    @Override
    public void onRewardedVideoAdClosed() {
    loadads();
    // A reward has already finished this screen; otherwise the result dialog shows again.
    if (!isFinishing()) done();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Intent intent=new Intent(level9.this,level10.class);
        level9.i=0;
        startActivity(intent);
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
        if (skipTimer != null) skipTimer.cancel();
        mad.destroy(this);
        super.onDestroy();
    }

}
