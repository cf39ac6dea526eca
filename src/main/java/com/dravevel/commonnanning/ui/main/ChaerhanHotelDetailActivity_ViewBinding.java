/*
 * Connects a ChaerhanHotelDetailActivity to its layout: the constructor looks up each view by
 * resource id under a root view, casts it to the field's type, stores it in the activity's fields,
 * and attaches click listeners that all call target.onViewClicked. The clickable views are also
 * kept in this object so that unbind can detach their listeners after it has cleared the
 * activity's fields. Construction must happen after the layout exists, and unbind may be called
 * only once; a second call throws.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.dravevel.commonnanning.view.FlowLayout;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

public class ChaerhanHotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ChaerhanHotelDetailActivity target;

  /**
   * Each ClickView field keeps the view that got a listener, because unbind nulls the matching
   * activity field before removing the listener and needs its own reference to reach the view.
   */
  private View imgTopClickView;

  private View imgScevenClickView;

  private View tvRecordStarClickView;

  private View tvRecordCommentClickView;

  private View tvChangClickView;

  private View tvImgShowClickView;

  private View tvShareClickView;

  private View rlAddressClickView;

  private View imgPhoneClickView;

  private View tvAroundClickView;

  @UiThread
  public ChaerhanHotelDetailActivity_ViewBinding(ChaerhanHotelDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, so ids can be resolved under a view other than the decor view; every id
   * listed below must be present under source.
   */
  @UiThread
  public ChaerhanHotelDetailActivity_ViewBinding(final ChaerhanHotelDetailActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable lookup: it is found once, cast into the activity field,
    // saved for unbind, then given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onViewClicked'");
    target.imgTop = Utils.castView(view, R.id.img_top, "field 'imgTop'", ImageView.class);
    imgTopClickView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so two taps handled back to back yield one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same onViewClicked with the tapped view, so the activity can
        // only tell them apart by that view, e.g. by v.getId().
        target.onViewClicked(v);
      }
    });
    // Lookups run in this fixed order and the first missing id stops the constructor with an
    // exception, leaving earlier fields assigned and later ones null.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.va, "field 'mVa'", ViewAnimator.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.extv = Utils.findRequiredViewAsType(source, R.id.extv, "field 'extv'", ExpandTextView.class);
    view = Utils.findRequiredView(source, R.id.img_sceven, "field 'imgSceven' and method 'onViewClicked'");
    target.imgSceven = Utils.castView(view, R.id.img_sceven, "field 'imgSceven'", ImageView.class);
    imgScevenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Some field names differ from their ids, e.g. rv_tool binds to mToolRv and extv_tie to
    // extvXiao; renaming either side means updating the id, the field and the quoted error text
    // together.
    target.mToolRv = Utils.findRequiredViewAsType(source, R.id.rv_tool, "field 'mToolRv'", RecyclerView.class);
    target.extvXiao = Utils.findRequiredViewAsType(source, R.id.extv_tie, "field 'extvXiao'", ExpandTextView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_record_star, "field 'tvRecordStar' and method 'onViewClicked'");
    target.tvRecordStar = Utils.castView(view, R.id.tv_record_star, "field 'tvRecordStar'", CenterDrawableTextView.class);
    tvRecordStarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record_comment, "field 'tvRecordComment' and method 'onViewClicked'");
    target.tvRecordComment = Utils.castView(view, R.id.tv_record_comment, "field 'tvRecordComment'", CenterDrawableTextView.class);
    tvRecordCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chang, "field 'tvChang' and method 'onViewClicked'");
    target.tvChang = Utils.castView(view, R.id.tv_chang, "field 'tvChang'", CenterDrawableTextView.class);
    tvChangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTagRv = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mTagRv'", RecyclerView.class);
    // tv_img_show is bound to mTvImgList but its click view is stored as tvImgShowClickView, named
    // after the id rather than the field.
    view = Utils.findRequiredView(source, R.id.tv_img_show, "field 'mTvImgList' and method 'onViewClicked'");
    target.mTvImgList = Utils.castView(view, R.id.tv_img_show, "field 'mTvImgList'", TextView.class);
    tvImgShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_phone is bound without a listener; phone taps reach onViewClicked only through img_phone.
    target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", TextView.class);
    target.imgReal = Utils.findRequiredViewAsType(source, R.id.img_real, "field 'imgReal'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onViewClicked'");
    target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    imgPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCheckInTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_in_title, "field 'tvCheckInTitle'", TextView.class);
    target.tvCheckInTime = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tvCheckInTime'", TextView.class);
    target.tvCheckInTime2 = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time2, "field 'tvCheckInTime2'", TextView.class);
    target.tvCheckInTotal = Utils.findRequiredViewAsType(source, R.id.tv_check_in_total, "field 'tvCheckInTotal'", TextView.class);
    target.tvCheckOutTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_out_title, "field 'tvCheckOutTitle'", TextView.class);
    target.tvCheckOutTime = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tvCheckOutTime'", TextView.class);
    target.tvCheckOutTime2 = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time2, "field 'tvCheckOutTime2'", TextView.class);
    target.llHotelTimePick = Utils.findRequiredViewAsType(source, R.id.ll_hotel_time_pick, "field 'llHotelTimePick'", LinearLayout.class);
    target.mlvHotelDetail = Utils.findRequiredViewAsType(source, R.id.mlv_hotel_detail, "field 'mlvHotelDetail'", RecyclerView.class);
    target.tvOrderSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_order_see_more, "field 'tvOrderSeeMore'", TextView.class);
    target.llHotelOrder = Utils.findRequiredViewAsType(source, R.id.ll_hotel_order, "field 'llHotelOrder'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_around, "field 'tvAround' and method 'onViewClicked'");
    target.tvAround = Utils.castView(view, R.id.tv_around, "field 'tvAround'", TextView.class);
    tvAroundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The map view is only stored here; nothing in this binding forwards lifecycle calls to it.
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // noDateImg, noDataContent and llNoData are bound side by side; this binding does not change
    // their visibility.
    target.noDateImg = Utils.findRequiredViewAsType(source, R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    target.lableContainer = Utils.findRequiredViewAsType(source, R.id.lable_container, "field 'lableContainer'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the rest of the method clear fields after this.target is
    // nulled.
    ChaerhanHotelDetailActivity target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means a failure partway through the rest still leaves the binding
    // marked as unbound.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so views are not kept
    // reachable through the activity after unbind; the activity must not touch these fields
    // afterwards.
    target.head = null;
    target.imgTop = null;
    target.mTvName = null;
    target.mVa = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.tv_phone = null;
    target.extv = null;
    target.imgSceven = null;
    target.mToolRv = null;
    target.extvXiao = null;
    target.ll_tip = null;
    target.tvRecordStar = null;
    target.tvRecordComment = null;
    target.tvChang = null;
    target.mSmartRefresh = null;
    target.mTagRv = null;
    target.mTvImgList = null;
    target.tv_source = null;
    target.tvShare = null;
    target.rlAddress = null;
    target.rlPhone = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.imgReal = null;
    target.imgPhone = null;
    target.tvCheckInTitle = null;
    target.tvCheckInTime = null;
    target.tvCheckInTime2 = null;
    target.tvCheckInTotal = null;
    target.tvCheckOutTitle = null;
    target.tvCheckOutTime = null;
    target.tvCheckOutTime2 = null;
    target.llHotelTimePick = null;
    target.mlvHotelDetail = null;
    target.tvOrderSeeMore = null;
    target.llHotelOrder = null;
    target.tvAround = null;
    target.map = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.scrollview = null;
    target.llBottom = null;
    target.ratingBar = null;
    target.lableContainer = null;

    // Removes each listener before forgetting the view, so a retained view can no longer call back
    // into the activity; the order within each pair matters because the field is the only
    // remaining reference.
    imgTopClickView.setOnClickListener(null);
    imgTopClickView = null;
    imgScevenClickView.setOnClickListener(null);
    imgScevenClickView = null;
    tvRecordStarClickView.setOnClickListener(null);
    tvRecordStarClickView = null;
    tvRecordCommentClickView.setOnClickListener(null);
    tvRecordCommentClickView = null;
    tvChangClickView.setOnClickListener(null);
    tvChangClickView = null;
    tvImgShowClickView.setOnClickListener(null);
    tvImgShowClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
    rlAddressClickView.setOnClickListener(null);
    rlAddressClickView = null;
    imgPhoneClickView.setOnClickListener(null);
    imgPhoneClickView = null;
    tvAroundClickView.setOnClickListener(null);
    tvAroundClickView = null;
  }
}
