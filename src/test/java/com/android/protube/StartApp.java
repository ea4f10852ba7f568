/*
 * Assertion-free test that starts MainActivity on the same wide screen as the tests and runs
 * posted work. It then walks the window's views depth first, printing each visible TextView's text
 * and "[icon]" for each visible ImageView.
 */
package com.android.protube;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric and prints what its screen shows: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1600dp-h800dp")
public class StartApp {
    @Test
    public void start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree, so GONE sections print
        // nothing.
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView || view instanceof ImageView) {
                System.out.println(view instanceof TextView ? ((TextView) view).getText() : "[icon]");
            }
            // The condition also checks for ViewGroup, so a leaf view ends the loop at once.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
