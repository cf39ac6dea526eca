// Generated code from Butter Knife. Do not modify!
package com.dravevel.commonnanning.ui.order.foodorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;

/**
 * Connects a FoodIntroFragment to its inflated view: the constructor fills the fragment's webview
 * field from the view with id webview under source, and unbind clears that field and this binder's
 * own reference.
 */
public class FoodIntroFragment_ViewBinding implements Unbinder {
  private FoodIntroFragment target;

  @UiThread
  public FoodIntroFragment_ViewBinding(FoodIntroFragment target, View source) {
    this.target = target;

    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodIntroFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
