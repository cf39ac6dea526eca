/*
 * Shows a screen with a header and one tappable text view, and uses no presenter. initView sets
 * the header's title to a fixed string. A tap on the text view asks ARouter to open the page
 * registered under the /service/complaintActivity path.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.base.mvp.BaseActivity;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.widget.HeadView;

@Route(path = "/service/complaintDescActivity")
public class ComplaintDescriptActivity extends BaseActivity {
    @BindView(R.id.head_complaint_description)
    HeadView headView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint_descript;
    }

    @Override
    public IBasePresenter initPresenter() {
        // No presenter is created, so this screen has no presenter-driven logic.
        return null;
    }



    @Override
    public void initView() {
        headView.setTitle("\u6295\u8bc9\u6d41\u7a0b\u8bf4\u660e");

    }

    @OnClick(R.id.tv_complaint_description)
    public void onClick(View view) {
        ARouter.getInstance().build("/service/complaintActivity").navigation();
    }
}
