/*
 * Each test starts from the same state and acts as a user would. host resets the static values
 * that screens and settings leave behind, launch and follow open screens with the intents the app
 * fires, and the other helpers tap rows, press keys and read titles, idling the main looper so
 * that posted work such as list layout has run.
 */
package com.zenlazo.cmove;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;
import com.zenlazo.cmove.config.SettingsAlien;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part for each test (Picasso's provider, the settings' defaults, the static choices
 * the screens hand on), and the user's taps and reads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void host() {
        // Picasso takes its context from this provider, so it is created before any screen loads
        // an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // These statics keep their values between tests in the same class loader, so every one
        // that a test or screen may change is set back here.
        SettingsAlien.ON_OFF_DATA = "0";
        SettingsAlien.ON_OFF_CATEGORY = "1";
        SettingsAlien.SELECT_ADS = "ADMOB";
        SettingsAlien.SIZE_NATIVE = "1";
        MainActivity.ALL_CATEGORY = "0";
        MainActivity.MODE_LIST = "0";
        MainActivity.LINK_VIDEO = "";
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> ActivityController<T> launch(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start, resume and becoming visible; idle then
        // runs what those steps posted.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    static MainActivity home() {
        return launch(MainActivity.class, new Intent(Intent.ACTION_MAIN)).get();
    }

    /** Opens the screen that the last tap in {@code from} started, with the intent it fired. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // getNextStartedActivity also removes the intent it returns, so each started screen can be
        // followed only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return launch(expected, next).get();
    }

    static void tap(RecyclerView list, int row, int viewId) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be tapped.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(viewId).performClick();
    }

    /** Taps the toolbar's navigation arrow. */
    static void tapArrow(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            // Toolbar builds its navigation button itself without exposing it, so it is found as
            // the child that shows the navigation icon.
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
    }

    static void pressBack(Activity activity) {
        // Activity treats back as pressed only on the key-up that follows a tracked key-down, so
        // both events are sent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The titles the list's bound rows show, in order. */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // getChildCount counts attached rows only, so the result holds what is on screen, not
        // every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            titles.add(((TextView) row.findViewById(list.getId() == R.id.recMore ? R.id.txtMore : R.id.txtListTitle)).getText().toString());
        }
        return titles;
    }
}
