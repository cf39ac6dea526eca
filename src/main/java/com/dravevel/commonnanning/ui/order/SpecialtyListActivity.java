/*
 * Shows a paged list of specialty products that can be filtered by a search word, and opens a
 * detail screen for the tapped item. initView builds the list and its adapter before initData
 * sends the first request, because getData's callbacks write into both. getData sends the current
 * page with the word; its callback replaces the rows on page 1 and appends them on later pages.
 * Swipe-refresh and the search key reset page to 1, and load-more raises it by one. A failed later
 * page lowers it again, so the same page is requested next time.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.SpecialtyListBean;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SpecialtyListActivity extends BaseActivity implements View.OnKeyListener  {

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
    /**
     * Built over specialtyListBeans; getData changes that list and then calls notifyDataSetChanged
     * so the rows show the change.
     */
    private BaseQuickAdapter specialtyAdapter;
    /**
     * Null until setSpeciltyListAdapter runs, so getData's callback must not arrive before
     * initView has run.
     */
    private ArrayList<SpecialtyListBean> specialtyListBeans;
    /**
     * 1-based number of the page to request next; each request asks for 10 rows.
     */
    private int page = 1;
    /** The word last searched; refresh and load-more page with it. */
    private String searchWord = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialty_list2;
    }

    @Override
    public void initView() {
        headView.setTitle("特产");
        setSpeciltyListAdapter();
        etSpecialtyListSearch.setOnKeyListener(this);
    }

    @Override
    public void initData() {
        // The first load uses an empty name; refresh and load-more send the word last searched.
        getData("");
    }

    /**
     * Sends null for every filter except the name, along with page and a fixed page size of 10.
     */
    private void getData(String name) {
        searchWord = name;
        RetrofitHelper.getApiService()
                .specialtyList(null, null, null, null, name, null, page, 10)
                .subscribeOn(Schedulers.io())//---执行在io线程
                .observeOn(AndroidSchedulers.mainThread())//---回调在主线程
                .subscribe(new Observer<BaseResponse<SpecialtyListBean>>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(BaseResponse<SpecialtyListBean> baseResponse) {
                        // On page 1, a response with code 0 but an empty list shows the second
                        // child of the view animator, the same as a non-zero code. On a later
                        // page, the loaded list stays and load-more is ended, or failed on a
                        // non-zero code.
                        if (baseResponse.getCode()== 0 && baseResponse.getDatas().size()>0){
                            mVa.setDisplayedChild(0);
                            if (page == 1){
                                specialtyListBeans.clear();
                            }
                            specialtyListBeans.addAll(baseResponse.getDatas());
                            specialtyAdapter.notifyDataSetChanged();
                            // For example, currPage 3 of totalPage 3 ends load-more so no further
                            // request is made, while currPage 2 of 3 completes it and lets the
                            // next scroll to the end request page 3.
                            if (baseResponse.getPage().getCurrPage() >= baseResponse.getPage().getTotalPage()){
                                specialtyAdapter.loadMoreEnd();
                            } else {
                                specialtyAdapter.loadMoreComplete();
                            }
                        } else if (page > 1) {
                            if (baseResponse.getCode() == 0) {
                                specialtyAdapter.loadMoreEnd();
                            } else {
                                // Steps page back so the next load-more asks for the same page
                                // again: a failed page 3 sets page to 2, and the retry raises it
                                // back to 3.
                                page--;
                                specialtyAdapter.loadMoreFail();
                            }
                        } else {
                            mVa.setDisplayedChild(1);
                        }
                        // The spinner is stopped here and in onError, so a failed request also
                        // ends the refresh indicator.
                        swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeRefresh.setRefreshing(false);
                        // On page 1 a failure leaves the rows and the view animator as they were;
                        // only the spinner stops.
                        if (page > 1) {
                            page--;
                            specialtyAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void setSpeciltyListAdapter() {
        rvSpecialtyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        specialtyListBeans = new ArrayList<>();
        // convert runs for each row as it is shown, including reused rows. The city checks read
        // only ProjectConfig.CITY_NAME, so they give every row the same result.
        specialtyAdapter = new BaseQuickAdapter<SpecialtyListBean, BaseViewHolder>(R.layout.item_specialty, specialtyListBeans) {
            @Override
            protected void convert(BaseViewHolder helper, final SpecialtyListBean item) {

                // For "河北" the price row is hidden here and the sales label below; "承德" gets the
                // same two views hidden further down.
                if (ProjectConfig.CITY_NAME.equals("河北")){
                    helper.setVisible(R.id.ll_price,false);
                }

                helper.setText(R.id.tv_specialty_list_name, item.getName());
                // The sell price is followed by "起", so a price of 30 is shown as "30起".
                helper.setText(R.id.tv_specialty_sell_price, String.valueOf(item.getSellPrice()) + "起");
                if (ProjectConfig.CITY_NAME.equals("河北") ){
                    helper.setVisible(R.id.tv_sales,false);
                } else {
                    helper.setText(R.id.tv_sales, "已售" + item.getSales());
                }
                // Set both ways because rows are reused, so an item that is not recommended must
                // hide a badge shown for an earlier item.
                if (item.isIsRecommend()) {
                    helper.getView(R.id.tv_is_recommend).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_is_recommend).setVisibility(View.GONE);
                }
                //承德不显示价格和销量
                if (ProjectConfig.CITY_NAME.equals("承德")){
                    helper.getView(R.id.ll_price).setVisibility(View.GONE);
                    helper.setVisible(R.id.tv_sales,false);
                }
                // Only taps on the ll_item child reach the OnItemChildClickListener set below.
                helper.addOnClickListener(R.id.ll_item);
                helper.setText(R.id.tv_start_area_city, item.getStartAreaCity());

                Glide.with(SpecialtyListActivity.this)
                        .load(item.getLogo())
                        .apply(new RequestOptions()
                                .placeholder(R.mipmap.banner_default)
                                .error(R.mipmap.banner_default))
                        .into((ImageView) helper.getView(R.id.iv_specialty_list_img));
            }
        };

        // Called when the list is scrolled to its end. page is raised before the request, and
        // searchWord keeps the current filter.
        specialtyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page ++;
                getData(searchWord);
            }
        },rvSpecialtyList);

        specialtyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes specialtyListBeans, and that item's pid goes to the detail
                // screen as the int extra "pid".
                int pid = specialtyListBeans.get(position).getPid();
                Intent intent = new Intent(SpecialtyListActivity.this, SpecialtyDetaiActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // Refresh starts again at page 1 but keeps searchWord, so an active search stays
                // applied while the page-1 rows replace the list.
                page = 1;
                getData(searchWord);
            }
        });
        rvSpecialtyList.setAdapter(specialtyAdapter);
    }

    /**
     * Called for both the down and the up event of every key. Only the down event of the search or
     * enter key starts a search and is consumed by returning true; other keys return false, so
     * normal typing goes on.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        String keyword = etSpecialtyListSearch.getText().toString().trim();
        if((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_DOWN){
            // A blank or spaces-only entry trims to "" and reloads the unfiltered list, like the
            // first load.
            page = 1;
            getData(keyword);
            Utils.disMissKeyBorad(this);
            return true;
        }
        return false;
    }
}
