/*
 * Shows the user's favourites as a list filtered by category, passing its views to setUpList in
 * InteractListActivity and feeding it through list, deleteOne and deleteAll. initData first asks
 * for the category list, and the answer rebuilds the RadioGroup with an "全部" tab plus one tab for
 * each category, each tab holding its skey as its view tag. Checking a tab stores that key in
 * type, resets page to 1 and reloads the list; type then drives list, deleteAll and clearScope.
 * Each row shows the category name looked up from the loaded types and has its own delete action.
 */
package com.dravevel.commonnanning.ui.mine.interact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.entity.CollectBean;
import com.dravevel.commonnanning.ui.mine.interact.entity.SceneryType;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏（路由 /mine/collectActivity）：按收藏类别分页，单条删除、清空当前类别
 */
public class CollectActivity extends InteractListActivity<CollectBean> {

    @BindView(R.id.head_mine_collect)
    HeadView headMineCollect;
    @BindView(R.id.rg_mine_collect)
    RadioGroup rgMineCollect;
    @BindView(R.id.tv_mine_collect_total)
    TextView tvMineCollectTotal;
    @BindView(R.id.iv_mine_collect_delete)
    ImageView ivMineCollectDelete;
    @BindView(R.id.pull_list_mine_collect)
    RecyclerView pullListMineCollect;
    @BindView(R.id.ll_mine_collect)
    LinearLayout llMineCollect;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout refreshlayout;

    /**
     * Categories from the last successful type response; until it arrives typeName finds nothing
     * and rows show an empty category.
     */
    private final List<SceneryType> types = new ArrayList<>();
    /**
     * Passed unchanged to getEnshrineList and deleteAllCollect.
     */
    private String type = null; //null = 全部类别

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    public void initView() {
        headMineCollect.setTitle("我的收藏");
        setUpList("收藏", R.layout.item_mine_collect, pullListMineCollect, refreshlayout, tvMineCollectTotal,
                llMineCollect, llNoData, noDataContent);
        rgMineCollect.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton button = group.findViewById(checkedId);
            // During an uncheck the group reports id -1, findViewById then returns null, and the
            // guard skips that event.
            if (button != null && button.isChecked()) {
                // The "全部" tab carries a null tag, so choosing it sets type back to null.
                type = (String) button.getTag();
                // Switching category restarts paging from the first page.
                page = 1;
                getList();
            }
        });
    }

    @Override
    public void initData() {
        getTypes();
        // The category request is started before the base data load, but the two responses can
        // arrive in either order.
        super.initData();
    }

    /**
     * 收藏类别做成顶部的选项卡，第一个是"全部"
     */
    private void getTypes() {
        RetrofitHelper.getApiService().getEnshrineType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SceneryType>() {
                    @Override
                    public void onSuccess(BaseResponse<SceneryType> response) {
                        // A missing list leaves the existing tabs untouched.
                        if (response.getDatas() == null) {
                            return;
                        }
                        types.clear();
                        types.addAll(response.getDatas());
                        // Clearing first keeps a repeated response from adding duplicate tabs.
                        rgMineCollect.removeAllViews();
                        // The listener is already attached at this point, so checking "全部"
                        // triggers it: type becomes null, page becomes 1 and the list reloads.
                        addTab("全部", null).setChecked(true);
                        for (SceneryType t : types) {
                            addTab(t.getName(), t.getSkey());
                        }
                    }
                });
    }

    private RadioButton addTab(String name, String key) {
        RadioButton button = (RadioButton) getLayoutInflater().inflate(R.layout.item_mine_collect_tab, rgMineCollect, false);
        // Every tab gets a unique generated id, because the RadioGroup tracks the checked button
        // by id.
        button.setId(View.generateViewId());
        button.setText(name);
        button.setTag(key);
        rgMineCollect.addView(button);
        return button;
    }

    private String typeName(String key) {
        for (SceneryType t : types) {
            // Entries with a null skey are skipped, and a key with no match, including null, gives
            // "".
            if (t.getSkey() != null && t.getSkey().equals(key)) {
                return t.getName();
            }
        }
        return "";
    }

    @Override
    void convert(BaseViewHolder helper, final CollectBean item) {
        helper.setText(R.id.tv_collect_name, item.getName());
        helper.setText(R.id.tv_collect_type, typeName(item.getType()));
        helper.setText(R.id.tv_collect_time, item.getCreateDate());
        Glide.with(this).load(item.getImage()).into((ImageView) helper.getView(R.id.iv_collect_img));
        helper.getView(R.id.tv_collect_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the item to the base class's delete, which is expected to go through
                // deleteOne.
                delete(item);
            }
        });
    }

    @Override
    Observable<BaseResponse<CollectBean>> list() {
        // A null type asks for every category.
        return RetrofitHelper.getApiService().getEnshrineList(type, page, LIMIT);
    }

    @Override
    Observable<BaseResponse<Object>> deleteOne(CollectBean item) {
        // The numeric id is sent as a string.
        return RetrofitHelper.getApiService().deleteEnshrine(String.valueOf(item.getId()));
    }

    /** 清空当前类别 */
    @Override
    Observable<BaseResponse<Object>> deleteAll() {
        return RetrofitHelper.getApiService().deleteAllCollect(type);
    }

    @Override
    String clearScope() {
        // With a category chosen, the text is its name plus "收藏", so a category named X gives
        // "X收藏"; with "全部" the base class's wording is used.
        return type == null ? super.clearScope() : typeName(type) + "收藏";
    }
}
