/*
 * Binds a ScenicDetailActivity to its layout: the constructor looks up each required view by
 * resource id and stores it in the activity's fields. It also attaches a debouncing click listener
 * to seventeen views, and each of them forwards to the activity's single onViewClicked(View)
 * handler. Views that take clicks are also kept in this object's own fields so that unbind() can
 * later detach their listeners. The binding must be built after the activity's content view
 * exists, and unbind() may run at most once; afterwards every bound activity field is null.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Implementing Unbinder lets the owner hold this object only as an Unbinder and release every
 * binding with one unbind() call.
 */
public class ScenicDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind() sets it to null, and that null is how a
   * repeated unbind() call is detected.
   */
  private ScenicDetailActivity target;

  /**
   * Click-bound views kept only so unbind() can remove their listeners; they are plain View
   * because nothing but setOnClickListener is called on them. The last five, llPhoneView through
   * tvLineView, have no matching field on the activity.
   */
  private View imgScevenView;
  private View imgRealView;
  private View tvImgShowView;
  private View tvMapInView;
  private View tvRecordStarView;
  private View tvRecordCommentView;
  private View tvChangView;
  private View llAddressView;
  private View tvCommentWriteView;
  private View tvScenicOrderView;
  private View tvScenicRouteView;
  private View imgIndexScenicView;
  private View llPhoneView;
  private View tvAroundView;
  private View tvVideoView;
  private View tvMustGoView;
  private View tvLineView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public ScenicDetailActivity_ViewBinding(ScenicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Taking the root explicitly lets the views be found under any View. Each lookup throws
   * IllegalStateException naming the quoted field or method when the id is absent or the view has
   * the wrong class, so a layout change that drops or retypes one of these views fails here rather
   * than later with a NullPointerException.
   */
  @UiThread
  public ScenicDetailActivity_ViewBinding(final ScenicDetailActivity target, View source) {
    this.target = target;

    // Reused for every click-bound view: found as a plain View, cast into the activity field where
    // there is one, then remembered in this object's matching field.
    View view;
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", HeadView.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    target.imgWeather = Utils.findRequiredViewAsType(source, R.id.img_weather, "field 'imgWeather'", ImageView.class);
    // Lookup and cast are split because the same View also needs a listener; the description names
    // both the field and the handler, so an error message points at both.
    view = Utils.findRequiredView(source, R.id.img_sceven, "field 'imgSceven' and method 'onViewClicked'");
    target.imgSceven = Utils.castView(view, R.id.img_sceven, "field 'imgSceven'", ImageView.class);
    imgScevenView = view;
    // The debouncing base class drops a click that arrives before an earlier one has been handled
    // and the main loop has run again, across all such listeners, so a quick double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the final constructor parameter, not this.target, so the listener keeps the
        // activity reachable until unbind() removes it.
        target.onViewClicked(v);
      }
    });
    // Same pattern as above; because every click view shares one handler, onViewClicked can only
    // tell this view from the others by its id.
    view = Utils.findRequiredView(source, R.id.img_real, "field 'imgReal' and method 'onViewClicked'");
    target.imgReal = Utils.castView(view, R.id.img_real, "field 'imgReal'", ImageView.class);
    imgRealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.mTvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'mTvWeather'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_img_show, "field 'mTvImgList' and method 'onViewClicked'");
    target.mTvImgList = Utils.castView(view, R.id.tv_img_show, "field 'mTvImgList'", TextView.class);
    tvImgShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.extv = Utils.findRequiredViewAsType(source, R.id.extv, "field 'extv'", ExpandTextView.class);
    target.imgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'imgMap'", ImageView.class);
    target.tvMapTag = Utils.findRequiredViewAsType(source, R.id.tv_map_tag, "field 'tvMapTag'", TextView.class);
    // The ll_map id is bound to the field rlMap and must be a LinearLayout in the layout, or
    // castView throws.
    target.rlMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'rlMap'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_map_in, "field 'tvMapIn' and method 'onViewClicked'");
    target.tvMapIn = Utils.castView(view, R.id.tv_map_in, "field 'tvMapIn'", TextView.class);
    tvMapInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only found here; this binding attaches no adapter or layout manager to either RecyclerView.
    target.mChildRv = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mChildRv'", RecyclerView.class);
    target.mVideoRv = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mVideoRv'", RecyclerView.class);
    // ll_adress and extv_adress are ids distinct from ll_address, which is bound later to
    // mllAdress with a click listener; swapping them would put the handler on the wrong row.
    target.extv_adress = Utils.findRequiredViewAsType(source, R.id.extv_adress, "field 'extv_adress'", ExpandTextView.class);
    target.ll_adress = Utils.findRequiredViewAsType(source, R.id.ll_adress, "field 'll_adress'", LinearLayout.class);
    target.extv_time = Utils.findRequiredViewAsType(source, R.id.extv_time, "field 'extv_time'", ExpandTextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.extv_traffic = Utils.findRequiredViewAsType(source, R.id.extv_traffic, "field 'extv_traffic'", ExpandTextView.class);
    target.ll_traffic = Utils.findRequiredViewAsType(source, R.id.ll_traffic, "field 'll_traffic'", LinearLayout.class);
    target.ll_gongl = Utils.findRequiredViewAsType(source, R.id.ll_gongl, "field 'll_gongl'", LinearLayout.class);
    target.ll_travel = Utils.findRequiredViewAsType(source, R.id.ll_travel, "field 'll_travel'", LinearLayout.class);
    target.extv_gongl = Utils.findRequiredViewAsType(source, R.id.extv_gongl, "field 'extv_gongl'", ExpandTextView.class);
    target.extv_travel = Utils.findRequiredViewAsType(source, R.id.extv_travel, "field 'extv_travel'", ExpandTextView.class);
    target.tvExWidth = Utils.findRequiredViewAsType(source, R.id.tv_expand_tag, "field 'tvExWidth'", TextView.class);
    target.mCommonInfoRv = Utils.findRequiredViewAsType(source, R.id.commoninfo_rv, "field 'mCommonInfoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_star, "field 'tvRecordStar' and method 'onViewClicked'");
    // Cast to CenterDrawableTextView; the layout must declare that class for tv_record_star,
    // tv_record_comment and tv_chang, or the cast throws.
    target.tvRecordStar = Utils.castView(view, R.id.tv_record_star, "field 'tvRecordStar'", CenterDrawableTextView.class);
    tvRecordStarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_comment, "field 'tvRecordComment' and method 'onViewClicked'");
    target.tvRecordComment = Utils.castView(view, R.id.tv_record_comment, "field 'tvRecordComment'", CenterDrawableTextView.class);
    tvRecordCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chang, "field 'tvChang' and method 'onViewClicked'");
    target.tvChang = Utils.castView(view, R.id.tv_chang, "field 'tvChang'", CenterDrawableTextView.class);
    tvChangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTagRv = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mTagRv'", RecyclerView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'mllAdress' and method 'onViewClicked'");
    target.mllAdress = Utils.castView(view, R.id.ll_address, "field 'mllAdress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tv_comment_write id fills the field mTvOrding, so the activity reaches it by that field
    // name while onViewClicked receives it with this id.
    view = Utils.findRequiredView(source, R.id.tv_comment_write, "field 'mTvOrding' and method 'onViewClicked'");
    target.mTvOrding = Utils.castView(view, R.id.tv_comment_write, "field 'mTvOrding'", TextView.class);
    tvCommentWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scenic_order, "field 'tv_scenic_order' and method 'onViewClicked'");
    target.tv_scenic_order = Utils.castView(view, R.id.tv_scenic_order, "field 'tv_scenic_order'", TextView.class);
    tvScenicOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_phone_tag fills mllPhone with no listener; the clickable row is the different id
    // ll_phone, bound near the end without any activity field.
    target.mllPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone_tag, "field 'mllPhone'", LinearLayout.class);
    target.ll_must_go = Utils.findRequiredViewAsType(source, R.id.ll_must_go, "field 'll_must_go'", LinearLayout.class);
    target.ll_video = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'll_video'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_scenic_route, "field 'tv_scenic_route' and method 'onViewClicked'");
    target.tv_scenic_route = Utils.castView(view, R.id.tv_scenic_route, "field 'tv_scenic_route'", TextView.class);
    tvScenicRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_index_scenic takes clicks, while tv_index_scenic, bound below as mLineTitle, gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.img_index_scenic, "field 'mImgScenic' and method 'onViewClicked'");
    target.mImgScenic = Utils.castView(view, R.id.img_index_scenic, "field 'mImgScenic'", ImageView.class);
    imgIndexScenicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_common_sheshi = Utils.findRequiredViewAsType(source, R.id.ll_common_sheshi, "field 'll_common_sheshi'", LinearLayout.class);
    target.mVaBottom = Utils.findRequiredViewAsType(source, R.id.scenic_detail_va, "field 'mVaBottom'", ViewAnimator.class);
    target.extv_comment = Utils.findRequiredViewAsType(source, R.id.extv_comment, "field 'extv_comment'", ExpandTextView.class);
    target.mLineTitle = Utils.findRequiredViewAsType(source, R.id.tv_index_scenic, "field 'mLineTitle'", TextView.class);
    target.tv_seven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'tv_seven'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    target.mTvHeat = Utils.findRequiredViewAsType(source, R.id.tv_heat, "field 'mTvHeat'", TextView.class);
    // These last five views only need a listener, so the description names the method alone and
    // nothing is written to the activity; they must still exist in the layout, because
    // findRequiredView throws when an id is absent.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_around, "method 'onViewClicked'");
    tvAroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onViewClicked'");
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_must_go, "method 'onViewClicked'");
    tvMustGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line, "method 'onViewClicked'");
    tvLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenicDetailActivity target = this.target;
    // A null target means unbind() already ran; throwing makes a second call visible instead of
    // silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on every later call.
    this.target = null;

    // Nulling the activity's fields drops its references to the views; any later use of one of
    // them throws NullPointerException instead of touching a view from a released layout.
    target.head = null;
    target.imgTop = null;
    target.imgWeather = null;
    target.imgSceven = null;
    target.imgReal = null;
    target.refreshlayout = null;
    target.mTvWeather = null;
    target.mTvImgList = null;
    target.mTvName = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.tv_phone = null;
    target.extv = null;
    target.imgMap = null;
    target.tvMapTag = null;
    target.rlMap = null;
    target.tvMapIn = null;
    target.mChildRv = null;
    target.mVideoRv = null;
    target.extv_adress = null;
    target.ll_adress = null;
    target.extv_time = null;
    target.ll_time = null;
    target.extv_traffic = null;
    target.ll_traffic = null;
    target.ll_gongl = null;
    target.ll_travel = null;
    target.extv_gongl = null;
    target.extv_travel = null;
    target.tvExWidth = null;
    target.mCommonInfoRv = null;
    target.tvRecordStar = null;
    target.tvRecordComment = null;
    target.tvChang = null;
    target.mTagRv = null;
    target.mTvTag = null;
    target.mllAdress = null;
    target.mTvOrding = null;
    target.tv_scenic_order = null;
    target.mllPhone = null;
    target.ll_must_go = null;
    target.ll_video = null;
    target.tv_scenic_route = null;
    target.mImgScenic = null;
    target.ll_common_sheshi = null;
    target.mVaBottom = null;
    target.extv_comment = null;
    target.mLineTitle = null;
    target.tv_seven = null;
    target.tv_time = null;
    target.tv_point = null;
    target.tv_star = null;
    target.tv_msg = null;
    target.ll_line = null;
    target.mTvHeat = null;

    // Removing each listener still matters after the fields are cleared: every listener captured
    // the activity, so a view referenced elsewhere would otherwise keep it alive. None of these
    // fields is null here, because the constructor either set all seventeen or threw before the
    // object existed.
    imgScevenView.setOnClickListener(null);
    imgScevenView = null;
    imgRealView.setOnClickListener(null);
    imgRealView = null;
    tvImgShowView.setOnClickListener(null);
    tvImgShowView = null;
    tvMapInView.setOnClickListener(null);
    tvMapInView = null;
    tvRecordStarView.setOnClickListener(null);
    tvRecordStarView = null;
    tvRecordCommentView.setOnClickListener(null);
    tvRecordCommentView = null;
    tvChangView.setOnClickListener(null);
    tvChangView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvCommentWriteView.setOnClickListener(null);
    tvCommentWriteView = null;
    tvScenicOrderView.setOnClickListener(null);
    tvScenicOrderView = null;
    tvScenicRouteView.setOnClickListener(null);
    tvScenicRouteView = null;
    imgIndexScenicView.setOnClickListener(null);
    imgIndexScenicView = null;
    // These five views have no activity field, so this object's reference is the only way to reach
    // them for cleanup.
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    tvAroundView.setOnClickListener(null);
    tvAroundView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvMustGoView.setOnClickListener(null);
    tvMustGoView = null;
    tvLineView.setOnClickListener(null);
    tvLineView = null;
  }
}
