/*
 * Brings the app from its launcher screen to the logged-in home page against a local backend,
 * printing the visible text of each page on the way. The steps run in the order a user meets them,
 * and each is followed by settle() so that results posted to the main looper are handled before
 * the next view is looked up. The backend is stopped in finally, so a failing step still shuts it
 * down.
 */
package com.dorvobex.yingjizhushou.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.viewmodel.HttpViewModel;
import backend.BackendServer;

import com.dorvobex.yingjizhushou.R;
import com.dorvobex.yingjizhushou.ui.activity.HomeActivity;
import com.dorvobex.yingjizhushou.ui.activity.LauncherActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a start (README, "Start"): runs the stand-in backend, launches LauncherActivity as the launcher
 * would, accepts the privacy dialog, logs in with -Dhost.account/-Dhost.password (default district/dist1234) and
 * prints the texts the home page shows. Run it with {@code mvn -q test -Dtest=AppHost}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(new File("stubs/backend/backend-data.json")).start(0);
        // The base URL is pointed at the server before any activity is built, using whatever port
        // the server reports.
        HttpViewModel.baseUrl = "http://127.0.0.1:" + backend.port() + "/";
        try {
            LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
            print("Launcher", launcher);
            launcher.findViewById(R.id.labelSecond).performClick();
            settle();
            // Answers the permission request with code 100 and empty permission and result arrays.
            launcher.onRequestPermissionsResult(100, new String[0], new int[0]);
            settle();
            // HomeActivity is built from the intent the launcher started, so it carries whatever
            // extras the launcher put on it.
            Intent next = shadowOf(launcher).getNextStartedActivity();
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            settle();
            print("Login", home);
            ((EditText) home.findViewById(R.id.account_input)).setText(System.getProperty("host.account", "district"));
            ((EditText) home.findViewById(R.id.password_input)).setText(System.getProperty("host.password", "dist1234"));
            home.findViewById(R.id.loading).performClick();
            settle();
            print("Home", home);
        } finally {
            backend.stop();
        }
    }

    /**
     * Runs 25 rounds, each advancing the main looper by 100 ms of simulated time and sleeping 40
     * ms of real time, so about 2.5 s pass on the looper and about 1 s on the wall clock, giving
     * other threads real time to post their results.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(40);
        }
    }

    static void print(String page, Activity activity) {
        System.out.println("== " + page + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first; a view that is not shown is skipped together with all its
     * children, and a TextView (an EditText included) with empty text prints its hint in brackets
     * instead.
     */
    static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && ((TextView) view).getHint() != null) {
                text = "[" + ((TextView) view).getHint() + "]";
            }
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
