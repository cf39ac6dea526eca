/*
 * Binds a MainFragment's view fields to views found under a root view and sends clicks on seven of
 * those views to the fragment's onViewClicked; unbind reverses both. The constructor runs on the
 * UI thread with the inflated root, and each lookup fails with an error naming the field if the id
 * is absent or the view has the wrong type. Clickable views are also kept in fields here so unbind
 * can detach their listeners. Unbind may run only once; afterwards the fragment's bound fields are
 * null.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.VerticalScrollTextView;

import io.agora.yview.banner.ConvenientBanner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the bindings as already
   * cleared.
   */
  private MainFragment target;

  /**
   * Each ...ClickView field keeps a view that received a listener, so unbind can remove it later.
   */
  private View scenicClickView;

  private View foodClickView;

  private View buyClickView;

  private View mapInClickView;

  private View locationClickView;

  private View noticeClickView;

  /**
   * The search view has no field on the fragment, so this is the only reference kept to it.
   */
  private View searchClickView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: looked up once, then cast, stored and
    // given a listener.
    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.index_banner, "field 'mBanner'", ConvenientBanner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.index_rv, "field 'mRv'", RecyclerView.class);
    target.mVertextView = Utils.findRequiredViewAsType(source, R.id.index_vertextview, "field 'mVertextView'", VerticalScrollTextView.class);
    target.mImgMap = Utils.findRequiredViewAsType(source, R.id.img_map, "field 'mImgMap'", ImageView.class);
    target.mTvMapTitle = Utils.findRequiredViewAsType(source, R.id.tv_map_tag, "field 'mTvMapTitle'", TextView.class);
    // Found as a plain View first so the same object can be cast into the fragment field and also
    // get the click listener; the description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_scenic, "field 'tvScenic' and method 'onViewClicked'");
    target.tvScenic = Utils.castView(view, R.id.tv_scenic, "field 'tvScenic'", TextView.class);
    scenicClickView = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same method with the clicked view, so the fragment must
        // tell them apart, for example by view id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food, "field 'tvFood' and method 'onViewClicked'");
    target.tvFood = Utils.castView(view, R.id.tv_food, "field 'tvFood'", TextView.class);
    foodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mProbar = Utils.findRequiredViewAsType(source, R.id.index_progressbar, "field 'mProbar'", ProgressBar.class);
    target.mRvJieQ = Utils.findRequiredViewAsType(source, R.id.index_rv_jieq, "field 'mRvJieQ'", RecyclerView.class);
    target.indexPlayTitle = Utils.findRequiredViewAsType(source, R.id.index_play_title, "field 'indexPlayTitle'", TextView.class);
    target.mRvPlay = Utils.findRequiredViewAsType(source, R.id.index_play_list, "field 'mRvPlay'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_map_in, "field 'mTvMapIn' and method 'onViewClicked'");
    target.mTvMapIn = Utils.castView(view, R.id.tv_map_in, "field 'mTvMapIn'", TextView.class);
    mapInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll_guide = Utils.findRequiredViewAsType(source, R.id.ll_guide, "field 'll_guide'", LinearLayout.class);
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    target.ll_activity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'll_activity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'mLocation' and method 'onViewClicked'");
    target.mLocation = Utils.castView(view, R.id.rl_location, "field 'mLocation'", RelativeLayout.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_notice, "field 'indexNotice' and method 'onViewClicked'");
    target.indexNotice = Utils.castView(view, R.id.index_notice, "field 'indexNotice'", ImageView.class);
    noticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound only for its click, with no fragment field, so no cast is made and the view's type is
    // not checked.
    view = Utils.findRequiredView(source, R.id.index_et_search, "method 'onViewClicked'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be nulled before the fragment's fields are cleared.
    MainFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the views.
    target.mRefreshLayout = null;
    target.mBanner = null;
    target.toolbar = null;
    target.mRv = null;
    target.mVertextView = null;
    target.mImgMap = null;
    target.mTvMapTitle = null;
    target.tvScenic = null;
    target.tvFood = null;
    target.tvBuy = null;
    target.mProbar = null;
    target.mRvJieQ = null;
    target.indexPlayTitle = null;
    target.mRvPlay = null;
    target.mTvMapIn = null;
    target.ll_guide = null;
    target.ll_play = null;
    target.ll_activity = null;
    target.mLocation = null;
    target.indexNotice = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the fragment; the field is then nulled too.
    scenicClickView.setOnClickListener(null);
    scenicClickView = null;
    foodClickView.setOnClickListener(null);
    foodClickView = null;
    buyClickView.setOnClickListener(null);
    buyClickView = null;
    mapInClickView.setOnClickListener(null);
    mapInClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
    // The search view is cleared here as well, even though the fragment never held it.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
