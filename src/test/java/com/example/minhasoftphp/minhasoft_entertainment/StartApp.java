package com.example.minhasoftphp.minhasoft_entertainment;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import youtubedata.YouTubeDataStandIn;

/**
 * The app's start, not a test: launches Dashboard, the launcher activity, in Robolectric (the
 * app's host here) with the YouTube Data API stand-in, prints the texts on screen and writes the
 * screen to target/dashboard.png. The README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Config.YOUTUBE_API_BASE = YouTubeDataStandIn.start();
        // setup() takes the activity through create, start and resume, so the screen is shown.
        View screen = Robolectric.buildActivity(Dashboard.class).setup().get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        print(screen);
        // Native graphics mode, set on the class, is what makes this drawing give real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/dashboard.png");
    }

    static void print(View view) {
        // Hidden views are skipped along with everything inside them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
