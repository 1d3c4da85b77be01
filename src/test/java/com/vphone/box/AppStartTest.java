/*
 * Starts the activity that the package manager reports as the launcher. It records the title and
 * every visible non-empty text in that window, and in the latest dialog when one is showing. It
 * prints that text and fails unless a dialog is showing.
 */
package com.vphone.box;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: launches the manifest's launcher activity as Android would and prints what the
 * screen shows (README: the start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsTheAgreement() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launch intent names the component; its activity info yields the class to build with
        // that same intent.
        ActivityInfo info = app.getPackageManager().getActivityInfo(launch.getComponent(), 0);
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
        StringBuilder screen = new StringBuilder(activity.getTitle() + "\n");
        print(activity.getWindow().getDecorView(), screen);
        // getLatestDialog gives the most recently created dialog, or null when none was created.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            screen.append("[dialog]\n");
            print(dialog.getWindow().getDecorView(), screen);
        }
        System.out.println("Screen of " + info.name + ":\n" + screen);
        // The screen text is the failure message, so a failing run still shows what was displayed.
        assertTrue(screen.toString(), dialog != null && dialog.isShowing());
    }

    /**
     * Walks the views depth-first: a view that is not VISIBLE is skipped with its whole subtree,
     * and each TextView with text adds a line "ClassName: text"; buttons, being TextViews, appear
     * too.
     */
    private static void print(View view, StringBuilder screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
