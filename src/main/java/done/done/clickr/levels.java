/*
 * Builds the level list: on creation it pairs twelve button ids with twelve level screens by
 * index, and gives each button a click listener that starts its paired screen.
 */
package done.done.clickr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Level list: twelve buttons, each starting its level.
 */
public class levels extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levels);

        int[] buttonIds = {R.id.levelButton1, R.id.levelButton2, R.id.levelButton3,
                R.id.levelButton4, R.id.levelButton5, R.id.levelButton6, R.id.levelButton7,
                R.id.levelButton8, R.id.levelButton9, R.id.levelButton10, R.id.levelButton11,
                R.id.levelButton12};
        // Must stay in the same order as buttonIds, because index n pairs the two; index 2, for
        // example, ties levelButton3 to level3.
        Class<?>[] levelClasses = {level1.class, level2.class, level3.class, level4.class,
                level5.class, level6.class, level7.class, level8.class, level9.class,
                level10.class, level11.class, level12.class};

        for (int n = 0; n < buttonIds.length; n++) {
            // Copied into a final local so that the anonymous listener can capture it; each
            // listener keeps its own class.
            final Class<?> level = levelClasses[n];
            Button b = findViewById(buttonIds[n]);
            b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(levels.this, level);
                    startActivity(i);
                }
            });
        }
    }
}
