/*
 * Shows a searchable list of shop entries fetched from the orderShopOnline API ten at a time, with
 * pull-to-refresh, load-more and a search box. initView builds the adapter and sends the first
 * request. Refresh, load-more and the search key all go through getData, and they share the page
 * counter and searchWord. Each response is mapped from TeamProductAllBean into FoodListEy rows
 * held in one list that the adapter reads directly, so clearing or appending to that list changes
 * what is displayed. Tapping a row opens FoodOrderDetailActivity with that row's pid.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoodListEy;
import com.dravevel.commonnanning.ui.entity.FoodOrderListBean;
import com.dravevel.commonnanning.ui.entity.TeamProductAllBean;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of online food ordering shops; the word searched is sent with the first page, refresh
 * and load-more.
 */
public class FoodOrderListActivity extends BaseActivity implements View.OnKeyListener {


    private FoodOrderListBean data;


    private BaseQuickAdapter<FoodListEy, BaseViewHolder> foodOrderListAdapter;


    /**
     * The same list instance is handed to the adapter in setRvAdapter, so rows are changed by
     * mutating this list and then notifying the adapter, never by replacing it.
     */
    private ArrayList<FoodListEy> foodOrderListBeans;
    /**
     * One-based page number. Refresh and search reset it to 1, load-more raises it before
     * requesting, and a failed load-more lowers it again.
     */
    private int page = 1;
    /** The word last searched; refresh and load-more page with it. */
    private String searchWord = "";
    @BindView(com.dravevel.common.chaerhan.R.id.headView)
    HeadView headView;
    @BindView(R.id.et_specialty_list_search)
    EditText etSpecialtyListSearch;
    @BindView(R.id.rv_specialty_list)
    RecyclerView rvSpecialtyList;
    @BindView(com.dravevel.common.chaerhan.R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.food_va)
    ViewAnimator mVa;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialty_list2;
    }

    @Override
    public void initView() {
        headView.setTitle("在线订餐");
        setRvAdapter();
        etSpecialtyListSearch.setOnKeyListener(this);
        getData("");
    }

    /**
     * Records the word first so later refresh and load-more calls reuse it, then requests the
     * current page.
     */
    private void getData(String name) {
        searchWord = name;
        // Sends the name, null for the second argument, the current page and a page size of 10,
        // runs on the IO scheduler and delivers results on the main thread.
        RetrofitHelper.getApiService().orderShopOnline(name, null, page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<TeamProductAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<TeamProductAllBean> teamProductAllBean) {
                        // An error code or an empty first page shows the empty view (child 1); on
                        // later pages an empty page ends load-more and an error code fails it.
                        if (teamProductAllBean.getCode() == 0 && teamProductAllBean.getDatas().size() > 0) {
                            BaseResponse.PageBean pageBean = teamProductAllBean.getPage();
                            mVa.setDisplayedChild(0);
                            // Page 1 means a first load, refresh or new search, so the old rows
                            // are cleared and replaced rather than appended to, and the refresh
                            // spinner is stopped.
                            if (page == 1) {
                                foodOrderListBeans.clear();
                                swipeRefresh.setRefreshing(false);
                            }
                            for (int i = 0; i < teamProductAllBean.getDatas().size(); i++) {
                                TeamProductAllBean bean = teamProductAllBean.getDatas().get(i);
                                FoodListEy ey = new FoodListEy();
                                ey.setImgPath(bean.getProductImage());
                                ey.setIsRecommend(bean.isRecommend());
                                ey.setMarkprice(bean.getMarketPrice());
                                ey.setSellprice(bean.getMinSellPrice());
                                ey.setTitle(bean.getName());
                                ey.setPid(bean.getPid());
                                List<String> featureList = bean.getFeatureList();
                                // Each row gets its own copy of the feature list, which later
                                // feeds the row's nested tag list.
                                ey.setMtaglist(new ArrayList<String>(featureList));
                                foodOrderListBeans.add(ey);
                            }
                            foodOrderListAdapter.notifyDataSetChanged();

                            // With currPage 3 and totalPage 3, loadMoreEnd stops further requests.
                            // With currPage 2 of 3, loadMoreComplete lets the next scroll to the
                            // end request page 3.
                            if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                                foodOrderListAdapter.loadMoreEnd();
                            } else {
                                foodOrderListAdapter.loadMoreComplete();
                            }
                        } else {
                            swipeRefresh.setRefreshing(false);
                            if (page > 1) {
                                if (teamProductAllBean.getCode() == 0) {
                                    foodOrderListAdapter.loadMoreEnd();
                                } else {
                                    // If the page-3 request returns a non-zero code, page goes
                                    // back to 2, so the next load-more attempt asks for page 3
                                    // again.
                                    --page;
                                    foodOrderListAdapter.loadMoreFail();
                                }
                            } else {
                                mVa.setDisplayedChild(1);
                            }
                        }
                    }

                    // A failed request stops the refresh spinner; a failed load-more steps the
                    // page back and marks load-more as failed.
                    @Override
                    public void onError(Throwable e) {
                        swipeRefresh.setRefreshing(false);
                        if (page > 1) {
                            --page;
                            foodOrderListAdapter.loadMoreFail();
                        } else {
                            ToastUtils.showShort("加载失败");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void initData() {

    }

    /**
     * 设置订餐列表的Adapter
     */
    private void setRvAdapter() {
        // Sets up the vertical outer list, its row binding, and the load-more, item-click and
        // refresh listeners that all share page and searchWord.
        rvSpecialtyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        foodOrderListBeans = new ArrayList<>();
        foodOrderListAdapter = new BaseQuickAdapter<FoodListEy, BaseViewHolder>(R.layout.item_food_order_list, foodOrderListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, FoodListEy item) {
                helper.setText(R.id.tv_food_order_list_name, item.getTitle());
                // The sell price is shown as a bare number, while the market price below gets a ￥
                // prefix.
                helper.setText(R.id.tv_food_sell_price, String.valueOf(item.getSellprice()));
                TextView tvFoodMarketPrice = helper.getView(R.id.tv_food_market_price);
                tvFoodMarketPrice.setText("￥" + item.getMarkprice());
                // The badge is set in both branches because view holders are reused, so a hidden
                // badge must be hidden explicitly.
                if (item.isIsRecommend()) {
                    helper.getView(R.id.tv_is_recommend).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_is_recommend).setVisibility(View.GONE);
                }
                // Registering ll_item is what makes the item-child click listener below fire for a
                // row tap.
                helper.addOnClickListener(R.id.ll_item);
                Glide.with(FoodOrderListActivity.this)
                        .load(item.getImgPath())
                        .apply(new RequestOptions().placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default))
                        .into((ImageView) helper.getView(R.id.iv_food_order_list_img));
                // Each bind gives the row's horizontal tag list a fresh layout manager and adapter
                // built from that item's tag copy.
                RecyclerView recyclerView = helper.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, item.getMtaglist()) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        helper.setText(R.id.tv_label, item);
                    }
                };
                recyclerView.setAdapter(baseQuickAdapter);
            }
        };
        foodOrderListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, and stepped back if the request fails.
                ++page;
                getData(searchWord);
            }
        }, rvSpecialtyList);
        foodOrderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes foodOrderListBeans directly, and that list is the adapter's
                // data.
                int pid = foodOrderListBeans.get(position).getPid();
                Intent intent = new Intent(FoodOrderListActivity.this, FoodOrderDetailActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 1 but keeps the last searched word.
                page = 1;
                getData(searchWord);
            }
        });
        rvSpecialtyList.setAdapter(foodOrderListAdapter);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The box text is trimmed, so a search of spaces alone is sent as an empty name.
        String search = etSpecialtyListSearch.getText().toString().trim();
        // Only the two listed key codes start a search, and only on ACTION_DOWN, so the matching
        // key-up does not send a second request. Returning true consumes the key, and returning
        // false for every other key leaves normal typing to the EditText.
        if ((keyCode == 84 || keyCode == 66)) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // A new search starts from page 1, so its results replace the current rows.
                page = 1;
                getData(search);
                Utils.disMissKeyBorad(this);
                return true;
            }
            return false;
        }
        return false;
    }
}
