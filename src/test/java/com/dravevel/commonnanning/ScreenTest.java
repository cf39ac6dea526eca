/*
 * Steps through screens as a user would under Robolectric's paused main looper: every helper runs
 * that looper, and await also lets real time pass so replies from background threads get posted
 * back. A test opens a screen with open, taps with click, reads the started screen with next and
 * feeds its result back with returnTo; rows, popups and the picker dialog are found by text or id.
 * Before each test the click gate shared across all listeners is reopened, and after each test
 * half a second of real time lets image loads drain.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps through the app's screens as a user does: taps, lists, pickers, popups, started screens. */
abstract class ScreenTest extends JobTest {

    @Before
    public void tapsAreEnabled() throws Exception {
        // ButterKnife drops a tap made before its re-enable post has run; that state is static.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // getDeclaredField reaches a non-public field, but writing it needs setAccessible first;
        // the null target in setBoolean works because the field is static.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Lets the images still loading finish before the next test: Glide is torn down after each
     * test, and a load that comes back later would start on its stopped executor.
     */
    @After
    public void imagesSettle() {
        // This is wall time, not looper time: each pass moves the looper 20 ms and sleeps 10 ms,
        // so the 500 ms window gives roughly 30 to 50 passes; an interrupt ends it early.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
        }
    }

    /**
     * Waits for what background threads post back, letting the main looper's clock run on so that
     * layout passes (frame callbacks) happen too.
     */
    static boolean await(BooleanSupplier done) {
        // Allows up to 10 seconds of wall time; each round moves the looper's clock 20 ms, checks,
        // then sleeps 10 ms so background threads can post.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(10); } catch (InterruptedException e) { return false; }
        }
        // One last check after the deadline, so a condition that came true during the final sleep
        // still counts as done.
        return done.getAsBoolean();
    }

    /** A tap, with the main looper run before and after as between a user's taps. */
    static void click(View v) {
        // Running pending posts first lets a re-enable posted by an earlier tap happen before this
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        // Moving the clock 20 ms runs what the tap posted, including delayed posts due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The screen that `from` started, which must be of the class expected. */
    static Intent next(Activity from, Class<?> expected) {
        // Peek, not get, inside the wait, so the intent stays queued for the take below.
        assertTrue(await(() -> shadowOf(from).peekNextStartedActivity() != null));
        // Taking the intent removes it, so a later call sees the screen started after this one.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Hands what the started screen returned back to the screen that started it for a result. */
    static void returnTo(Activity from, Intent started, Activity to) {
        // started should be the intent that next returned, so the result matches the request made
        // for it; the looper run then lets whatever onActivityResult posted happen.
        shadowOf(from).receiveResult(started, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of a list that shows the text. */
    static View row(ViewGroup list, String text) {
        // View.NO_ID turns the id filter off.
        return row(list, text, View.NO_ID);
    }

    /** The row of a list that shows the text and has a view of the id. */
    static View row(ViewGroup list, String text, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            // Rows without a view of that id are skipped, which tells apart rows showing the same
            // text.
            if (id != View.NO_ID && r.findViewById(id) == null) continue;
            // A substring match against each text the row shows; the first row in child order
            // wins.
            for (String t : texts(r)) if (t.contains(text)) return r;
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The popup window shown last. */
    static View popup() {
        // Only the popup shown most recently is reachable here.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The picker dialog's first column set to the value at index, then "确定". */
    static void pick(int index) {
        // Works on the dialog shown most recently, so the picker must be the last dialog opened;
        // only its first column is set before confirming.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.pickerview_options1)).setValue(index);
        click(picker.findViewById(R.id.choose_date_sure));
    }
}
