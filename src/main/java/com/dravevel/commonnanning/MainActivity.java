package com.dravevel.commonnanning;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dravevel.ProjectConfig;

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

    private Fragment[] fragments;
    private String[][] tabs;
    private RadioGroup mTabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = "chaerhan".equals(ProjectConfig.TAB_SET) ? CHAERHAN_TABS : SLMH_TABS;
        fragments = new Fragment[tabs.length];
        mTabBar = findViewById(R.id.main_tab_bar);
        for (int i = 0; i < tabs.length; i++) {
            RadioButton tab = (RadioButton) getLayoutInflater().inflate(R.layout.item_main_tab, mTabBar, false);
            tab.setId(i + 1);
            tab.setText(tabs[i][0]);
            mTabBar.addView(tab, new RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        mTabBar.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId - 1));
        mTabBar.check(1);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE}, 0);
    }

    private void showTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : fragments) {
            if (f != null) ft.hide(f);
        }
        if (fragments[index] == null) {
            fragments[index] = Fragment.instantiate(this, tabs[index][1]);
            ft.add(R.id.main_container, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        ft.commitAllowingStateLoss();
    }
}
