/*
 * Shows the detail screen of one food product. It reads a product id from the launching intent,
 * asks the API for that product, and fills the title, prices, validity, address, feature chips,
 * cover image and HTML detail from the reply. initView has to run before initData because it
 * creates the feature list and adapter that the success callback clears and refills;
 * pull-to-refresh sends the same request again. The photo, phone and favourite handlers read the
 * loaded reply from a static field, and the feature names gathered from it go to the order screen.
 * Two tab headers switch between the HTML introduction and the refund text, and the favourite
 * icon's selected state decides whether a click saves or deletes a collection entry.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoodOrderDetailBean;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.order.ScenicOrderEditActivity;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.agora.yview.photoview.PicturePreviewActivity;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 在线订餐详情界面
 */
public class FoodOrderDetailActivity extends BaseActivity {
    @BindView(R.id.ll_route_intro)
    LinearLayout llRouteIntro;
    @BindView(R.id.ll_route_buy_rule)
    LinearLayout llRouteBuyRule;
    @BindView(R.id.iv_food_order_detail_cover)
    ImageView ivFoodOrderDetailCover;
    @BindView(R.id.tv_food_order_detail_cover)
    TextView tvFoodOrderDetailCover;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.tv_food_order_title)
    TextView tvFoodOrderTitle;
    @BindView(R.id.tv_food_sell_price)
    TextView tvFoodSellPrice;
    @BindView(R.id.tv_food_sell_price_2)
    TextView tvFoodSellPrice2;
    @BindView(R.id.tv_food_market_price)
    TextView tvFoodMarketPrice;
    @BindView(R.id.tv_food_market_price_2)
    TextView tvFoodMarketPrice2;
    @BindView(R.id.tv_food_validity)
    TextView tvFoodValidity;
    @BindView(R.id.tv_food_address)
    TextView tvFoodAddress;
    @BindView(R.id.btn_phone)
    Button btnPhone;
    @BindView(R.id.tv_route_intro)
    TextView tvRouteIntro;
    @BindView(R.id.tab_line_one)
    TextView tabLineOne;
    @BindView(R.id.tv_route_buy_rule)
    TextView tvRouteBuyRule;
    @BindView(R.id.tab_line_two)
    TextView tabLineTwo;
    @BindView(R.id.rv_feature)
    RecyclerView rvFeature;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_refund_reason)
    TextView tvRefundReason;
    @BindView(R.id.ll_refund_reason)
    LinearLayout llRefundReason;
    @BindView(com.dravevel.common.chaerhan.R.id.webView)
    WebView webView;
    @BindView(com.dravevel.common.chaerhan.R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(com.dravevel.common.chaerhan.R.id.headView)
    HeadView headView;
    /**
     * Scratch holder for fragment arguments; it is given a fresh Bundle before each fragment's
     * setArguments so the two fragments never share one instance.
     */
    private Bundle bundle;
    /**
     * Product id from the "pid" intent extra; it stays 0 when the extra or the whole extras bundle
     * is missing, and that 0 is then sent to the API and to the order screen.
     */
    private int pid;
    public static FoodOrderDetailBean data;
    /**
     * Feature names of the loaded product, rebuilt on each successful load and handed to the order
     * screen; empty until the first reply arrives.
     */
    public ArrayList<String> tagList = new ArrayList<>();
    /**
     * Both fragments are created together with the activity, so they are non-null whenever
     * arguments are set on them or they are shown or hidden.
     */
    private BuyRuleFragment buyRuleFragment = new BuyRuleFragment();
    private FoodIntroFragment foodIntroFragment = new FoodIntroFragment();
    /**
     * The very list instance the feature adapter displays, created in setTagAdapter; the success
     * callback clears and refills it in place so the adapter picks up the new items on
     * notifyDataSetChanged. Being static, it belongs to the class rather than to one screen.
     */
    public static ArrayList<FoodOrderDetailBean.ProductsBean.FeatureBean> featureName;
    private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder> featureAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_food_order_detail;
    }

    /**
     * Views must be bound before initView touches them, and initView must come before initData
     * because it creates featureName, which the response callback clears.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_order_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        headView.setTitle("在线订餐");
        // getExtras() returns null when no extras were supplied; the exception that follows is
        // caught and pid keeps its default of 0.
        try {
            pid = getIntent().getExtras().getInt("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        //刷新
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        //订票指南的内容 一开始默认商品介绍的内容
        webView.getSettings();
        // The refund text starts hidden to match the introduction tab, which shows the web view
        // and is the one shown first.
        llRefundReason.setVisibility(View.GONE);
        //标签适配器
        setTagAdapter();
    }

    @Override
    public void initData() {
        // The id is sent as text; the request runs on an IO thread and the reply is delivered on
        // the main thread, where views may be changed.
        RetrofitHelper.getApiService().getFoodOrderDetail(String.valueOf(pid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new DefaultObserver<FoodOrderDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<FoodOrderDetailBean> response) {
                        // Kept in a static field so the click handlers for photos, phone and
                        // favourite can read the last loaded product; until a response arrives it
                        // is null, and those handlers then do nothing.
                        data = response.getData();
                        // Both lists are emptied before they are refilled, so a refresh replaces
                        // the chips and tags instead of appending; a product with 3 features shows
                        // 3 chips after every load, not 6 after the second.
                        featureName.clear();
                        tagList.clear();
                        // Stops the pull-to-refresh spinner on success; onError stops it when the
                        // request fails.
                        swipeRefresh.setRefreshing(false);
                        //将商品信息的图片名称和图片张数都显示出来
                        tvFoodOrderTitle.setText(response.getData().getProducts().getName());
                        // Shows the number of product images, for example "3" for three images;
                        // the "" + turns the int into text.
                        tvFoodOrderDetailCover.setText("" + response.getData().getProducts().getProductImages().size());
                        //商品卖价
                        tvFoodSellPrice.setText(String.valueOf(response.getData().getProducts().getDayPrice().getPrice()));
                        // The same day price appears twice: bare in the view above and with a ￥
                        // prefix here.
                        tvFoodSellPrice2.setText("￥"+response.getData().getProducts().getDayPrice().getPrice());
                        //商品原价
                        tvFoodMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // Both market-price views are drawn struck through and prefixed with ￥,
                        // each showing the same value.
                        tvFoodMarketPrice.setText("￥"+response.getData().getProducts().getDayPrice().getMarketPrice());
                        tvFoodMarketPrice2.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvFoodMarketPrice2.setText("￥"+response.getData().getProducts().getDayPrice().getMarketPrice());
                        //退货信息
                        tvRefundReason.setText(response.getData().getProducts().getRefundInfo());
                        //商品有效期
                        tvFoodValidity.setText("有限期限："+response.getData().getProducts().getValidity());
                        //商品地址
                        tvFoodAddress.setText((response.getData().getProducts().getAddress()));
                        // The product's HTML detail passes through Utils.getNewContent and is then
                        // loaded as UTF-8 HTML with no base URL and no history URL.
                        String detail = response.getData().getProducts().getDetail();
                        String newContent = Utils.getNewContent(detail);
                        webView.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
                        tvRouteIntro.setText("产品介绍");
                        tvRouteBuyRule.setText("购买须知");
                        //图片加载
                        if (!response.getData().getProducts().getProductImages().isEmpty()) {
                            // Only the first image becomes the cover, in its large size; the check
                            // skips loading when there are no images, and one default drawable
                            // serves as both placeholder and error image.
                            Glide.with(FoodOrderDetailActivity.this).load(response.getData().getProducts().getProductImages().get(0).getLarge()).apply(new RequestOptions().error(R.mipmap.default_drive).placeholder(R.mipmap.default_drive)).into(ivFoodOrderDetailCover);
                        }
                        //标签  高亮特色
                        featureName.addAll(response.getData().getProducts().getFeature());
                        // tagList receives the feature names in the same order as the chips.
                        for (FoodOrderDetailBean.ProductsBean.FeatureBean bean : response.getData().getProducts().getFeature()) {
                            tagList.add(bean.getFeatureName());
                        }
                        featureAdapter.notifyDataSetChanged();
                        // Each fragment gets its own Bundle that holds pid as a string under the
                        // key "bundle".
                        bundle = new Bundle();
                        bundle.putString("bundle", String.valueOf(pid));
                        foodIntroFragment.setArguments(bundle);
                        bundle = new Bundle();
                        bundle.putString("bundle", String.valueOf(pid));
                        buyRuleFragment.setArguments(bundle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The spinner is stopped before DefaultObserver's own error handling runs.
                        swipeRefresh.setRefreshing(false);
                        super.onError(e);
                    }
                });
    }
    /**
     * 标签适配器
     */
    private void setTagAdapter() {
        // Feature chips scroll sideways in a single row.
        rvFeature.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
         featureName = new ArrayList<>();
        // The adapter is backed by featureName, so changes to that list show up after
        // notifyDataSetChanged; each item puts its feature name into tv_after_sales of
        // item_after_sale.
        featureAdapter = new BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder>(R.layout.item_after_sale, featureName) {
            @Override
            protected void convert(BaseViewHolder helper, FoodOrderDetailBean.ProductsBean.FeatureBean item) {
                helper.setText(R.id.tv_after_sales, item.getFeatureName());
            }
        };
        rvFeature.setAdapter(featureAdapter);
    }

    /**
     * 切换fragment
     */
    private void switchFragment(int index) {
        // Hides both fragments, then shows the one for index: 0 is the introduction and 1 the buy
        // rules, while any other index leaves both hidden. commitAllowingStateLoss lets the commit
        // go through after the activity's state has been saved, but such a change may not survive
        // a state restore.
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                transaction.show(foodIntroFragment);
                break;
            case 1:
                transaction.show(buyRuleFragment);
                break;
        }
        transaction.commitAllowingStateLoss();
    }
    /**
     * 隐藏Fragment
     */
    private void hideFragment(android.support.v4.app.FragmentTransaction transaction) {
        if (foodIntroFragment != null) {
            transaction.hide(foodIntroFragment);
        }
        if (buyRuleFragment != null) {
            transaction.hide(buyRuleFragment);
        }
    }
    /**
     * 产品介绍
     */
    @OnClick(R.id.ll_route_intro)
    public void llRouteIntroClicked() {
        // Highlights the introduction header, shows the HTML web view and hides the refund text.
        setRouteIntroChecked();
        llRefundReason.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }
    /**
     * 购买须知
     */
    @OnClick(R.id.ll_route_buy_rule)
    public void llRouteBuyRuleClicked() {
        // The reverse of the introduction tab: highlights the buy-rule header, shows the refund
        // text and hides the web view.
        this.setBuyRuleChecked();
        llRefundReason.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }
    //产品介绍
    private void setRouteIntroChecked() {
        // Only one header is highlighted at a time: it gets the main colour and a visible
        // underline, while the other goes back to black with its underline gone.
        tvRouteIntro.setTextColor(getResources().getColor(R.color.main));
        tabLineOne.setVisibility(View.VISIBLE);

        tvRouteBuyRule.setTextColor(getResources().getColor(R.color.text_black));
        tabLineTwo.setVisibility(View.GONE);
    }
    //购买须知
    private void setBuyRuleChecked() {
        tvRouteBuyRule.setTextColor(getResources().getColor(R.color.main));
        tabLineTwo.setVisibility(View.VISIBLE);

        tvRouteIntro.setTextColor(getResources().getColor(R.color.text_black));
        tabLineOne.setVisibility(View.GONE);
    }
    /**
     * 点击查看更多图片
     */
    @OnClick(R.id.tv_food_order_detail_cover)
    public void foodDetailCoverClicked() {
        // Collects the medium-size URL of every product image. It returns early when nothing has
        // loaded yet and opens the preview at position 0 only when there is at least one image.
        ArrayList<String> imgList = new ArrayList<>();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getProducts().getProductImages().size(); i++) {
            String medium = data.getProducts().getProductImages().get(i).getMedium();
            imgList.add(medium);
        }
        if (imgList.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("currentPosition", 0);
            bundle.putStringArrayList("imgList", imgList);
            Intent intent = new Intent(this, PicturePreviewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
    /**
     * 商家的电话
     */
    @OnClick(R.id.btn_phone)
    public void phoneClicked() {

        if (data != null) {
            // Calls the business phone of the last loaded product; nothing happens before the
            // first reply.
            Utils.justCall(this, data.getProducts().getBusinessPhone());
        }
    }
    /**
     * 立即下单
     */
    @OnClick(R.id.tv_pay)
    public void tvPayClicked() {
        // Passes pid as a string, payType 3 and the feature names; if the button is pressed before
        // data loads, tagList is empty.
        Bundle bundle = new Bundle();
        bundle.putString("id", "" +pid);   //产品的id
        bundle.putInt("payType", 3);
        bundle.putStringArrayList("tagList",tagList);
        Intent intent=new Intent(this,ScenicOrderEditActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }
    //收藏
    @OnClick(R.id.iv_subscribe)
    public void subscribeClicked() {
        // A user who is not logged in is sent to the login screen and no request is made, so the
        // favourite state stays as it was.
        if(!Utils.isLogin()){
            Intent intent=new Intent(FoodOrderDetailActivity.this, LoginActivity.class);
            startActivity(intent);
        }else{
            setEnshrineChecked();
        }
    }

    private void setEnshrineChecked() {
        // Saving needs loaded data because the product name goes into the request. The icon's
        // selected flag changes only inside the response callbacks, and "sourceType_8" is passed
        // to both save and delete so both address the same kind of collection entry.
        if (!ivSubscribe.isSelected() && data != null) {
            RetrofitHelper.getApiService().saveCollection(String.valueOf(pid), "sourceType_8", null, data.getProducts().getName())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            // Code 0 marks success; any other code leaves the icon unselected with
                            // a failure toast. A failed request (onError) changes nothing and
                            // shows no message.
                            if (response.getCode() == 0) {
                                ivSubscribe.setSelected(true);
                                ToastUtils.showShort("收藏成功");
                            } else {
                                ivSubscribe.setSelected(false);
                                ToastUtils.showShort("收藏失败");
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
        // A selected icon means the product is already collected, so this branch sends the delete
        // request.
        if (ivSubscribe.isSelected()) {
            RetrofitHelper.getApiService().delCollection(String.valueOf(pid), "sourceType_8")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse o) {
                            // On a non-zero code the icon stays selected and only the failure
                            // toast is shown.
                            if (o.getCode() == 0) {
                                ivSubscribe.setSelected(false);
                                ToastUtils.showShort("取消成功");
                            } else {
                                ToastUtils.showShort("取消失败");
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
    }
}
