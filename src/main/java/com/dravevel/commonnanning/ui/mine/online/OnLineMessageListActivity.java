/*
 * Pages through submitted messages with pull-to-refresh and load-more, and each row opens
 * MessageDetailActivity by id. Loading happens in onResume rather than initData, so the list
 * reloads from page 1 on first display and on every return, such as after the form is saved. Each
 * successful response is passed with page, data, adapter and animator to Utils.pageDeal before its
 * rows are appended and the adapter is refreshed. The "我要留言" button opens OnLineMessageActivity.
 */
package com.dravevel.commonnanning.ui.mine.online;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.entity.LeaveMsgBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 我的留言（路由 /mine/onlineMessageLisActivity）：分页列表；"我要留言"打开留言表单，点一条看详情和回复
 */
public class OnLineMessageListActivity extends BaseActivity {
    /**
     * Page size sent to msgList.
     */
    private static final int LIMIT = 10;

    @BindView(R.id.online_message_list_title)
    HeadView onlineMessageListTitle;
    @BindView(R.id.pull_message_list)
    RecyclerView pullMessageList;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.animator_message_list)
    ViewAnimator animatorMessageList;
    @BindView(com.dravevel.common.chaerhan.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_add)
    TextView messageAdd;
    @BindView(R.id.activity_on_line_message_list)
    LinearLayout activityOnLineMessageList;

    private final ArrayList<LeaveMsgBean> data = new ArrayList<>();
    private BaseQuickAdapter<LeaveMsgBean, BaseViewHolder> adapter;
    /**
     * 1-based page number. Refresh and onResume reset it to 1, and load-more adds 1 before
     * loading.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_line_message_list;
    }

    @Override
    public void initView() {
        onlineMessageListTitle.setTitle("我的留言");
        noDataContent.setText("暂无留言");
        adapter = new BaseQuickAdapter<LeaveMsgBean, BaseViewHolder>(R.layout.item_on_line_message, data) {
            @Override
            protected void convert(BaseViewHolder helper, final LeaveMsgBean item) {
                // A null title or content gets fallback text, and the time is set as given.
                helper.setText(R.id.item_msg_title, item.getTitle() == null ? "无标题" : item.getTitle());
                helper.setText(R.id.item_msg_time, item.getCreateDate());
                helper.setText(R.id.item_msg_content, item.getContent() == null ? "暂无内容" : item.getContent());
                // The hint shows only for status 1, the same value MessageDetailActivity requires
                // before it shows a reply.
                helper.getView(R.id.tv_hint).setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
                helper.getView(R.id.mRootLl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id goes as a string extra named id, which MessageDetailActivity
                        // reads from its intent.
                        ARouter.getInstance().build("/mine/onlineMessageDetailsActivity")
                                .withString("id", String.valueOf(item.getId()))
                                .navigation();
                    }
                });
            }
        };
        pullMessageList.setLayoutManager(new LinearLayoutManager(this));
        // Load-more bumps page and fetches the next page.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getList();
        }, pullMessageList);
        // Load-more starts disabled, and this class never turns it back on itself.
        adapter.setEnableLoadMore(false);
        pullMessageList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            getList();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        // onResume also runs on first display, which is why initData stays empty.
        super.onResume();
        // 留言表单保存后回到这里时刷新
        page = 1;
        getList();
    }

    private void getList() {
        RetrofitHelper.getApiService().msgList(page, LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LeaveMsgBean>() {
                    @Override
                    public void onSuccess(BaseResponse<LeaveMsgBean> response) {
                        refreshLayout.finishRefresh(0);
                        // Called before the new rows are added, with the current page and the data
                        // list.
                        Utils.pageDeal(page, data, response, adapter, animatorMessageList);
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.message_add)
    public void onViewClicked(View view) {
        ARouter.getInstance().build("/mine/onlineMessageActivity").navigation();
    }
}
