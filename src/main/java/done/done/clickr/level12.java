/*
 * Runs a timed tap game on seven buttons, each painted black or white through its background
 * colour. A tap on a black button adds one to the shared static clickCount, and a tap on a white
 * one ends the round. After either kind of tap, the listener repaints all seven buttons with one
 * of three layouts picked at random. A 25-second CountDownTimer shows the remaining seconds and
 * calls done() when it runs out; done() compares clickCount with 55, stores a new best in
 * SharedPreferences on a win and offers dialogs that reset clickCount before leaving.
 * onBackPressed pauses by cancelling the timer and resumes by building a new one from the
 * remaining milliseconds kept in left.
 */
package done.done.clickr;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Tap listeners, dialog buttons and timer callbacks all run on the main thread, so the shared
 * fields below are read and written without locking.
 */
public class level12 extends AppCompatActivity {

    /**
     * Seven tap targets whose only state is their background colour, black or white; the listeners
     * read that colour back from the background rather than keeping it anywhere else.
     */
    Button btn, btn2, btn3, btn4, btn5, btn6,btn7;
    /**
     * Scratch value for the colour of the button just tapped; every listener overwrites it before
     * reading it, so a value from an earlier tap is never used.
     */
    ColorDrawable buttonColor;
    /**
     * Static, so it outlives one activity instance; every button of the result and pause dialogs
     * that leaves this screen sets it back to 0.
     */
    static int clickCount = 0;
    TextView textView, textView2;
    /**
     * Milliseconds left in the current round as of the last tick; the pause dialog's Resume builds
     * the new timer from it.
     */
    long left;
    /**
     * Replaced by a new instance on every resume, so cancelling always goes through this field to
     * reach the timer that is running.
     */
    CountDownTimer timer;
    /**
     * Static count of first starts: it is incremented only while it is 0, so it then stays at 1,
     * and later instances skip the requirements dialog and the 5-second delay.
     */
    static int again12 = 0;
    /**
     * Static copy of the count from the latest win; it is the value done() writes to preferences
     * when that win beats the stored best.
     */
    static int highscore12 = 0;

    private InterstitialAd mInterstitialAd;

    /**
     * Shows the level's goal in a non-cancelable dialog and closes it after 5000 ms through a
     * Handler on the main thread; on the first start onCreate delays the timer by the same 5000
     * ms, so the countdown begins as the dialog goes away.
     */
    public void show() {
        final Handler handler = new Handler();
        final AlertDialog.Builder dialog = new AlertDialog.Builder(level12.this);
        dialog.setIcon(R.drawable.p12);
        dialog.setTitle("Level Requirements:");
        dialog.setMessage("55 Black Clicks \n Out on white Click");
        dialog.setCancelable(false);
        final AlertDialog alert = dialog.create();
        alert.show();
        handler.postDelayed(new Runnable() {
            public void run() {
                alert.dismiss();
            }
        }, 5000);
    }

    /**
     * This ends a round, either on a white tap or when the timer finishes. The level is won when
     * clickCount is at least 55 and failed otherwise. It stops the clock and shows a dialog:
     * clickCount is not reset until one of the dialog buttons is pressed.
     */
    public void done() {
        // Cancelling first stops further ticks and keeps onFinish from calling done() again while
        // the result dialog is open; when done() is itself called from onFinish the cancel has no
        // further effect.
        timer.cancel();
        // The goal is inclusive: 55 clicks win, 54 fail.
        if (clickCount >= 55) {
            // highscore12 takes the count of this win whether or not it beats the stored best.
            highscore12= clickCount ;
            SharedPreferences mPrefs = getSharedPreferences("IDvalue", MODE_PRIVATE);
            // Reads the stored best for this level, or 0 when the key has never been written.
            int best = mPrefs.getInt("key12", 0);
            // Writes only on a strictly higher count: with 60 stored, a win with 58 or 60 leaves
            // 60 in place, while 61 replaces it; commit() writes synchronously before the dialog
            // is built.
            if (best<clickCount) {
                mPrefs = getSharedPreferences("IDvalue", MODE_PRIVATE);
                SharedPreferences.Editor editor = mPrefs.edit();
                editor.putInt("key12", highscore12);
                editor.commit();
            }

            AlertDialog.Builder dialog = new AlertDialog.Builder(level12.this);
            // Not cancelable, so back or an outside tap cannot dismiss it; the player leaves only
            // through one of its two buttons, and each of them resets clickCount.
            dialog.setCancelable(false);
            dialog.setIcon(R.drawable.smiley);
            dialog.setTitle("Level Completed ");
            dialog.setMessage("Thank you for playing...!!!! ");
            dialog.setPositiveButton("levels", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                // clickCount is static, so without this reset the next level12 instance would
                // start from this round's count.
                clickCount = 0;
                            // When an interstitial has loaded, it is shown instead of opening the
                            // level list. Its onAdClosed listener then opens the level list.
                            if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else{
            // Without a loaded ad the level list opens at once, and finishing removes this screen
            // from the back stack, so back from the list does not return here.
            Intent startNewActivityOpen = new Intent(level12.this, levels.class);
            startActivity(startNewActivityOpen);
            finish();
        }
                }
            }).setNegativeButton("Main Menu ", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent startNewActivityOpen = new Intent(level12.this, MainActivity.class);
                    clickCount = 0;
                    startActivity(startNewActivityOpen);
                    finish();
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(level12.this);
            dialog.setCancelable(false);
            dialog.setTitle("Level Failed");
            dialog.setIcon(R.drawable.sad2);
            // Shows both the count and the shortfall, which is at least 1 in this branch: ending
            // with 40 clicks reads "left with: 15".
            dialog.setMessage("No of Clicks:" + clickCount + "\n\nleft with: " + (55 - clickCount));
            dialog.setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Try Again opens a fresh level12 and finishes this one; again12 is already at
                    // least 1, so the new instance skips the requirements dialog and starts its
                    // timer at once.
                    clickCount = 0;
                    Intent startNewActivityOpen = new Intent(level12.this, level12.class);
                    startActivity(startNewActivityOpen);
                    finish();
                }
            }).setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent startNewActivityOpen = new Intent(level12.this, MainActivity.class);
                    clickCount = 0;
                    startActivity(startNewActivityOpen);
                    finish();
                }
            });
            AlertDialog alert = dialog.create();
            alert.show();
        }

    }

    @Override
    public void onBackPressed() {
        // CountDownTimer has no pause, so pausing means cancelling it and keeping the remaining
        // milliseconds in left, which onTick last updated.
        timer.cancel();
        new AlertDialog.Builder(level12.this)
                .setIcon(R.drawable.pause)
                .setTitle("Paused")
                .setCancelable(false)
                .setMessage("Do you want to go to the Main Menu ?")
                .setPositiveButton("Resume", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resumes by building a new timer from left: paused with left at 12000,
                        // the new timer counts down from about 12 seconds and ends the round
                        // through done() as the first timer would.
                        timer = new CountDownTimer(left, 1000) {
                            @Override
                            public void onTick(long l) {
                                // Same text format as the first timer, so the display looks
                                // unchanged after a resume.
                                textView.setText("Time: " + l / 1000 + "              level 12 ");
                                left = l;
                            }

                            @Override
                            public void onFinish() {
                                done();
                            }
                        };
                        timer.start();
                    }
                })
                .setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaving for the main menu from the pause dialog discards the round's
                        // count.
                        clickCount=0;
                        Intent intent = new Intent(level12.this, MainActivity.class);
                        startActivity(intent);
                        finish();

                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level12);
        // again12 is 0 only before the first start of this level in the running process, so the
        // requirements dialog appears once; Try Again instances skip it.
        if (again12 == 0) {
            show();
        }

        // Every button gets its colour through setBackgroundColor here, before any listener is
        // attached; the listeners cast the background to ColorDrawable and compare its colour with
        // Color.BLACK.
        btn = findViewById(R.id.button);
        btn2 = findViewById(R.id.button2);
        btn6 = findViewById(R.id.button6);
        btn5 = findViewById(R.id.button5);
        btn7 = findViewById(R.id.button7);

        // Starting layout: btn2, btn4 and btn6 black and the other four white, the same as the
        // even layout the listeners choose.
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


        // The interstitial is requested once when the screen is created; done() shows it only when
        // isLoaded() reports it ready.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder()
                .build());
        // Closing the ad completes the path started by the win dialog's levels button: the level
        // list opens and this screen finishes.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(level12.this, levels.class);
                startActivity(intent);
                finish();
            }
        });

        // Every button listener follows the same steps: read the tapped button's colour, add one
        // to clickCount for black or call done() for white, then repaint all seven buttons. The
        // even and multiple-of-3 layouts are the same in all listeners; only the fallback layout
        // differs from button to button.
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Random generator = new Random();
                // nextInt(15) gives 0 to 14, so ran falls in 65 to 79. Of those 15 values, 7 are
                // even (66 to 78), 2 are odd multiples of 3 (69 and 75) and 6 are neither, so the
                // three layouts come up with chances 7/15, 2/15 and 6/15.
                int ran = generator.nextInt(15) + 65;
                buttonColor = (ColorDrawable) btn.getBackground();

                // Compares exact ARGB values, which matches because only Color.BLACK and
                // Color.WHITE are ever set on these buttons.
                if ((buttonColor.getColor()) == Color.BLACK) {
                    clickCount++;
                    textView2.setText(" Clicks: " + clickCount);
                } else {
                    // A white tap ends the round through done(), which stops the clock; the
                    // buttons are still recoloured afterwards.
                    done();
                    textView2.setText(" Clicks: " + clickCount);
                }
                // Order matters: an even ran takes the first layout even when it is also a
                // multiple of 3 (72 or 78), so only 69 and 75 reach the second.
                if (ran % 2 == 0) {
                    // Even layout with three black buttons: btn2, btn4 and btn6.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                } else if (ran % 3 == 0) {
                    // Multiple-of-3 layout with four black buttons, btn, btn3, btn5 and btn7, the
                    // exact inverse of the even layout.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                } else {
                    // Fallback for btn's listener, two black: btn3 and btn7. btn7 is black in
                    // every listener's fallback layout, and btn3 in every one except btn4's.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                }
            }
        });
        // btn2 through btn7 repeat the steps of btn's listener; here the Random is created after
        // the colour check, which does not change the outcome.
        btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn2.getBackground();

                if ((buttonColor.getColor()) == Color.BLACK) {
                    clickCount++;
                    textView2.setText(" Clicks: " + clickCount);
                } else {
                    done();
                    textView2.setText(" Clicks: " + clickCount);
                }
                Random generator = new Random();
                int ran = generator.nextInt(15) + 65;
                if (ran % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                } else if (ran % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                } else {
                    // Fallback for btn2's listener, four black: btn3, btn5, btn6 and btn7.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.BLACK);
                }

            }
        });
        btn3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn3.getBackground();

                if ((buttonColor.getColor()) == Color.BLACK) {
                    clickCount++;
                    textView2.setText(" Clicks: " + clickCount);
                } else {
                    done();
                    textView2.setText(" Clicks: " + clickCount);
                }
                Random generator = new Random();
                int ran = generator.nextInt(15) + 65;
                if (ran % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                } else if (ran % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                } else {
                    // Fallback for btn3's listener, five black: every button except btn4 and btn6.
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
        btn4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn4.getBackground();

                if ((buttonColor.getColor()) == Color.BLACK) {
                    clickCount++;
                    textView2.setText(" Clicks: " + clickCount);
                } else {
                    done();
                    textView2.setText(" Clicks: " + clickCount);
                }
                Random generator = new Random();
                int ran = generator.nextInt(15) + 65;
                if (ran % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                } else if (ran % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                } else {
                    // Fallback for btn4's listener, three black: btn, btn5 and btn7.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                }

            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn5.getBackground();

                if ((buttonColor.getColor()) == Color.BLACK) {
                    clickCount++;
                    textView2.setText("Clicks: " + clickCount);
                } else {
                    done();
                    textView2.setText(" Clicks: " + clickCount);
                }
                Random generator = new Random();
                int ran = generator.nextInt(15) + 65;
                if (ran % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                } else if (ran % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                } else {
                    // Fallback for btn5's listener is the same as btn's: only btn3 and btn7 are
                    // black.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                }

            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                buttonColor = (ColorDrawable) btn6.getBackground();

                if ((buttonColor.getColor()) == Color.BLACK) {
                    clickCount++;
                    textView2.setText(" Clicks: " + clickCount);
                } else {
                    done();
                    textView2.setText(" Clicks: " + clickCount);
                }
                Random generator = new Random();
                int ran = generator.nextInt(15) + 65;
                if (ran % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                } else if (ran % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                } else {
                    // Fallback for btn6's listener, three black: btn, btn3 and btn7.
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                }

            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                buttonColor = (ColorDrawable) btn7.getBackground();

                if ((buttonColor.getColor()) == Color.BLACK) {
                    clickCount++;
                    textView2.setText(" Clicks: " + clickCount);
                } else {
                    done();
                    textView2.setText(" Clicks: " + clickCount);
                }
                Random generator = new Random();
                int ran = generator.nextInt(15) + 65;
                if (ran % 2 == 0) {
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.BLACK);
                    btn3.setBackgroundColor(Color.WHITE);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.WHITE);
                    btn6.setBackgroundColor(Color.BLACK);
                    btn7.setBackgroundColor(Color.WHITE);
                } else if (ran % 3 == 0) {
                    btn.setBackgroundColor(Color.BLACK);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.WHITE);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                } else {
                    // Fallback for btn7's listener, four black: btn3, btn4, btn5 and btn7.
                    btn.setBackgroundColor(Color.WHITE);
                    btn2.setBackgroundColor(Color.WHITE);
                    btn3.setBackgroundColor(Color.BLACK);
                    btn4.setBackgroundColor(Color.BLACK);
                    btn5.setBackgroundColor(Color.BLACK);
                    btn6.setBackgroundColor(Color.WHITE);
                    btn7.setBackgroundColor(Color.BLACK);
                }

            }
        });


        // A round lasts 25000 ms with a tick every 1000 ms; onTick shows whole seconds by integer
        // division, so 24980 ms shows as 24, and it stores the exact milliseconds in left for a
        // later resume.
        timer = new CountDownTimer(25000, 1000) {
            @Override
            public void onTick(long l) {
                textView.setText("Time: " + l / 1000 + "              level 12 ");
                left = l;
            }

            @Override
            public void onFinish() {
                done();
            }
        };
        // Repeat starts run the clock at once; the first start increments again12 and waits 5000
        // ms, so the countdown lines up with the requirements dialog's automatic dismissal.
        if (again12>=1){
            timer.start();
        }else{
again12++;
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The activity can be closed within those 5 seconds; the isDestroyed check keeps
                // the timer from starting for a screen that no longer exists.
                if (!isDestroyed()) {
                    timer.start();
                }
            }
        },5000);
        }


    }

    @Override
    protected void onDestroy() {
        // A closed screen ends no round.
        timer.cancel();
        super.onDestroy();
    }






}
