/*
 * Connects LineActivity's annotated fields to views found under a root view and routes clicks from
 * five views to its onClick methods. The constructor looks up each required view by id, casts it,
 * stores it on the target and, for the clickable views, keeps its own reference. unbind uses those
 * references to detach the listeners after clearing every target field, and it can run only once.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;
import com.dravevel.view.HeadView;

public class LineActivity_ViewBinding implements Unbinder {
  private LineActivity target;

  /**
   * These references are kept only so unbind can remove the listeners after the target's fields
   * have been nulled.
   */
  private View filterLineAddressView;

  private View filterLineDayView;

  private View filterLineThemeView;

  private View lineLlFilterView;

  private View llNoDataView;

  @UiThread
  public LineActivity_ViewBinding(LineActivity target) {
    // Searches from the window's decor view, so every bound id must be inside the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineActivity_ViewBinding(final LineActivity target, View source) {
    this.target = target;

    View view;
    // A required view whose id is absent raises an error naming the field instead of leaving the
    // field null.
    target.lineListSearch = Utils.findRequiredViewAsType(source, R.id.line_list_search, "field 'lineListSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.filter_line_address, "field 'filterLineAddress' and method 'onClick'");
    target.filterLineAddress = Utils.castView(view, R.id.filter_line_address, "field 'filterLineAddress'", TextView.class);
    filterLineAddressView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives too quickly after the
    // first, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_line_day, "field 'filterLineDay' and method 'onClick'");
    target.filterLineDay = Utils.castView(view, R.id.filter_line_day, "field 'filterLineDay'", TextView.class);
    filterLineDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_line_theme, "field 'filterLineTheme' and method 'onClick'");
    target.filterLineTheme = Utils.castView(view, R.id.filter_line_theme, "field 'filterLineTheme'", TextView.class);
    filterLineThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_ll_filter, "field 'lineLlFilter' and method 'onClick'");
    target.lineLlFilter = Utils.castView(view, R.id.line_ll_filter, "field 'lineLlFilter'", LinearLayout.class);
    lineLlFilterView = view;
    // The filter bar is wired to the same onClick(View) switch, where its id falls through to the
    // default branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pullLine = Utils.findRequiredViewAsType(source, R.id.pull_line, "field 'pullLine'", PullDownView.class);
    target.noDateImg = Utils.findRequiredViewAsType(source, R.id.no_date_img, "field 'noDateImg'", ImageView.class);
    target.noDataContent = Utils.findRequiredViewAsType(source, R.id.no_data_content, "field 'noDataContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData' and method 'onClick'");
    target.llNoData = Utils.castView(view, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    llNoDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-data view calls the no-argument onClick overload, which reloads page 1.
        target.onClick();
      }
    });
    target.animatorLine = Utils.findRequiredViewAsType(source, R.id.animator_line, "field 'animatorLine'", ViewAnimator.class);
    target.activityLine = Utils.findRequiredViewAsType(source, R.id.activity_line, "field 'activityLine'", LinearLayout.class);
    // The head view id comes from another module's R class.
    target.mHeadView = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.mHeadView, "field 'mHeadView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineActivity target = this.target;
    // A second unbind call fails with an exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineListSearch = null;
    target.filterLineAddress = null;
    target.filterLineDay = null;
    target.filterLineTheme = null;
    target.lineLlFilter = null;
    target.pullLine = null;
    target.noDateImg = null;
    target.noDataContent = null;
    target.llNoData = null;
    target.animatorLine = null;
    target.activityLine = null;
    target.mHeadView = null;

    // Listeners are removed through the kept view references, because the target fields were
    // nulled above.
    filterLineAddressView.setOnClickListener(null);
    filterLineAddressView = null;
    filterLineDayView.setOnClickListener(null);
    filterLineDayView = null;
    filterLineThemeView.setOnClickListener(null);
    filterLineThemeView = null;
    lineLlFilterView.setOnClickListener(null);
    lineLlFilterView = null;
    llNoDataView.setOnClickListener(null);
    llNoDataView = null;
  }
}
