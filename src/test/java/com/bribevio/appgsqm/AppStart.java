/*
 * Runs the app once without a device. After Stage.server(), it resolves the launcher class from
 * the package's launch intent, then builds and sets up that activity. It waits for a token to
 * appear in preferences, then prints a header line and every visible non-empty text, walking the
 * view tree parent first.
 */
package com.bribevio.appgsqm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribevio.appgsqm.util.SharedPreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here (README): Robolectric is its host. Starts the API server stand-in, launches
 * the manifest's launcher activity, waits for its login and prints the texts that the first screen
 * shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Stage.server();
        Intent launch = MyApplication.getContext().getPackageManager()
                .getLaunchIntentForPackage(MyApplication.getContext().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // A false result means no token arrived in time; the run still goes on to print the
        // screen.
        boolean loggedIn = Stage.idleUntil(() -> !SharedPreferenceUtil.getInstance(activity).getString("token", "").isEmpty());
        System.out.println("== " + launcher.getSimpleName() + " (login " + (loggedIn ? "done, token stored" : "not answered") + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Only the TextView's own visibility is checked, so a visible text inside a hidden parent
        // is still printed.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
