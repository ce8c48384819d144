/*
 * Walks the app's screens in order under Robolectric: the launcher opens B, each button of B opens
 * C, each button of C opens D, and D's question dialog opens E. Navigation checks click, then idle
 * the main looper so the stub interstitial's posted load runs, then expect the next started
 * activity and the old screen finishing. D's dialog shows only after one second of looper time and
 * is read back through ShadowAlertDialog's latest-dialog record.
 */
package com.drabemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void launcherOpensBWithThreeButtons() throws ClassNotFoundException {
        Activity b = Launch.start();
        assertTrue(b instanceof Main_B_Activity);
        for (int id : new int[] {R.id.start_btn, R.id.a_button, R.id.b_button}) {
            Button button = b.findViewById(id);
            // isShown() needs the button and every ancestor visible and attached, and length() > 0
            // needs non-empty text.
            assertTrue(button.isShown() && button.length() > 0);
        }
    }

    @Test
    public void eachButtonOfBOpensCAfterAnAd() {
        for (int id : new int[] {R.id.start_btn, R.id.a_button, R.id.b_button}) {
            clickOpens(Main_B_Activity.class, id, Main_C_Activity.class);
        }
    }

    @Test
    public void eachButtonOfCOpensDAfterAnAd() {
        for (int id : new int[] {R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f, R.id.g, R.id.h}) {
            clickOpens(Main_C_Activity.class, id, Main_D_Activity.class);
        }
    }

    @Test
    public void noToDsQuestionKeepsD() {
        Activity d = Robolectric.buildActivity(Main_D_Activity.class).setup().get();
        AlertDialog question = askAfterOneSecond();
        question.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Lets the dismissal and any posted work finish before the state checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(question.isShowing());
        // Null means no activity was started, so a "no" answer keeps the user on D.
        assertNull(shadowOf(d).getNextStartedActivity());
        assertFalse(d.isFinishing());
    }

    @Test
    public void yesToDsQuestionOpensE() {
        Activity d = Robolectric.buildActivity(Main_D_Activity.class).setup().get();
        askAfterOneSecond().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent next = opened(d, Main_E_Activity.class);
        // E built from the very intent D sent must not finish itself during setup.
        assertFalse(Robolectric.buildActivity(Main_E_Activity.class, next).setup().get().isFinishing());
    }

    @Test
    public void imageButtonOfDAsksAndOpensE() {
        Activity d = Robolectric.buildActivity(Main_D_Activity.class).setup().get();
        d.findViewById(R.id.im_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The image button brings up the dialog without the one-second wait, but nothing starts
        // until it is answered.
        assertNull(shadowOf(d).getNextStartedActivity());
        question().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        opened(d, Main_E_Activity.class);
    }

    private static AlertDialog askAfterOneSecond() {
        // No dialog may exist before looper time passes, which proves the dialog waits for the
        // delay.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Advances the paused main looper's clock by one second and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return question();
    }

    private static AlertDialog question() {
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Aktifkan akun Anda", shadowOf(question).getMessage());
        return question;
    }

    private static void clickOpens(Class<? extends Activity> from, int id, Class<? extends Activity> to) {
        Activity activity = Robolectric.buildActivity(from).setup().get();
        activity.findViewById(id).performClick();
        opened(activity, to);
    }

    private static Intent opened(Activity from, Class<? extends Activity> to) {
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the recorded intent; if none was started, it returns
        // null and getComponent throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        // The source screen must have called finish(), so Back does not return to it.
        assertTrue(from.isFinishing());
        return next;
    }
}
