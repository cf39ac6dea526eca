/*
 * Builds a tab bar from one of two tables of title and fragment class name, chosen by
 * ProjectConfig.TAB_SET, and swaps fragments in main_container as tabs are checked. Each fragment
 * is created on first show from its class name and tagged with that name, so after a restore it is
 * found again by tag rather than added twice. At start the activity also asks for location and
 * phone permissions. Once fine location is granted, it writes the device position and a geocoded
 * address line into SPUtils and keeps a listener registered until onDestroy.
 */
package com.dravevel.commonnanning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.ProjectConfig;
import com.example.tomasyb.baselib.util.SPUtils;

import java.io.IOException;
import java.util.List;

/**
 * The launcher: a tab bar over the tab fragments of this build's site (home, shop, service, me).
 */
public class MainActivity extends AppCompatActivity {

    /** The chaerhan site's tabs: home, shop, service, me. */
    static final String[][] CHAERHAN_TABS = {
            {"首页", "com.dravevel.commonnanning.ui.main.SlmMainFragment"},
            {"商城", "com.dravevel.commonnanning.ui.order.ChaerhanShopFragment"},
            {"服务", "com.dravevel.commonnanning.ui.main.SlmhServerFragment"},
            {"我的", "com.dravevel.commonnanning.ui.main.ChaerhanMeFragment"},
    };
    /** The other sites' tabs: home, fun, web shop, service, me. */
    static final String[][] SLMH_TABS = {
            {"首页", "com.dravevel.commonnanning.ui.main.MainFragment"},
            {"玩", "com.dravevel.commonnanning.ui.main.FunFragment"},
            {"商城", "com.dravevel.commonnanning.ui.main.ShopFragment"},
            {"服务", "com.dravevel.commonnanning.ui.main.ServerFragment"},
            {"我的", "com.dravevel.commonnanning.ui.main.SlmhMeFragment"},
    };

    /**
     * One slot per tab. null means the fragment has not yet been created or found by tag.
     */
    private Fragment[] fragments;
    private String[][] tabs;
    private RadioGroup mTabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Any TAB_SET value other than "chaerhan" falls back to the five-tab table.
        tabs = "chaerhan".equals(ProjectConfig.TAB_SET) ? CHAERHAN_TABS : SLMH_TABS;
        fragments = new Fragment[tabs.length];
        mTabBar = findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = (RadioButton) getLayoutInflater().inflate(R.layout.item_main_tab, mTabBar, false);
            // Ids start at 1 so that the listener's checkedId - 1 gives the table index; e.g. the
            // third button has id 3 and shows tabs[2].
            tab.setId(i + 1);
            tab.setText(tabs[i][0]);
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            mTabBar.addView(tab, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        mTabBar.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId - 1));
        // Checking id 1 fires the listener, so the first tab is shown through showTab(0).
        mTabBar.check(1);
        // AlarmActivity and the detail pages call without asking, and many screens read the
        // stored position: both are asked for here.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE}, 0);
        // Called here as well as after the permission result, so a permission already granted in
        // an earlier run yields a position without waiting for the dialog.
        storePosition();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs whatever the user chose; storePosition returns at once if fine location is still
        // denied.
        storePosition();
    }

    /** Keeps the device's position as "latitude", "longitude" and "cityAddress" for the screens. */
    @SuppressLint("MissingPermission")
    private void storePosition() {
        // Only fine location is checked; without it nothing is read and no listener is registered.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers; with none enabled, no position is
        // stored.
        for (String provider : lm.getProviders(true)) {
            Location last = lm.getLastKnownLocation(provider);
            if (last != null) savePosition(last);
            // Updates come at most every 60 000 ms and only after 50 m of movement. Each one goes
            // through positionListener to savePosition.
            lm.requestLocationUpdates(provider, 60_000, 50, positionListener);
        }
    }

    private final LocationListener positionListener = new LocationListener() {
        @Override public void onLocationChanged(Location location) { savePosition(location); }
        @Override public void onStatusChanged(String provider, int status, Bundle extras) { }
        @Override public void onProviderEnabled(String provider) { }
        @Override public void onProviderDisabled(String provider) { }
    };

    /**
     * Latitude and longitude are stored at once as decimal strings. The address lookup runs on a
     * separate thread because Geocoder can block on the network.
     */
    private void savePosition(Location location) {
        SPUtils.getInstance().put("latitude", String.valueOf(location.getLatitude()));
        SPUtils.getInstance().put("longitude", String.valueOf(location.getLongitude()));
        new Thread(() -> {
            try {
                List<Address> found = new Geocoder(getApplicationContext())
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                // Only the first address line of the first result is kept; an empty result or a
                // missing line leaves the stored cityAddress unchanged.
                if (found != null && !found.isEmpty() && found.get(0).getAddressLine(0) != null) {
                    SPUtils.getInstance().put("cityAddress", found.get(0).getAddressLine(0));
                }
            } catch (IOException noGeocoder) {
                // the address stays as it was
            }
        }).start();
    }

    /**
     * Unregisters positionListener so the destroyed activity stops receiving location updates.
     */
    @Override
    protected void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(positionListener);
        super.onDestroy();
    }

    /**
     * index is checkedId - 1. One transaction hides every known fragment, then shows or creates
     * the chosen one.
     */
    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After a restore the array is empty, but the FragmentManager may still hold fragments
            // tagged with their class name. Looking them up by tag avoids adding a second copy.
            if (fragments[i] == null) fragments[i] = getSupportFragmentManager().findFragmentByTag(tabs[i][1]);
            if (fragments[i] != null) ft.hide(fragments[i]);
        }
        if (fragments[index] == null) {
            // Fragment.instantiate builds the fragment from its class name through the no-argument
            // constructor, so every listed class needs one.
            fragments[index] = Fragment.instantiate(this, tabs[index][1]);
            ft.add(R.id.main_container, fragments[index], tabs[index][1]);
        } else {
            ft.show(fragments[index]);
        }
        // The tab change still goes through after the state has been saved, at the cost of
        // possibly losing that change on restore.
        ft.commitAllowingStateLoss();
    }
}
