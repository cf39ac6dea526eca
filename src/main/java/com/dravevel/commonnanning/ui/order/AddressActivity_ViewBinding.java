/*
 * Connects an AddressActivity to its views. It stores the RecyclerView, the ViewAnimator and the
 * header in the activity's fields. It routes clicks on the add and confirm buttons to the single
 * method onViewClicked, which tells them apart by view id. unbind clears those fields and detaches
 * both listeners, and it throws if called a second time.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View view2131297612;

  private View view2131297886;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // every required lookup throws if its view is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_adress, "field 'mRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.va, "field 'mVa'", ViewAnimator.class);
    // The header id comes from the R class in com.dravevel.common.chaerhan, while the other ids
    // come from this package's R.
    target.mHeadView = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.mHeadView, "field 'mHeadView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_address_add, "method 'onViewClicked'");
    // Held only so unbind can remove this button's listener.
    view2131297612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
    view2131297886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second call throws here instead of clearing views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mVa = null;
    target.mHeadView = null;

    view2131297612.setOnClickListener(null);
    view2131297612 = null;
    view2131297886.setOnClickListener(null);
    view2131297886 = null;
  }
}
