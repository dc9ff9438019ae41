/*
 * Follows the app's chain of screens by hand, because Robolectric records a started activity
 * without creating it. Each pass waits for the current activity to finish, then builds the one
 * named by the last intent it started. Once an activity stays open, its decor view is drawn into a
 * bitmap and written out as a PNG. Native graphics mode is what makes that drawing produce real
 * pixels.
 */
package com.sara777.androidmatkaa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app from its launcher activity against the API
 * stand-in, follows the screens it opens and saves the one it settles on as target/screen.png.
 * Surefire's default includes leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppTestSupport.useStandInServer();
        Activity activity = Robolectric.buildActivity(splash.class).setup().get();
        while (true) {
            Activity current = activity;
            try {
                // An AssertionError from await is taken to mean this activity stayed open, so it
                // is the screen to save.
                AppTestSupport.await(() -> current.isFinishing());
            } catch (AssertionError settled) {
                break;
            }
            Intent next = shadowOf(current).getNextStartedActivity();
            // The intent is passed along so that the next activity receives the extras set for it,
            // such as starting.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " saved as target/screen.png");
    }
}
