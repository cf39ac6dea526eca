/*
 * Implements ButterKnife's Unbinder for ProductIntroFragment. The constructor finds the intro text
 * view, the image list and the web view inside the inflated layout and stores them in the
 * fragment's fields. unbind sets those fields back to null.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;

public class ProductIntroFragment_ViewBinding implements Unbinder {
    private ProductIntroFragment target;

    @UiThread
    public ProductIntroFragment_ViewBinding(ProductIntroFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another class, and
        // the error message names the field.
        target.tvProduceIntro = Utils.findRequiredViewAsType(source, R.id.tv_produce_intro, "field 'tvProduceIntro'", TextView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_activity_details_content, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductIntroFragment target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProduceIntro = null;
        target.rvImg = null;
        target.webView = null;
    }
}
