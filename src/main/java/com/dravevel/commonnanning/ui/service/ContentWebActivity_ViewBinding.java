/*
 * Fills the headView, webView and animatorView fields of a ContentWebActivity from its inflated
 * layout, and unbind sets them back to null. Every lookup happens in the constructor, so the
 * layout must already be in place. Each instance can be unbound only once.
 */
package com.dravevel.commonnanning.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.web.ProgressWebView;
import com.example.tomasyb.baselib.widget.HeadView;

public class ContentWebActivity_ViewBinding implements Unbinder {
    private ContentWebActivity target;

    @UiThread
    public ContentWebActivity_ViewBinding(ContentWebActivity target) {
        // Searches from the window's decor view, so the activity must have set its content view
        // before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContentWebActivity_ViewBinding(ContentWebActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type. The quoted text
        // names the field in that error.
        target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
        target.animatorView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.animator_view, "field 'animatorView'", ViewAnimator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContentWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headView = null;
        target.webView = null;
        target.animatorView = null;
    }
}
