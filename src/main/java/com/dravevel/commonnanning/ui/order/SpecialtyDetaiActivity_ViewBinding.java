/*
 * Binds the views of SpecialtyDetaiActivity's layout into the activity's fields, wires click
 * handlers onto eleven of them, and undoes both in unbind. The constructor finds each view under a
 * root view, casts it to the field's type and stores it on the target. For each clickable view it
 * also keeps the view in a field of its own, so unbind can later detach that listener. Each
 * listener forwards the click to a method on the target. unbind must come after construction and
 * may run only once; it clears the target's view fields and every listener set here.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.dravevel.view.HeadView;

public class SpecialtyDetaiActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private SpecialtyDetaiActivity target;

  /**
   * Each of these view fields holds one view that got a click listener in the constructor, so
   * unbind can remove that listener; views without listeners are not kept here.
   */
  private View view2131296841;

  private View view2131297945;

  private View view2131296898;

  private View view2131297885;

  private View view2131297632;

  private View view2131296997;

  private View view2131297011;

  private View view2131297008;

  private View view2131296888;

  private View view2131296996;

  private View view2131296998;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the first required lookup fails.
   */
  @UiThread
  public SpecialtyDetaiActivity_ViewBinding(SpecialtyDetaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. The first missing or mistyped view throws
   * IllegalStateException with the quoted field description in its message, and the fields after
   * it stay unset. The target is final because the anonymous listeners capture it.
   */
  @UiThread
  public SpecialtyDetaiActivity_ViewBinding(final SpecialtyDetaiActivity target, View source) {
    this.target = target;

    View view;
    // headView and swipe_refresh are looked up through the com.dravevel.common.chaerhan R class,
    // and the rest through com.dravevel.commonnanning.R. Moving a view between modules means
    // changing which R class it is looked up in.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    // This cover image is only stored; the clickable cover is the text view
    // tv_specialty_detail_cover further down, which calls specialtyDetailCoverClicked.
    target.ivSpecialtyDetailCover = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.iv_specialty_detail_cover, "field 'ivSpecialtyDetailCover'", ImageView.class);
    // A clickable view is first found untyped and then cast, so the same View instance is both
    // assigned to the field and kept here for unbind.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.iv_subscribe, "field 'ivSubscribe' and method 'ivSubscribeClicked'");
    target.ivSubscribe = Utils.castView(view, com.dravevel.commonnanning.R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
    view2131296841 = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable step posted by the previous click. That flag is shared by all such listeners, so a
    // quick double tap here, or a tap on another bound view right after, runs only the first
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivSubscribeClicked();
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_specialty_detail_cover, "field 'tvSpecialtyDetailCover' and method 'specialtyDetailCoverClicked'");
    target.tvSpecialtyDetailCover = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_specialty_detail_cover, "field 'tvSpecialtyDetailCover'", TextView.class);
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.specialtyDetailCoverClicked();
      }
    });
    target.tvSpecitaltyDetailTitle = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_specitalty_detail_title, "field 'tvSpecitaltyDetailTitle'", TextView.class);
    target.tvSpecialtySmallPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_specialty_small_price, "field 'tvSpecialtySmallPrice'", TextView.class);
    target.tvSpecialtyMarketPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_specialty_market_price, "field 'tvSpecialtyMarketPrice'", TextView.class);
    target.tvCourierFee = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_courier_fee, "field 'tvCourierFee'", TextView.class);
    target.tvSell = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_sell, "field 'tvSell'", TextView.class);
    target.tvAreaCity = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_area_city, "field 'tvAreaCity'", TextView.class);
    target.rvAfterSale = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.rv_after_sale, "field 'rvAfterSale'", RecyclerView.class);
    target.ivShoppingCart = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.iv_shopping_cart, "field 'ivShoppingCart'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_price, "field 'tvPrice'", TextView.class);
    // ll_cart, tv_put_in_cart and tv_buy all call the same onViewClicked(v) and pass the clicked
    // view, so that method has to tell the three apart from the view it is given.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_cart, "field 'llCart' and method 'onViewClicked'");
    target.llCart = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_put_in_cart, "field 'tvPutInCart' and method 'onViewClicked'");
    target.tvPutInCart = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_put_in_cart, "field 'tvPutInCart'", TextView.class);
    view2131297885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, com.dravevel.commonnanning.R.id.tv_buy, "field 'tvBuy'", TextView.class);
    view2131297632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.tv_car_add = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_car_add, "field 'tv_car_add'", TextView.class);
    target.tvRouteIntro = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_route_intro, "field 'tvRouteIntro'", TextView.class);
    target.tabLineOne = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tab_line_one, "field 'tabLineOne'", TextView.class);
    // This row and the two similar rows below each call their own no-argument handler
    // (productIntro, routeIntro, buyRule); the clicked view is not passed on.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_product_intro, "field 'llProductIntro' and method 'productIntro'");
    target.llProductIntro = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_product_intro, "field 'llProductIntro'", LinearLayout.class);
    view2131296997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.productIntro();
      }
    });
    target.tvProductSpecial = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_product_special, "field 'tvProductSpecial'", TextView.class);
    target.tabLineTwo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tab_line_two, "field 'tabLineTwo'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_route_intro, "field 'llRouteIntro' and method 'routeIntro'");
    target.llRouteIntro = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_route_intro, "field 'llRouteIntro'", LinearLayout.class);
    view2131297011 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.routeIntro();
      }
    });
    target.tvRouteBuyRule = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_route_buy_rule, "field 'tvRouteBuyRule'", TextView.class);
    target.tabLineThree = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tab_line_three, "field 'tabLineThree'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_route_buy_rule, "field 'llRouteBuyRule' and method 'buyRule'");
    target.llRouteBuyRule = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_route_buy_rule, "field 'llRouteBuyRule'", LinearLayout.class);
    view2131297008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buyRule();
      }
    });
    target.framelayout = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_routestyle = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_routestyle, "field 'll_routestyle'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_after_sale, "field 'llAfterSale' and method 'clickAfterSale'");
    target.llAfterSale = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_after_sale, "field 'llAfterSale'", LinearLayout.class);
    view2131296888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAfterSale();
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_product_categories, "field 'llProductCategories' and method 'clickProductCategories'");
    target.llProductCategories = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_product_categories, "field 'llProductCategories'", LinearLayout.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickProductCategories();
      }
    });
    // The handler is called by the name clickProductParamers as it stands on the target, so
    // renaming it there means changing this call too.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.ll_product_parameters, "field 'llProductParameters' and method 'clickProductParamers'");
    target.llProductParameters = Utils.castView(view, com.dravevel.commonnanning.R.id.ll_product_parameters, "field 'llProductParameters'", LinearLayout.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickProductParamers();
      }
    });
    // The remaining views are only looked up and stored; they carry no listener, so unbind only
    // nulls their fields.
    target.ll_bottom = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.specialtyDetailsOrderLl = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.specialty_details_order_ll, "field 'specialtyDetailsOrderLl'", LinearLayout.class);
    target.includeSpecialtySwitchTitle = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.include_specialty_switch_title, "field 'includeSpecialtySwitchTitle'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call it, because only this method clears the fields and
   * listeners set here.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the nulling below can still reach the
    // activity while this binding already counts as cleared.
    SpecialtyDetaiActivity target = this.target;
    // A second call throws here instead of going on; without this check it would reach the
    // listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no views once unbound; a view
    // added to the constructor needs a matching line here.
    target.headView = null;
    target.ivSpecialtyDetailCover = null;
    target.ivSubscribe = null;
    target.tvSpecialtyDetailCover = null;
    target.tvSpecitaltyDetailTitle = null;
    target.tvSpecialtySmallPrice = null;
    target.tvSpecialtyMarketPrice = null;
    target.tvCourierFee = null;
    target.tvSell = null;
    target.tvAreaCity = null;
    target.rvAfterSale = null;
    target.ivShoppingCart = null;
    target.tvPrice = null;
    target.llCart = null;
    target.tvPutInCart = null;
    target.tvBuy = null;
    target.swipeRefresh = null;
    target.tv_car_add = null;
    target.tvRouteIntro = null;
    target.tabLineOne = null;
    target.llProductIntro = null;
    target.tvProductSpecial = null;
    target.tabLineTwo = null;
    target.llRouteIntro = null;
    target.tvRouteBuyRule = null;
    target.tabLineThree = null;
    target.llRouteBuyRule = null;
    target.framelayout = null;
    target.tvSelected = null;
    target.ll_price = null;
    target.ll_routestyle = null;
    target.llAfterSale = null;
    target.llProductCategories = null;
    target.llProductParameters = null;
    target.ll_bottom = null;
    target.specialtyDetailsOrderLl = null;
    target.includeSpecialtySwitchTitle = null;

    // Removes each listener before dropping the view, because the listeners hold the target and
    // would keep it reachable from views that outlive the binding.
    view2131296841.setOnClickListener(null);
    view2131296841 = null;
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131297885.setOnClickListener(null);
    view2131297885 = null;
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
    view2131297011.setOnClickListener(null);
    view2131297011 = null;
    view2131297008.setOnClickListener(null);
    view2131297008 = null;
    view2131296888.setOnClickListener(null);
    view2131296888 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
  }
}
