/*
 * Launches the app the way Android's home screen would and reports what its first screen shows.
 * The launch intent comes from the package manager, Screens starts the activity, and a recursive
 * walk prints the action bar title and every visible text. The window's root view is then
 * measured, laid out and drawn off-screen into a bitmap, which is saved as a PNG under target/.
 */
package com.soltetra.wapdaservices;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Starts the app in its host (README: mvn -B -q test -Dtest=StartApp): Robolectric launches the
 * manifest's launcher activity as Android would; this prints the screen's title and the labels it
 * shows, and writes a screenshot of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Resolves the manifest's launcher activity rather than naming a class, so the test
        // follows whatever entry screen the manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.soltetra.wapdaservices");
        AppCompatActivity activity = Screens.launch(launch);
        System.out.println("Screen: " + activity.getSupportActionBar().getTitle());
        printLabels(activity.findViewById(android.R.id.content));

        View screen = activity.getWindow().getDecorView();
        // 720 by 1280 pixels matches the configured w360dp-h640dp at xhdpi, where one dp is two
        // pixels (360 × 2 = 720, 640 × 2 = 1280); draw needs measure and then layout first, or
        // views have no size or position.
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory, so the target folder must already exist or the stream
        // fails to open.
        try (OutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start-screen.png");
    }

    private static void printLabels(View view) {
        // isShown is false if this view or any ancestor is hidden, so only text a user could see
        // prints; buttons are TextViews and print too.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printLabels(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
