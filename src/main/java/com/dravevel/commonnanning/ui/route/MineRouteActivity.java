/*
 * Shows a trip-list screen that ARouter opens by path. ButterKnife fills the annotated view fields
 * through the generated binding class. initView sets the title and the empty-state image and text.
 * The create button routes to the help screen. No presenter is made and nothing fills the
 * RecyclerView here.
 */
package com.dravevel.commonnanning.ui.route;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.base.mvp.BaseActivity;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.widget.HeadView;

@Route(path = "/route/mineRouteActivity")
public class MineRouteActivity extends BaseActivity {
    @BindView(R.id.mine_route_title)
    HeadView mineRouteTitle;
    @BindView(R.id.mine_route_list)
    RecyclerView mineRouteList;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.mine_route_animator)
    ViewAnimator mineRouteAnimator;
    /**
     * Only calls the base onCreate; the view setup happens in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {

        // The title is a literal string, while the empty-state text below comes from string
        // resources.
        mineRouteTitle.setTitle("我的行程");
        noDateImg.setImageResource(R.mipmap.common_image_screen_no_data);
        noDataContent.setText(getResources().getString(R.string.mine_route_no_data_content));
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_route;
    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * The click listener is attached by the generated binding and debounced there.
     */
    @OnClick({R.id.mine_route_create})
    public void onViewClicked() {
        // The path string must match the @Route path declared on RouteHelpActivity, or navigation
        // finds no destination.
        ARouter.getInstance().build("/route/routeHelpActivity").navigation();
    }
}
