/*
 * Hosts ShopFragment by replacing the contents of fl_shop in initView; replace leaves at most one
 * fragment there. All loading and error display happen in the fragment.
 */
package com.dravevel.commonnanning.ui.main.shop;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.ui.main.ShopFragment;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * 商城页（路由 /main/ShopActivity，首页的"购物"入口）：放一个网页商城 ShopFragment。
 */
public class ShopActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_shop, new ShopFragment()).commit();
    }

    @Override
    public void initData() {
    }
}
