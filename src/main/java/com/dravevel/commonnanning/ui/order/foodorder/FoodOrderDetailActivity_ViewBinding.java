/*
 * Connects the activity's fields and click handlers to its layout. The constructor finds each view
 * by id inside the given root, casts it to the field's type and assigns it to the activity. For
 * six clickable views it also installs a listener that forwards to the matching activity method.
 * It keeps its own references to those six views so unbind can remove their listeners after
 * clearing the activity's fields; binding needs the layout to be set first, and unbind may run
 * only once.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

/**
 * 在线订餐详情界面的视图绑定
 */
public class FoodOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private FoodOrderDetailActivity target;

    /**
     * Clickable views held only so unbind can detach their listeners; the numeric suffixes are
     * used as they stand.
     */
    private View view2131297011;
    private View view2131297008;
    private View view2131297724;
    private View view2131296379;
    private View view2131297854;
    private View view2131296841;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run or
     * the required lookups will not find their views.
     */
    @UiThread
    public FoodOrderDetailActivity_ViewBinding(FoodOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodOrderDetailActivity_ViewBinding(final FoodOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException quoting the description when the id is
        // missing from source, and castView throws when the view has a different class, so a
        // layout without one of these ids fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.iv_food_order_detail_cover, "field 'ivFoodOrderDetailCover'");
        target.ivFoodOrderDetailCover = Utils.castView(view, R.id.iv_food_order_detail_cover, "field 'ivFoodOrderDetailCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_subscribe, "field 'ivSubscribe' and method 'subscribeClicked'");
        target.ivSubscribe = Utils.castView(view, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
        // Kept so unbind can remove this listener.
        view2131296841 = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click's re-enable has been posted back to the main thread, so fast repeat taps do not
        // run subscribeClicked several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.subscribeClicked();
            }
        });
        // The image-count text opens the picture preview when tapped.
        view = Utils.findRequiredView(source, R.id.tv_food_order_detail_cover, "field 'tvFoodOrderDetailCover' and method 'foodDetailCoverClicked'");
        target.tvFoodOrderDetailCover = Utils.castView(view, R.id.tv_food_order_detail_cover, "field 'tvFoodOrderDetailCover'", TextView.class);
        view2131297724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.foodDetailCoverClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_food_order_title, "field 'tvFoodOrderTitle'");
        target.tvFoodOrderTitle = Utils.castView(view, R.id.tv_food_order_title, "field 'tvFoodOrderTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_food_sell_price, "field 'tvFoodSellPrice'");
        target.tvFoodSellPrice = Utils.castView(view, R.id.tv_food_sell_price, "field 'tvFoodSellPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_food_market_price, "field 'tvFoodMarketPrice'");
        target.tvFoodMarketPrice = Utils.castView(view, R.id.tv_food_market_price, "field 'tvFoodMarketPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_food_validity, "field 'tvFoodValidity'");
        target.tvFoodValidity = Utils.castView(view, R.id.tv_food_validity, "field 'tvFoodValidity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_food_address, "field 'tvFoodAddress'");
        target.tvFoodAddress = Utils.castView(view, R.id.tv_food_address, "field 'tvFoodAddress'", TextView.class);
        // The phone button forwards to phoneClicked, which does nothing until product data has
        // loaded.
        view = Utils.findRequiredView(source, R.id.btn_phone, "field 'btnPhone' and method 'phoneClicked'");
        target.btnPhone = Utils.castView(view, R.id.btn_phone, "field 'btnPhone'", Button.class);
        view2131296379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.phoneClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_intro, "field 'tvRouteIntro'");
        target.tvRouteIntro = Utils.castView(view, R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_line_one, "field 'tabLineOne'");
        target.tabLineOne = Utils.castView(view, R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
        // The introduction tab header forwards to llRouteIntroClicked.
        view = Utils.findRequiredView(source, R.id.ll_route_intro, "field 'llRouteIntro' and method 'llRouteIntroClicked'");
        target.llRouteIntro = Utils.castView(view, R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
        view2131297011 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llRouteIntroClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'");
        target.tvRouteBuyRule = Utils.castView(view, R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tab_line_two, "field 'tabLineTwo'");
        target.tabLineTwo = Utils.castView(view, R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
        // The buy-rule tab header forwards to llRouteBuyRuleClicked.
        view = Utils.findRequiredView(source, R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'llRouteBuyRuleClicked'");
        target.llRouteBuyRule = Utils.castView(view, R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
        view2131297008 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llRouteBuyRuleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_food_sell_price_2, "field 'tvFoodSellPrice2'");
        target.tvFoodSellPrice2 = Utils.castView(view, R.id.tv_food_sell_price_2, "field 'tvFoodSellPrice2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_food_market_price_2, "field 'tvFoodMarketPrice2'");
        target.tvFoodMarketPrice2 = Utils.castView(view, R.id.tv_food_market_price_2, "field 'tvFoodMarketPrice2'", TextView.class);
        // The pay text forwards to tvPayClicked, which opens the order screen.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'tvPayClicked'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view2131297854 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvPayClicked();
            }
        });
        // headView, swipeRefresh and webView are looked up by ids from
        // com.dravevel.common.chaerhan.R, the same ids the activity's annotations use, so the
        // layout must contain them under those ids.
        view = Utils.findRequiredView(source, com.dravevel.common.chaerhan.R.id.headView, "field 'headView'");
        target.headView = Utils.castView(view, com.dravevel.common.chaerhan.R.id.headView, "field 'headView'", HeadView.class);
        view = Utils.findRequiredView(source, com.dravevel.common.chaerhan.R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = Utils.castView(view, com.dravevel.common.chaerhan.R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.rv_feature, "field 'rvFeature'");
        target.rvFeature = Utils.castView(view, R.id.rv_feature, "field 'rvFeature'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.dravevel.common.chaerhan.R.id.webView, "field 'webView'");
        target.webView = Utils.castView(view, com.dravevel.common.chaerhan.R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.tv_refund_reason, "field 'tvRefundReason'");
        target.tvRefundReason = Utils.castView(view, R.id.tv_refund_reason, "field 'tvRefundReason'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_refund_reason, "field 'llRefundReason'");
        target.llRefundReason = Utils.castView(view, R.id.ll_refund_reason, "field 'llRefundReason'", LinearLayout.class);
    }

    /**
     * Clears target first so a second call throws. It then sets all 24 bound fields of the
     * activity to null and removes the listeners from the six clickable views. Any callback that
     * later reads those fields on the activity will find null.
     */
    @CallSuper
    @Override
    public void unbind() {
        FoodOrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFoodOrderDetailCover = null;
        target.ivSubscribe = null;
        target.tvFoodOrderDetailCover = null;
        target.tvFoodOrderTitle = null;
        target.tvFoodSellPrice = null;
        target.tvFoodMarketPrice = null;
        target.tvFoodValidity = null;
        target.tvFoodAddress = null;
        target.btnPhone = null;
        target.tvRouteIntro = null;
        target.tabLineOne = null;
        target.llRouteIntro = null;
        target.tvRouteBuyRule = null;
        target.tabLineTwo = null;
        target.llRouteBuyRule = null;
        target.tvFoodSellPrice2 = null;
        target.tvFoodMarketPrice2 = null;
        target.tvPay = null;
        target.headView = null;
        target.swipeRefresh = null;
        target.rvFeature = null;
        target.webView = null;
        target.tvRefundReason = null;
        target.llRefundReason = null;

        // The listeners are removed through the references held here because the activity's own
        // fields were already set to null above.
        view2131297011.setOnClickListener(null);
        view2131297011 = null;
        view2131297008.setOnClickListener(null);
        view2131297008 = null;
        view2131297724.setOnClickListener(null);
        view2131297724 = null;
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
        view2131297854.setOnClickListener(null);
        view2131297854 = null;
        view2131296841.setOnClickListener(null);
        view2131296841 = null;
    }
}
