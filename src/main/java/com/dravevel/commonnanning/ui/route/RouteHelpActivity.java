/*
 * Registers the ARouter destination reached from the trip list's create button; it only inflates
 * its layout and has no presenter.
 */
package com.dravevel.commonnanning.ui.route;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.base.mvp.BaseActivity;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;

@Route(path = "/route/routeHelpActivity")
public class RouteHelpActivity extends BaseActivity {

    @Override
    public void initView() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_route_help;
    }

    /**
     * Returning null leaves this screen without a presenter.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }
}
