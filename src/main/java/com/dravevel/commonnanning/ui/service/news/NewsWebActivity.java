/*
 * Loads one news item using the "id" and "code" extras and shows its title, publish time and HTML
 * body. animatorView switches between the content view (child 0) and the no-data view (child 1).
 * The title bar uses the "title" extra when Utils.isnotNull accepts it, otherwise a fixed
 * fallback. A null data payload and an error response both lead to showNoData.
 */
package com.dravevel.commonnanning.ui.service.news;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.NewsDetailBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 资讯详情：按 "id"（和栏目 "code"）取详情，标题栏显示 "title"
 */
@Route(path = "/service/detailsWebActivity")
public class NewsWebActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.news_web_title)
    TextView newsWebTitle;
    @BindView(R.id.news_web_time)
    TextView newsWebTime;
    @BindView(R.id.webView)
    ProgressWebView webView;
    /**
     * These four ids come from the com.dravevel.commonnanning R class, while the other views use
     * the imported R, so the no-data views must exist under that class.
     */
    @BindView(com.dravevel.commonnanning.R.id.no_date_img)
    ImageView noDateImg;
    @BindView(com.dravevel.commonnanning.R.id.no_data_content)
    TextView noDataContent;
    @BindView(com.dravevel.commonnanning.R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(com.dravevel.commonnanning.R.id.animator_view)
    ViewAnimator animatorView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_web;
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        headView.setTitle(Utils.isnotNull(title) ? title : "详情");
    }

    @Override
    public void initData() {
        RetrofitHelper.getApiService()
                .newsDetail(getIntent().getStringExtra("id"), getIntent().getStringExtra("code"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<NewsDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<NewsDetailBean> response) {
                        NewsDetailBean detail = response.getData();
                        if (detail == null) {
                            showNoData();
                            return;
                        }
                        // Child 0 is the content view and child 1 the no-data view, the same
                        // indexes showNoData relies on.
                        animatorView.setDisplayedChild(0);
                        newsWebTitle.setText(detail.getTitle());
                        newsWebTime.setText(detail.getPublishtime());
                        // The body goes through Utils.getNewContent before loading; with a null
                        // base URL, relative links in it have no page address to resolve against.
                        webView.loadDataWithBaseURL(null, Utils.getNewContent(detail.getContent()), "text/html", "utf-8", null);
                    }

                    @Override
                    protected void onError(BaseResponse<NewsDetailBean> response) {
                        // The parent handling runs first, and the no-data view is shown after it.
                        super.onError(response);
                        showNoData();
                    }
                });
    }

    private void showNoData() {
        noDataContent.setText("暂无内容");
        animatorView.setDisplayedChild(1);
    }
}
