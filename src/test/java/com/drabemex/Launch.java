/*
 * Asks the package manager which activity the app's launch intent names, then builds that class
 * under Robolectric through its full start-up lifecycle. ScreensTest reuses start() to check the
 * launcher screen, and run() walks the built screen's top-level views.
 */
package com.drabemex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens the screen that Android's launcher opens and prints its name and its words. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static Activity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If the package has no launcher activity, getLaunchIntentForPackage returns null and this
        // line throws a NullPointerException.
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        // setup() drives create, start, resume and visible, and the launch intent is handed over
        // so getIntent() sees it.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void run() throws ClassNotFoundException {
        Activity activity = start();
        System.out.println(activity.getClass().getSimpleName());
        // android.R.id.content is the frame that holds the view set by setContentView, so its
        // first child is the layout's root, assumed to be a ViewGroup.
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            // Each direct child is cast to TextView, which also covers Buttons; any other view
            // type throws ClassCastException.
            System.out.println("  " + ((TextView) screen.getChildAt(i)).getText());
        }
    }
}
