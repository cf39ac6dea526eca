/*
 * Shows the detail page of a travel route product: cover image, title, prices, rating, feature
 * tags, a grid of daily prices, intro and buy-rule tabs, and up to four comments. initView binds
 * the screen, builds the three list adapters and the two tab fragments, and then initData requests
 * the route detail and the first comment page without either waiting for the other. The detail
 * response fills the header and then starts the week price request and two month price requests,
 * which need the supplier id that the detail carries. Picking a day and tapping the pay button, or
 * picking a day in the calendar screen, opens the order editor with that day's price and buy
 * limits. The collect icon adds or removes a server-side collection entry for the route.
 */
package com.dravevel.commonnanning.ui.order.route;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.DetailExtendBean;
import com.dravevel.commonnanning.ui.entity.LineMonthPriceBean;
import com.dravevel.commonnanning.ui.entity.RouteDetailBean;
import com.dravevel.commonnanning.ui.entity.SceneryMonthPriceEntity;
import com.dravevel.commonnanning.ui.entity.WeekPriceBean;
import com.dravevel.commonnanning.ui.main.CommentMoreActivity;
import com.dravevel.commonnanning.ui.main.WriteCommentActivity;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
import com.dravevel.commonnanning.ui.order.CalendarActivity;
import com.dravevel.commonnanning.ui.order.ScenicOrderEditActivity;
import com.dravevel.commonnanning.utils.DateUtil;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.NestedRecyclerView;
import com.library.flowlayout.SpaceItemDecoration;

import io.agora.yview.photoview.PicturePreviewActivity;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;

/**
 * initData depends on id and on the lists created in initView, so both must exist before any
 * response arrives.
 */
public class RouteDetailActivity extends BaseActivity {


    @BindView(R.id.iv_route_detail_cover)
    ImageView ivRouteDetailCover;
    @BindView(R.id.tv_specialty_detail_cover)
    TextView tvRouteDetailCover;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.tv_route_detail_title)
    TextView tvRouteDetailTitle;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.tab_line_one)
    TextView tabLineOne;
    @BindView(R.id.tab_line_two)
    TextView tabLineTwo;
    @BindView(R.id.ll_route_intro)
    LinearLayout llRouteIntro;
    @BindView(R.id.ll_route_buy_rule)
    LinearLayout llRouteBuyRule;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tv_route_intro)
    TextView tvRouteIntro;
    @BindView(R.id.tv_route_buy_rule)
    TextView tvRouteBuyRule;
    @BindView(R.id.tv_line_pay)
    TextView tvLinePay;
    @BindView(R.id.rec_route_tag)
    NestedRecyclerView recRouteTag;
    @BindView(R.id.rv_route_day)
    RecyclerView rvRouteDay;
    @BindView(R.id.tv_ticket_market_price)
    TextView tvTicketMarketPrice;
    @BindView(R.id.tv_route_small_price)
    TextView tvRouteSmallPrice;
    @BindView(R.id.tv_departure_city)
    TextView tvDepartureCity;
    @BindView(R.id.tv_order_time_hint)
    TextView tvOrderTimeHint;
    /**
     * This view is bound through the R class of the com.dravevel.common.chaerhan package, not
     * through this module's R.
     */
    @BindView(com.dravevel.common.chaerhan.R.id.headView)
    HeadView headView;
    @BindView(R.id.lv_hotel_review)
    RecyclerView lvHotelReview;
    @BindView(R.id.tv_hotel_review_title)
    TextView tvHotelReviewTitle;
    @BindView(R.id.tv_review)
    TextView tvReview;
    @BindView(R.id.tv_review_see_more)
    TextView tvReviewSeeMore;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.fab)
    ImageView fab;
    /**
     * This row and the price row below are hidden in initView for the listed CITY_NAME values,
     * together with the pay button.
     */
    @BindView(R.id.ll_go_time)
    LinearLayout mLlTime;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    /**
     * Both tab fragments live in the same container, and switchFragment picks between them by
     * hiding and showing, not by replacing.
     */
    private RouteIntroFragment routeIntroFragment;
    private BuyRuleFragment buyRuleFragment;
    /**
     * Static, so it outlives the activity instance. The click handlers, the cover preview and
     * onActivityResult all read the last detail stored here.
     */
    private static RouteDetailBean data;
    /**
     * These keys serve both as the type argument of the month price requests and as bundle keys
     * for the calendar screen.
     */
    private static final String CURRENT = "current";
    private static final String NEXT = "next";
    private String token;
    private String id;
    /**
     * Week price response kept for the pay button. It is indexed by selected_position and stays
     * null until getMonthPrice succeeds.
     */
    private WeekPriceBean weekPriceBean;
    private ArrayList<CommentBean> commentBeans;
    private BaseQuickAdapter<CommentBean, BaseViewHolder> commentAdapter;
    private BaseQuickAdapter<DetailExtendBean.LineTravelBean, BaseViewHolder> recRouteAdapter;
    /**
     * Reused by the pay and see-more click handlers, each of which assigns a new Bundle before
     * filling it.
     */
    private Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_route_detail;
    }

    /**
     * Builds the comment list over commentBeans. The adapter keeps that same list object, so the
     * comment response clears and refills it in place instead of replacing it.
     */
    private void setReviewAdapter() {
        commentBeans = new ArrayList<>();
        commentAdapter = new BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_comment, commentBeans) {
            @Override
            protected void convert(BaseViewHolder holder, CommentBean item) {

                Glide.with(RouteDetailActivity.this)
                        .load(item.getHeadPath())
                        .into((ImageView) holder.getView(R.id.iv_head_portrait));
                holder.setText(R.id.tv_comment_user_name, item.getName());
                holder.setText(R.id.tv_comment_user_name, item.getName());
                ((RatingBar) holder.getView(R.id.ratingbar)).setRating(item.getStar());
                holder.setText(R.id.tv_comment, item.getComment());
                holder.setText(R.id.tv_comment_time, item.getTime());


                // Every bind creates a new horizontal adapter over this comment's picture URLs, so
                // a recycled row never keeps the pictures of an earlier comment.
                BaseQuickAdapter<String, BaseViewHolder> picAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_resource_imgae, item.getPicArr()) {
                    @Override
                    protected void convert(BaseViewHolder holder, String s) {
                        Glide.with(RouteDetailActivity.this)
                                .load(s)
                                .apply(new RequestOptions().placeholder(R.mipmap.common_image_small_default)
                                        .error(R.mipmap.common_image_small_default))
                                .into((ImageView) holder.getView(R.id.iv_item_resource_img));
                        // Tapping a picture opens the preview at that picture's adapter position
                        // with all pictures of the same comment; the third of five pictures starts
                        // the preview at index 2.
                        holder.setOnClickListener(R.id.iv_item_resource_img, view1 -> {
                            Bundle bundle = new Bundle();
                            bundle.putInt("currentPosition", holder.getPosition());
                            bundle.putStringArrayList("imgList", (ArrayList<String>) item.getPicArr());
                            Intent intent = new Intent(RouteDetailActivity.this, PicturePreviewActivity.class);
                            intent.putExtras(bundle);
                            RouteDetailActivity.this.startActivity(intent);

                        });
                    }
                };
                // A horizontal LinearLayoutManager lays the pictures out as one row that scrolls
                // sideways inside the comment item.
                RecyclerView view = holder.getView(R.id.recyclerView_item_comment_img);
                LinearLayoutManager manager = new LinearLayoutManager(RouteDetailActivity.this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                view.setLayoutManager(manager);
                view.setAdapter(picAdapter);
            }
        };

        // The comment list itself is vertical, one row per comment.
        lvHotelReview.setLayoutManager(new LinearLayoutManager(this));
        lvHotelReview.setAdapter(commentAdapter);
    }

    @Override
    public void initView() {

        try {
            // When the intent has no extras, getExtras() returns null and the call throws. The
            // catch then leaves id null.
            id = getIntent().getExtras().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        headView.setTitle("线路详情");
        // For these four CITY_NAME values the page shows the route with no pay button, day grid or
        // price row.
        if (ProjectConfig.CITY_NAME.equals("河北") || ProjectConfig.CITY_NAME.equals("承德")
                || ProjectConfig.CITY_NAME.equals("乌鲁木齐") || ProjectConfig.CITY_NAME.equals("南充")) {
            tvLinePay.setVisibility(View.GONE);
            mLlTime.setVisibility(View.GONE);
            mLlPrice.setVisibility(View.GONE);
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        token = SPUtils.getInstance().getString("token");
        // Both fragments are created with the same route id.
        routeIntroFragment = RouteIntroFragment.newInstance(id);
        buyRuleFragment = BuyRuleFragment.newInstance(id);
        // date is today's date in dateYMD format. It later becomes the begDate handed to the
        // calendar, and selectNum is derived from it to pick an entry in the current month's price
        // list.
        date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
        selectNum = DateUtil.dateFormDay(date);
        // Both fragments are added in one transaction. switchFragment(0) then commits a second one
        // that hides both and shows the intro. Committed transactions run in commit order, so the
        // intro tab is the one left visible.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction
                .add(R.id.framelayout, routeIntroFragment)
                .add(R.id.framelayout, buyRuleFragment);
        transaction.commit();
        switchFragment(0);
        // month holds today's year-month and is sent with both month price requests.
        month = DateUtil.date2Str(new Date(), DateUtil.YM);
        // The adapters must exist before initData's callbacks clear and refill tagData,
        // monthPriceBeans and commentBeans.
        setRouteDayAdapter();
        setTagAdapter();
        setReviewAdapter();

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FOCUS_UP scrolls the whole page back to its top.
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads the detail and the comments. The spinner is stopped
                // by the detail response or by its error.
                initData();
            }
        });
    }


    @Override
    public void initData() {
        // The network call runs on the io scheduler and the callbacks on the main thread, so the
        // view updates in onNext and onError run on the UI thread.
        RetrofitHelper.getApiService().routeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<RouteDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<RouteDetailBean> response) {
                        refresh.setRefreshing(false);
                        // Stored in the static field that is read later by the comment, see-more,
                        // cover and order paths.
                        data = response.getData();
                        tvRouteDetailTitle.setText(data.getProductName());
                        tvRouteSmallPrice.setText(data.getSellPrice());
                        tvTicketMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线（删除线）
                        tvTicketMarketPrice.setText("￥" + data.getMarketPrice());
                        tvDepartureCity.setText(data.getLineCity());
                        // A score appears only when commentLevel is non-null, non-empty and not
                        // exactly "0". For example, "4.5" shows 4.5分 and fills 4.5 stars, while
                        // "0.0" is not equal to "0" and is still shown. A non-numeric value makes
                        // parseFloat throw.
                        if (data.getCommentLevel() != null && !data.getCommentLevel().isEmpty() && !data.getCommentLevel().equals("0")) {
                            llScore.setVisibility(View.VISIBLE);
                            tvScore.setText(data.getCommentLevel() + "分");
                            ratingbar.setRating(Float.parseFloat(data.getCommentLevel()));
                        } else {
                            //没有评分时隐藏评分
                            llScore.setVisibility(View.GONE);
                        }

                        tvOrderTimeHint.setText(data.getEnterSightLimitType());
                        tvHotelReviewTitle.setText("来自" + data.getCommentNum() + "位游客的评论");

                        // The cover uses the large size of the first product image, so get(0)
                        // needs at least one image in the list.
                        Glide.with(RouteDetailActivity.this)
                                .load(data.getProductImages().get(0).getLarge())
                                .apply(new RequestOptions().placeholder(R.mipmap.no_data)
                                        .error(R.mipmap.no_data))
                                .into(ivRouteDetailCover);
                        // The label shows how many product images there are; tapping it opens them
                        // in the preview.
                        tvRouteDetailCover.setText(String.valueOf(data.getProductImages().size()));

                        // Features are split on single spaces, and the empty pieces left by
                        // repeated spaces are skipped. For example, "a  b" splits into "a", "" and
                        // "b", giving two tags.
                        String[] ss = data.getFeature().split("[ ]");
                        tagData.clear();
                        for (String s : ss) {
                            if (!s.equals("")) {
                                tagData.add(s);
                            }
                        }
                        tagAdapter.notifyLoadMoreToLoading();

                        // An enshrine value of 1 marks the route as collected. Any other value
                        // leaves the icon as it was, so a refresh does not clear a selection
                        // already shown.
                        if (data.getVo().getEnshrine() == 1) {
                            ivSubscribe.setSelected(true);
                        }
                        // Week prices are requested only after the detail has arrived. Until then
                        // weekPriceBean is null and the pay button returns early.
                        getMonthPrice();

                        // supplierId must be assigned before the two month requests below, which
                        // send it as a parameter.
                        supplierId =String.valueOf(response.getData().getSupplier().getSupplierId());
                        // Current and next month are separate requests. Each response fills the
                        // field that matches the type it was sent with, so their arrival order
                        // does not matter.
                        getLineMonthPrice(CURRENT);
                        getLineMonthPrice(NEXT);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failure only the spinner stops and a toast appears; the views keep
                        // whatever they already showed.
                        refresh.setRefreshing(false);
                        ToastUtils.showShort("加载失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


        //获取评论数据
        RetrofitHelper.getApiService().getCommentInfo(id, "line", "1", "4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommentBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CommentBean> response) {
                        // A non-empty first page of up to four comments replaces the list. The
                        // see-more link shows only while currPage is below totalPage: page 1 of 3
                        // shows it, page 1 of 1 hides it. An empty page hides the link and leaves
                        // the old rows.
                        if (Utils.isnotNull(response) && response.getDatas().size() > 0) {
                            commentBeans.clear();
                            commentBeans.addAll(response.getDatas());
                            commentAdapter.notifyDataSetChanged();
                            if (response.getPage().getCurrPage() >= response.getPage().getTotalPage()) {
                                tvReviewSeeMore.setVisibility(View.GONE);
                            } else {
                                tvReviewSeeMore.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tvReviewSeeMore.setVisibility(View.GONE);
                        }

                    }

                    // Comment request errors are ignored, and the list and link keep their last
                    // state.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This result path is chosen by resultCode alone. A code of 200 opens the order editor for the
     * day picked in the calendar, and any other code does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The same two cities that never book through the pay button are excluded here too.
        if (!ProjectConfig.CITY_NAME.equals("乌鲁木齐") && !ProjectConfig.CITY_NAME.equals("南充")) {
            switch (resultCode) {
                case 200:
                    // begDate is the day returned by the calendar screen.
                    String begDate = data.getStringExtra("begDate");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    // The price and the buy limits come from the day picked in the calendar
                    // ("dayPrice"), like the order date from begDate.
                    LineMonthPriceBean.DataPricesBean.DatePriceBean dayPrice = (LineMonthPriceBean.DataPricesBean.DatePriceBean) data.getSerializableExtra("dayPrice");
                    // Both prices are turned into strings by concatenating them with an empty
                    // string, whatever their type in the day bean.
                    bundle.putString("price", dayPrice.getPrice() + "");
                    bundle.putString("childPrice", dayPrice.getChildPrice() + "");
                    // A Bundle keeps the last value put under a key, so the editor receives
                    // begDate as time.
                    bundle.putString("time", DateUtil.date2Str(new Date(), DateUtil.dateYMD));
                    bundle.putString("time", begDate);
                    // In this bean the buy limits are strings and are parsed here. A value that is
                    // not a whole number makes parseInt throw NumberFormatException.
                    bundle.putInt("min", Integer.parseInt(dayPrice.getMinBuyNum()));
                    bundle.putInt("max", Integer.parseInt(dayPrice.getMaxBuyNum()));
                    // The supplier id is read from the static route detail, so the detail must
                    // have loaded before this point.
                    bundle.putString("supplierId", "" + RouteDetailActivity.data.getSupplier().getSupplierId());
                    bundle.putInt("payType", 2);
                    Intent intent = new Intent(this, ScenicOrderEditActivity.class);
                    intent.putExtras(bundle);
                    this.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Loads the week of prices shown in the day grid. On success the grid list becomes the
     * server's date prices plus a copy of the first one appended at the end. That last cell is
     * drawn and handled as the entry to the full calendar.
     */
    private void getMonthPrice() {
        RetrofitHelper.getApiService().getLineMonthPrice(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<WeekPriceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<WeekPriceBean> response) {
                        // Any code other than 0 leaves the grid and weekPriceBean unchanged.
                        if (response.getCode() == 0) {
                            monthPriceBeans.clear();
                            // weekPriceBean's own list has no appended copy, so every grid
                            // position except the last matches the same index in it. This is what
                            // the pay button relies on.
                            weekPriceBean = response.getData();
                            monthPriceBeans.addAll(response.getData().getDataPrices().getDatePrice());
                            // get(0) needs a non-empty date list. With seven dates the copy lands
                            // at index 7, the position convert draws as the all-dates cell.
                            monthPriceBeans.add(response.getData().getDataPrices().getDatePrice().get(0));
                            dateAdapter.notifyLoadMoreToLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Feature tags split from the route detail. The list is filled in place, so tagAdapter keeps
     * seeing the same object.
     */
    private ArrayList<String> tagData;
    private BaseQuickAdapter<String, BaseViewHolder> tagAdapter;

    private void setTagAdapter() {
        tagData = new ArrayList<>();
        // The flow layout wraps the tags onto as many lines as they need, with a spacing of 2
        // between items.
        FlowLayoutManager manager = new FlowLayoutManager();
        recRouteTag.addItemDecoration(new SpaceItemDecoration(2));
        recRouteTag.setLayoutManager(manager);
        tagAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag2, tagData) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.tv_label, s);
            }
        };
        recRouteTag.setAdapter(tagAdapter);
    }


    /**
     * ButterKnife routes clicks on each listed id here, and the switch dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.tv_review, R.id.ll_route_intro, R.id.ll_route_buy_rule, R.id.tv_line_pay, R.id.tv_review_see_more, R.id.tv_specialty_detail_cover, R.id.iv_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_review://点击评论按钮
                // An empty stored token counts as logged out and sends the user to login instead
                // of to the comment editor.
                if (SPUtils.getInstance().getString("token").equals("")) {
                    startActivity(new Intent(RouteDetailActivity.this, LoginActivity.class));
                } else {
                    //去评论,跳写评论页面
                    Bundle bundle = new Bundle();
                    // The product name comes from the loaded detail, so this branch needs
                    // initData's detail response first.
                    bundle.putString("name", data.getProductName());
                    bundle.putString("id", id);
                    bundle.putString("type", "line");
                    Intent intent = new Intent(RouteDetailActivity.this, WriteCommentActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            case R.id.ll_route_intro:
                // Each tab click restyles the two tab headers and then shows the matching
                // fragment.
                setRouteIntroChecked();
                switchFragment(0);
                break;
            case R.id.ll_route_buy_rule:
                setBuyRuleChecked();
                switchFragment(1);
                break;
            case R.id.tv_line_pay:
                if (!ProjectConfig.CITY_NAME.equals("乌鲁木齐") && !ProjectConfig.CITY_NAME.equals("南充")) {
                    // Nothing happens until the week prices have loaded.
                    if (weekPriceBean == null) {
                        return;
                    }
                    // A price of "-1" marks a day without tickets and only shows a toast. The grid
                    // shows the same marker as off-sale.
                    if (weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getPrice().equals("-1")) {
                        ToastUtils.showShort("无门票数据");
                    } else {
                        bundle = new Bundle();
                        bundle.putString("id", id);
                        // Price, child price, date and buy limits all come from the grid day at
                        // selected_position, which starts at 0, the first listed day.
                        bundle.putString("price", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getPrice());
                        bundle.putString("childPrice", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getChildPrice());
                        bundle.putString("time", DateUtil.date2Str(new Date(), DateUtil.dateYMD));
                        bundle.putString("time", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getDate());
                        // Here the week bean gives the buy limits as ints directly, unlike the
                        // string values parsed in onActivityResult.
                        bundle.putInt("min", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getMinBuyNum());
                        bundle.putInt("max", weekPriceBean.getDataPrices().getDatePrice().get(selected_position).getMaxBuyNum());
                        bundle.putString("supplierId", "" + data.getSupplier().getSupplierId());
                        bundle.putInt("payType", 2);
                        Intent intent = new Intent(RouteDetailActivity.this, ScenicOrderEditActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_review_see_more:
                //查看更多评论
                bundle = new Bundle();
                bundle.putString("id", id);
                bundle.putString("name", data.getProductName());
                bundle.putString("type", "line");
                bundle.putString("TYPE", "0");
                Intent intent = new Intent(this, CommentMoreActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_specialty_detail_cover:
                // The cover's image-count label opens the gallery of all product images.
                setCoverPic();
                break;
            case R.id.iv_subscribe:
                setEnshrineChecked();
                break;
        }
    }

    /**
     * For a logged-in user, an unselected icon sends a save and a selected icon sends a delete.
     * isSelected changes only in the main-thread callbacks, which cannot run before this method
     * returns. So the second check still sees the old state, and one click sends exactly one
     * request.
     */
    private void setEnshrineChecked() {

        if (Utils.isLogin()) {
            if (!ivSubscribe.isSelected()) {
                RetrofitHelper.getApiService().saveCollection(id, "line", null, data.getProductName())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResponse response) {
                                // Code 0 confirms the change and code 2 sends the user to login.
                                // Any other code shows the server message and puts the icon back
                                // to its previous state.
                                if (response.getCode() == 0) {//收藏成功
                                    ivSubscribe.setSelected(true);
                                } else if (response.getCode() == 2) {//登录失败
                                    startActivity(new Intent(RouteDetailActivity.this, LoginActivity.class));
                                } else { //其他错误
                                    ToastUtils.showShort(response.getMessage());
                                    ivSubscribe.setSelected(false);
                                }
                            }

                            // Network errors leave the icon unchanged.
                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

            if (ivSubscribe.isSelected()) {
                RetrofitHelper.getApiService().delCollection(id, "line")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResponse response) {
                                // Same outcome rules as the save request, with the selected state
                                // reversed.
                                if (response.getCode() == 0) {
                                    ivSubscribe.setSelected(false);
                                } else if (response.getCode() == 2) {//登录失败
                                    startActivity(new Intent(RouteDetailActivity.this, LoginActivity.class));
                                } else { //其他错误
                                    ToastUtils.showShort(response.getMessage());
                                    ivSubscribe.setSelected(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        } else {
            //未登录，跳转登录
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * Collects the medium size of every product image, while the cover itself shows the large
     * size. An empty image list opens nothing.
     */
    private void setCoverPic() {
        //查看封面图片预览
        ArrayList<String> list = new ArrayList<>();
        // data.getProductImages() must be available, so this needs the detail response first.
        for (int i = 0; i < data.getProductImages().size(); i++) {
            list.add(data.getProductImages().get(i).getMedium());
        }
        if (list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("currentPosition", 0);
            bundle.putStringArrayList("imgList", list);
            Intent intent = new Intent(this, PicturePreviewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * 切换fragment
     *
     * @param index fragment的索引
     */
    private void switchFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                transaction.show(routeIntroFragment);
                break;
            case 1:
                transaction.show(buyRuleFragment);
                break;
            default:
                break;
        }
        //提交事务
        transaction.commitAllowingStateLoss();
    }

    /**
     * The null checks let this run even when a fragment has not been created yet.
     */
    private void hideFragment(FragmentTransaction transaction) {

        if (routeIntroFragment != null) {
            transaction.hide(routeIntroFragment);
        }
        if (buyRuleFragment != null) {
            transaction.hide(buyRuleFragment);
        }
    }

    /**
     * Marks the intro tab active with the main color and its underline, and resets the buy-rule
     * tab. setBuyRuleChecked below does the reverse.
     */
    private void setRouteIntroChecked() {
        tvRouteIntro.setTextColor(getResources().getColor(R.color.main));
        tabLineOne.setVisibility(View.VISIBLE);
        tvRouteBuyRule.setTextColor(getResources().getColor(R.color.text_black));
        tabLineTwo.setVisibility(View.GONE);
    }

    private void setBuyRuleChecked() {
        tvRouteBuyRule.setTextColor(getResources().getColor(R.color.main));
        tabLineTwo.setVisibility(View.VISIBLE);
        tvRouteIntro.setTextColor(getResources().getColor(R.color.text_black));
        tabLineOne.setVisibility(View.GONE);
    }


    /**
     * Day grid adapter and its list. The list's last item is the appended copy that stands for
     * "all dates".
     */
    private BaseQuickAdapter<WeekPriceBean.DataPricesBean.DatePriceBean, BaseViewHolder> dateAdapter;
    private ArrayList<WeekPriceBean.DataPricesBean.DatePriceBean> monthPriceBeans;

    /**
     * Index of the highlighted day in the grid, also used to read weekPriceBean. It starts at 0
     * and is not reset when the data reloads.
     */
    private int selected_position = 0;
    /**
     * Only initView assigns month, and the month price requests send it as their month parameter.
     */
    private String month = "";//选中的月份
    /**
     * Sent as begDate when the calendar screen opens.
     */
    private String date = "";//当前的不会修改
    /**
     * Empty until the detail response assigns it, just before the month price requests go out.
     */
    private String supplierId = "";

    private SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean;
    private SceneryMonthPriceEntity currentMonthPrice;

    private SceneryMonthPriceEntity nextMonthPrice;
    /**
     * Serialized into the calendar bundle under CURRENT and NEXT. Each stays null if its response
     * has not arrived by the time the calendar opens.
     */
    private LineMonthPriceBean currentLineMonthPrice;
    private LineMonthPriceBean nextLineMonthPrice;
    private LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean;
    /**
     * Derived from today's date in initView and used as a 1-based index into the current month's
     * price list.
     */
    private int selectNum = 0;

    /**
     * Lays the days out in a 4-column grid, so seven days plus the calendar cell fill two rows of
     * four.
     */
    private void setRouteDayAdapter() {
        monthPriceBeans = new ArrayList<>();
        rvRouteDay.setLayoutManager(new GridLayoutManager(RouteDetailActivity.this, 4));
        dateAdapter = new BaseQuickAdapter<WeekPriceBean.DataPricesBean.DatePriceBean, BaseViewHolder>(R.layout.item_route_day, monthPriceBeans) {
            @Override
            protected void convert(BaseViewHolder holder, WeekPriceBean.DataPricesBean.DatePriceBean item) {
                // The cell at position 7 is drawn as the all-dates entry: the date row and
                // currency sign are hidden, and the price text shows 全部日期.
                if (holder.getAdapterPosition() == 7) {
                    holder.getView(R.id.ll_route_date).setVisibility(View.GONE);
                    holder.getView(R.id.tv_￥).setVisibility(View.GONE);
                    TextView tvPrice = holder.getView(R.id.tv_price);
                    tvPrice.setText("全部日期");
                } else {
                    // The date row and currency sign are made visible again because a recycled
                    // holder may have come from the hidden position-7 cell.
                    holder.getView(R.id.ll_route_date).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_￥).setVisibility(View.VISIBLE);

                    // A dash-separated year-month-day string shows its second and third parts,
                    // month and day, joined by a dash.
                    String[] ss = item.getDate().split("[-]");

                    holder.setText(R.id.tv_date, ss[1] + "-" + ss[2]);
                    // "-1" marks an off-sale day. The currency sign is hidden and 已下架 is shown
                    // instead of a price.
                    if (item.getPrice().equals("-1")) {
                        holder.getView(R.id.tv_￥).setVisibility(View.GONE);
                        holder.setText(R.id.tv_price, "已下架");
                    } else {
                        holder.setText(R.id.tv_price, item.getPrice());
                    }

                    // The weekday label is computed from the same date string.
                    holder.setText(R.id.tv_date2, DateUtil.getDayOfWeekByDate(DateUtil.strToDate(item.getDate())));

                    // The selected state follows selected_position, so only one cell is
                    // highlighted after each redraw.
                    if (holder.getAdapterPosition() == selected_position) {
                        holder.itemView.setSelected(true);
                    } else {
                        holder.itemView.setSelected(false);
                    }
                }
            }
        };
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any cell but the last selects that day and redraws the whole grid. The last cell
                // opens the calendar with request code 2, and the result comes back through
                // onActivityResult.
                if (position != monthPriceBeans.size() - 1) {
                    selected_position = position;
                    dateAdapter.notifyDataSetChanged();

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("begDate", date);
                    bundle.putSerializable(CURRENT, currentLineMonthPrice);
                    bundle.putSerializable(NEXT, nextLineMonthPrice);
                    bundle.putInt("type", 2);
                    Intent intent = new Intent(RouteDetailActivity.this, CalendarActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 2);
                }
            }
        });
        dateAdapter.setFooterViewAsFlow(true);
        // With nested scrolling off, the grid moves with the outer NestedScrollView instead of
        // scrolling by itself.
        rvRouteDay.setNestedScrollingEnabled(false);
        rvRouteDay.setAdapter(dateAdapter);
    }


    /**
     * Loads one month of line prices for the calendar. type is CURRENT or NEXT and is also sent to
     * the server. id, month and supplierId must already be set.
     */
    public void getLineMonthPrice(String type) {
        RetrofitHelper.getApiService().getLineMonthPrice1(id, month, supplierId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<LineMonthPriceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LineMonthPriceBean> response) {
                        if (CURRENT.equals(type)) {
                            currentLineMonthPrice = response.getData();
                            // Index selectNum - 1 treats selectNum as 1-based, so a selectNum of 1
                            // reads the first entry. The current month's list must hold at least
                            // selectNum entries.
                            lineDatePriceBean = response.getData().getDataPrices().getDatePrice().get(selectNum - 1);

                        } else if (NEXT.equals(type)) {
                            // Any type other than the two keys is received but not stored.
                            nextLineMonthPrice = response.getData();
                        }

                    }

                    // Errors leave the month field null, and the calendar then gets null for it.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
