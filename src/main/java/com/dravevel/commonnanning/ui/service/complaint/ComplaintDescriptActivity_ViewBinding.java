/*
 * Wires ComplaintDescriptActivity to its layout. The constructor finds the header view and the
 * clickable text view under a source view, stores the header in the activity's field, and passes
 * debounced clicks to the activity's onClick. unbind undoes this. The one-argument constructor
 * searches the window's decor view, so the content view must be set first or the required lookups
 * throw.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class ComplaintDescriptActivity_ViewBinding implements Unbinder {
  private ComplaintDescriptActivity target;

  /**
   * Holds the view that got the click listener, so unbind can detach the listener after the target
   * is released.
   */
  private View view2131297674;

  @UiThread
  public ComplaintDescriptActivity_ViewBinding(ComplaintDescriptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDescriptActivity_ViewBinding(final ComplaintDescriptActivity target,
      View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_complaint_description, "field 'headView'", HeadView.class);
    view = Utils.findRequiredView(source, R.id.tv_complaint_description, "method 'onClick'");
    view2131297674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDescriptActivity target = this.target;
    // A second unbind finds target already nulled and throws, so each binder can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;

    view2131297674.setOnClickListener(null);
    view2131297674 = null;
  }
}
