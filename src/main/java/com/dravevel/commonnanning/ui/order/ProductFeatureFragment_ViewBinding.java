/*
 * Finds tv_route_feature in the fragment's view and assigns it to tvRouteFeature, then nulls it on
 * unbind; a second unbind throws IllegalStateException.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;

public class ProductFeatureFragment_ViewBinding implements Unbinder {
  private ProductFeatureFragment target;

  @UiThread
  public ProductFeatureFragment_ViewBinding(ProductFeatureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing or of another type, with the quoted
    // field name in the message.
    target.tvRouteFeature = Utils.findRequiredViewAsType(source, R.id.tv_route_feature, "field 'tvRouteFeature'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFeatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRouteFeature = null;
  }
}
