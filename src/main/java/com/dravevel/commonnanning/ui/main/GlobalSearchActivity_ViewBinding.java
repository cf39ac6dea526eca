/*
 * Binds the search screen's list, search box and view animator to fields of its activity, and
 * sends clicks on the search box and the cancel view to one handler. Unbind undoes all of this.
 * The constructor finds each view under the given root. It keeps the two clickable views in fields
 * so unbind can detach their listeners later. Unbind works only once: it nulls the target, so a
 * second call throws.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;

public class GlobalSearchActivity_ViewBinding implements Unbinder {
  private GlobalSearchActivity target;

  private View etSearchView;

  private View cancelView;

  @UiThread
  public GlobalSearchActivity_ViewBinding(GlobalSearchActivity target) {
    // The window's decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlobalSearchActivity_ViewBinding(final GlobalSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.index_et_search, "field 'mEtSearch' and method 'onViewClicked'");
    target.mEtSearch = Utils.castView(view, R.id.index_et_search, "field 'mEtSearch'", EditText.class);
    etSearchView = view;
    // Butter Knife's debouncing listener ignores repeat clicks that arrive before the previous one
    // has been dispatched, so rapid taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mVa = Utils.findRequiredViewAsType(source, R.id.va_, "field 'mVa'", ViewAnimator.class);
    // The cancel view gets no field in the activity. Both views call the same onViewClicked, which
    // must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onViewClicked'");
    cancelView = view;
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
    GlobalSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mEtSearch = null;
    target.mVa = null;

    // Clearing the listeners drops the anonymous classes that hold the activity.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
