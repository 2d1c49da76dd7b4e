package com.soltetra.wapdaservices;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Starts screens as Android would and taps through them. */
public final class Screens {
    private Screens() {
    }

    /** Starts the activity that the intent names, with that intent, and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The intent that the activity started last. */
    public static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        return intent;
    }

    /** Taps the view and starts the screen that the tap asks for. */
    public static <T extends Activity> T tapToOpen(Activity activity, int viewId) {
        tap(activity, viewId);
        return launch(started(activity));
    }

    public static void tap(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
    }

    public static void type(Activity activity, int viewId, String text) {
        ((TextView) activity.findViewById(viewId)).setText(text);
    }

    /** Taps a view of the dialog shown last. */
    public static void tapInDialog(int viewId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog.findViewById(viewId);
        assertNotNull("no such view in the dialog", view);
        view.performClick();
        idle();
    }

    /** Runs what the main thread and the background threads (such as a list filter's) have queued. */
    public static void idle() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                shadowOf(looper).idle();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
