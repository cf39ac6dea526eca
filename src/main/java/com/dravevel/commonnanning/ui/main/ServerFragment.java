/*
 * Shows the service tab: a titled header and seven tiles, each opening a different screen by
 * ARouter path. Clicks reach onViewClicked through the generated binding, which switches on the
 * clicked view's id. The journey tile first checks for a stored login token and sends users
 * without one to the login screen. No presenter is used, and the loading-dialog hooks do nothing.
 */
package com.dravevel.commonnanning.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

public class ServerFragment extends BaseFragment {

    @BindView(R.id.service_title)
    HeadView serviceTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fg_server;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter backs this fragment; its only work is setting the header and navigating.
        return null;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        serviceTitle.setTitle("服务");
        serviceTitle.setBackHidden(false);
    }

    @Override
    protected void initData() {

    }

    /**
     * The binding wires one listener for each id listed here; an id that is absent from the layout
     * makes binding throw.
     */
    @OnClick({R.id.service_complaint, R.id.service_news, R.id.service_traffic, R.id.service_travel_agency, R.id.service_journey, R.id.service_toilet, R.id.service_robot})
    public void onViewClicked(View view) {
        // An id outside these cases matches no branch, and the click is ignored.
        switch (view.getId()) {
            case R.id.service_complaint:
                ARouter.getInstance().build("/service/complaintListActivity").withInt("type", 0).navigation();
                break;
            case R.id.service_news:
                ARouter.getInstance().build("/service/newsListActivity").navigation();
                break;
            case R.id.service_traffic:
                ARouter.getInstance().build("/service/contentWebActivity").withInt("pageType", 2).navigation();
                break;
            case R.id.service_travel_agency:
                ARouter.getInstance().build("/service/TravelAgencyActivity").navigation();
                break;
            case R.id.service_journey:
                // Route planning needs a logged-in user
                if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("token"))) {
                    ARouter.getInstance().build("/route/RouteWebActivity").navigation();
                } else {
                    // An empty or missing token routes to login instead; this code does not open
                    // the journey screen afterwards.
                    ARouter.getInstance().build("/mine/loginActivity").navigation();
                }
                break;
            case R.id.service_toilet:
                ARouter.getInstance().build("/service/toiletListActivity").navigation();
                break;
            case R.id.service_robot:
                ARouter.getInstance().build("/robot/Activity").navigation();
                break;
        }
    }

    /**
     * Both loading-dialog callbacks are empty, so any call to show or dismiss a dialog has no
     * visible effect in this fragment.
     */
    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
