/*
 * Drives the ui.main and service screens in Robolectric tests through steps that each end by
 * running the main looper, so whatever a tap or editor action posted has happened before the test
 * asserts. Login state is shared through SPUtils: every test begins with an empty token and id,
 * and logInAsMember1 writes member 1's pair over them. Screens started along the way are taken off
 * the application's started-activity queue by nextStarted, one per call, and follow builds them.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Steps the service and other ui.main screens' tests share: taps, typing, following to the screen
 * started next, rows of lists, a tab fragment in a host screen. Each test starts logged out.
 */
abstract class ScreenJobTest extends JobTest {

    @Before
    public void loggedOut() {
        // Both keys are blanked rather than removed, so a login left in the preferences by an
        // earlier test does not carry over.
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("id", "");
    }

    @After
    public void settle() {
        // Runs whatever the test's last step posted before the next test begins.
        idle();
    }

    /** Seed member 1 (13800000001), as a login leaves it. */
    static void logInAsMember1() {
        SPUtils.getInstance().put("token", "token-13800000001");
        SPUtils.getInstance().put("id", "1");
    }

    static void idle() {
        // Runs every task already due on the main looper without moving its clock on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap; the looper then runs what the tap posted (ButterKnife re-arms its clicks that way). */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * No looper run is needed here: setText takes effect at once, and text watchers fire inside
     * the call.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The editor action of a search / send box, as the keyboard's key does it. */
    static void submit(Activity a, int id, int action) {
        ((EditText) a.findViewById(id)).onEditorAction(action);
        idle();
    }

    static boolean toastSays(String text) {
        // A prefix match, so a toast whose tail varies, such as one ending in a generated code, is
        // still matched by its fixed start; null is checked first because no toast may have shown
        // yet.
        return waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(text));
    }

    /** The screen started next (by an Intent or an ARouter path). */
    static Intent nextStarted() {
        // The condition never holds, so waitFor runs to its end and its result is ignored; the
        // call only gives background work time to start the next screen before the queue is read.
        waitFor(() -> false);
        // Taking the intent removes it from the queue, so two calls return two different started
        // screens.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** The screen started next, built and shown. */
    static <T extends Activity> T follow(Class<T> expected) {
        Intent next = nextStarted();
        // Only the class is compared; the intent's extras go with it into the built screen.
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // -1 marks a list that has no adapter yet, so it is not confused with an adapter holding 0
        // rows.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static void tapRow(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // The position must be laid out: for a row off screen the holder lookup returns null and
        // the click throws.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Taps the row of the list that shows this text. */
    static void tapRowShowing(Activity a, int listId, String text) {
        RecyclerView rv = a.findViewById(listId);
        // Only rows attached as children are searched, in child order, and the first match is
        // tapped.
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A tab fragment of the other sites' tab set, in a host screen of its own. */
    static <F extends Fragment> F hosted(F tab) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the tab synchronously into the host's content area, so its view
        // exists before idle runs its posts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }
}
