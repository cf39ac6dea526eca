/*
 * Registers an ARouter destination that only inflates its layout; it sets up no views and creates
 * no presenter.
 */
package com.dravevel.commonnanning.ui.route;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.base.mvp.BaseActivity;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;

@Route(path = "/route/routeChooseScenicActivity")
public class ChooseScenicActivity extends BaseActivity {

    @Override
    public void initView() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_scenic;
    }

    @Override
    public IBasePresenter initPresenter() {
        // Null means this screen has no presenter object of its own.
        return null;
    }
}
