/*
 * Starts MainActivity with location permission granted and a set device position, then checks the
 * four-tab bar, the home fragment and the stored latitude. It switches to the last tab, recreates
 * the activity and checks that exactly one fragment ends up visible.
 */
package com.dravevel.commonnanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.commonnanning.ui.main.ChaerhanMeFragment;
import com.dravevel.commonnanning.ui.main.SlmMainFragment;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class StartJobsTest extends JobTest {

    /**
     * Gives the first visible fragment, or null, which fails every instanceof check.
     */
    private static Fragment shown(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f;
        }
        return null;
    }

    @Test
    public void startsOnTheHomeTabAndSwitchesTabs() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(36.81, 95.18);
        ActivityController<MainActivity> started = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = started.get();
        RadioGroup bar = a.findViewById(R.id.main_tab_bar);
        assertEquals(4, bar.getChildCount());
        assertEquals("首页", ((RadioButton) bar.getChildAt(0)).getText().toString());
        assertTrue(shown(a) instanceof SlmMainFragment);
        // The device latitude of 36.81 is saved as the string "36.81".
        assertEquals("36.81", SPUtils.getInstance().getString("latitude"));

        bar.getChildAt(3).performClick();
        waitFor(() -> shown(a) instanceof ChaerhanMeFragment);
        assertTrue(shown(a) instanceof ChaerhanMeFragment);

        // turned, the screen is made again over the tabs it had: one of them shows
        MainActivity turned = started.recreate().get();
        // Waits only; the result is ignored.
        waitFor(() -> false);
        // Of the fragments restored after recreation, exactly one may be visible.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
    }
}
