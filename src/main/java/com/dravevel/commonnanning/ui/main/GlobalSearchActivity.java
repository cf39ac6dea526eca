/*
 * Runs a keyword search over several kinds of content. Submitting from the keyboard resets to page
 * 1, records the keyword through saveSearch and fetches the first page. The adapter's load-more
 * callback then fetches later pages for that same keyword. All results share one list. Each
 * response is first passed to Utils.pageDeal with its page number and the view animator, and its
 * items are appended afterwards. Each row shows a type label looked up from two parallel string
 * arrays. A tap dispatches to a detail page chosen by the result's type.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.RestaurantDetailActivity;
import com.dravevel.commonnanning.scenic.ScenicDetailActivity;
import com.dravevel.commonnanning.scenic.SpecialtyDetailActivity;
import com.dravevel.commonnanning.ui.entity.SearchEntity;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.dravevel.commonnanning.ui.service.news.NewsWebActivity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 全局搜索（路由 /main/GlobalSearchActivity）：输入关键字搜景点、酒店、餐饮、特产、资讯、线路，
 * 搜索词会记下来；点一条打开对应的详情。"取消"返回。
 */
public class GlobalSearchActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRv;
    @BindView(R.id.index_et_search)
    EditText mEtSearch;
    @BindView(R.id.va_)
    ViewAnimator mVa;

    /**
     * keyword holds the last submitted text, so load-more repeats that query even if the box has
     * been edited since.
     */
    private String keyword = "";
    private int page = 1;
    private int pageSize = 10;
    private final ArrayList<SearchEntity> data = new ArrayList<>();
    private BaseQuickAdapter<SearchEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_search;
    }

    @Override
    public void initView() {
        // The two arrays must be parallel: the key at index i is labelled by the name at index i.
        final String[] typeKeys = getResources().getStringArray(R.array.main_search_type_key);
        final String[] typeNames = getResources().getStringArray(R.array.main_search_type_name);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<SearchEntity, BaseViewHolder>(R.layout.item_main_search, data) {
            @Override
            protected void convert(BaseViewHolder helper, final SearchEntity item) {
                String typeName = "";
                // The scan does not stop at the first match, so the last matching key wins. An
                // unknown or null type leaves the label empty, because equals(null) is false.
                for (int i = 0; i < typeKeys.length; i++) {
                    if (typeKeys[i].equals(item.getType())) {
                        typeName = typeNames[i];
                    }
                }
                helper.setText(R.id.tv_search_type, typeName);
                helper.setText(R.id.tv_search_name, item.getName());
                helper.setText(R.id.tv_search_intro, item.getIntro());
                GlideUtils.loadImage(GlobalSearchActivity.this, (ImageView) helper.getView(R.id.iv_search_img),
                        item.getImage(), R.mipmap.common_img_fail_h158);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        open(item);
                    }
                });
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, and search captures it as requestPage.
                page++;
                search();
            }
        }, mRv);
        mRv.setAdapter(adapter);

        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action id covers the keyboard's search key, and the key event covers a
                // hardware Enter on key-down. The event may be null for IME actions, hence the
                // null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String text = mEtSearch.getText().toString().trim();
                    if (text.isEmpty()) {
                        ToastUtils.showShort("请输入搜索内容");
                        // Returning true consumes the action even for empty input, so the toast is
                        // the only effect.
                        return true;
                    }
                    keyword = text;
                    page = 1;
                    // The keyword is recorded before the search is made, and the record call's
                    // response is ignored.
                    saveRecord(text);
                    search();
                    Utils.disMissKeyBorad(GlobalSearchActivity.this);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
    }

    private void saveRecord(String text) {
        RetrofitHelper.getApiService()
                .saveSearch(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                    }
                });
    }

    private void search() {
        // The page is captured so that pageDeal and the append act on the page this response
        // belongs to.
        final int requestPage = page;
        RetrofitHelper.getApiService()
                .searchAll(keyword, requestPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<SearchEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<SearchEntity> response) {
                        // pageDeal runs before the new items are appended, and it receives the
                        // requested page to decide how to treat the shared list.
                        Utils.pageDeal(requestPage, data, response, adapter, mVa);
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 按结果的类别打开详情
     */
    private void open(SearchEntity item) {
        Intent intent = null;
        // A null type is mapped to an empty string because a switch on a null String throws
        // NullPointerException. Mapped this way, it matches no case and nothing opens.
        switch (item.getType() == null ? "" : item.getType()) {
            case "scenic":
                intent = new Intent(this, ScenicDetailActivity.class).putExtra("id", item.getId());
                break;
            case "dining":
                intent = new Intent(this, RestaurantDetailActivity.class).putExtra("id", item.getId());
                break;
            case "shopping":
                // The specialty page takes an int id, so the id is parsed here. Integer.parseInt
                // throws NumberFormatException if the id is not numeric text.
                intent = new Intent(this, SpecialtyDetailActivity.class).putExtra("id", Integer.parseInt(item.getId()));
                break;
            case "news":
                intent = new Intent(this, NewsWebActivity.class).putExtra("id", item.getId()).putExtra("title", item.getName());
                break;
            case "line":
                intent = new Intent(this, RouteDetailActivity.class).putExtra("id", item.getId());
                break;
            case "hotel":
                // Hotels open through the router path with the key "mId" and navigate directly,
                // leaving intent null so nothing else is started.
                ARouter.getInstance().build("/main/ChaerhanHotelDetailActivity").withString("mId", item.getId()).navigation();
                break;
        }
        // Types without a case leave intent null, so tapping them does nothing.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @OnClick({R.id.index_et_search, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_et_search:
                // Tapping the box focuses it and asks for the soft keyboard. The manager is
                // null-checked because getSystemService may return null.
                mEtSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_IMPLICIT);
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }
}
