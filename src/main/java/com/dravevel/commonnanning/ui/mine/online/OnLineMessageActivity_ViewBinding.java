/*
 * Binds the views of the online message screen to fields of OnLineMessageActivity with
 * ButterKnife, sends taps on three of them to the activity's onViewClicked, and undoes all of it
 * in unbind. The constructor looks up each view by resource id under a root view and casts it to
 * the field's type. A missing view or a view of the wrong type fails with an error that quotes the
 * field description string. The three clickable views are also kept here so unbind can detach
 * their listeners. unbind works once; a second call throws.
 */
package com.dravevel.commonnanning.ui.mine.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class OnLineMessageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind clears it; null here marks the binding as already released.
     */
    private OnLineMessageActivity target;

    /**
     * These three fields hold the clickable views themselves, so unbind can still reach them after
     * it has cleared the activity's fields.
     */
    private View view2131296495;
    private View view2131297303;
    private View view2131296816;

    @UiThread
    public OnLineMessageActivity_ViewBinding(OnLineMessageActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole window; the content layout must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnLineMessageActivity_ViewBinding(final OnLineMessageActivity target, View source) {
        this.target = target;

        View view;
        target.onlineMessageTitle = Utils.findRequiredViewAsType(source, R.id.online_message_title, "field 'onlineMessageTitle'", HeadView.class);
        target.etOnlineMessageName = Utils.findRequiredViewAsType(source, R.id.et_online_message_name, "field 'etOnlineMessageName'", EditText.class);
        // Uses a plain lookup here and casts on the next line, because the untyped view is needed
        // for the listener and for view2131296495.
        view = Utils.findRequiredView(source, R.id.et_online_message_sex, "field 'etOnlineMessageSex' and method 'onViewClicked'");
        target.etOnlineMessageSex = Utils.castView(view, R.id.et_online_message_sex, "field 'etOnlineMessageSex'", TextView.class);
        view2131296495 = view;
        // The debouncing listener drops a click that comes right after another one, so a double
        // tap calls onViewClicked once; the tapped view is passed on so the handler can tell which
        // view was clicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etOnlineMessageCode = Utils.findRequiredViewAsType(source, R.id.et_online_message_code, "field 'etOnlineMessageCode'", EditText.class);
        target.etOnlineMessagePhone = Utils.findRequiredViewAsType(source, R.id.et_online_message_phone, "field 'etOnlineMessagePhone'", EditText.class);
        target.etOnlineMessageEmail = Utils.findRequiredViewAsType(source, R.id.et_online_message_email, "field 'etOnlineMessageEmail'", EditText.class);
        target.etOnlineMessageAddress = Utils.findRequiredViewAsType(source, R.id.et_online_message_address, "field 'etOnlineMessageAddress'", EditText.class);
        target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
        target.etOnlineMessageTitle = Utils.findRequiredViewAsType(source, R.id.et_online_message_title, "field 'etOnlineMessageTitle'", EditText.class);
        target.onLineMessageNum = Utils.findRequiredViewAsType(source, R.id.on_line_message_num, "field 'onLineMessageNum'", TextView.class);
        target.etOnlineMessageContent = Utils.findRequiredViewAsType(source, R.id.et_online_message_content, "field 'etOnlineMessageContent'", EditText.class);
        // The field name differs from the layout id; the lookup uses gridView_on_line_picture.
        target.recyclerViewWriteComment = Utils.findRequiredViewAsType(source, R.id.gridView_on_line_picture, "field 'recyclerViewWriteComment'", RecyclerView.class);
        // Same pattern as the sex field: field, kept view and a debounced listener that calls the
        // shared onViewClicked.
        view = Utils.findRequiredView(source, R.id.on_line_message_save, "field 'onLineMessageSave' and method 'onViewClicked'");
        target.onLineMessageSave = Utils.castView(view, R.id.on_line_message_save, "field 'onLineMessageSave'", TextView.class);
        view2131297303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_on_line_message_list, "field 'ivOnLineMessageList' and method 'onViewClicked'");
        target.ivOnLineMessageList = Utils.castView(view, R.id.iv_on_line_message_list, "field 'ivOnLineMessageList'", ImageView.class);
        view2131296816 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityOnLineMessage = Utils.findRequiredViewAsType(source, R.id.activity_on_line_message, "field 'activityOnLineMessage'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnLineMessageActivity target = this.target;
        // Fails fast on a repeated unbind instead of failing later on the already-nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding counts as spent as soon as this check
        // has passed.
        this.target = null;

        // Dropping each field reference stops the activity from holding onto its view hierarchy
        // after unbind.
        target.onlineMessageTitle = null;
        target.etOnlineMessageName = null;
        target.etOnlineMessageSex = null;
        target.etOnlineMessageCode = null;
        target.etOnlineMessagePhone = null;
        target.etOnlineMessageEmail = null;
        target.etOnlineMessageAddress = null;
        target.tvTitleNum = null;
        target.etOnlineMessageTitle = null;
        target.onLineMessageNum = null;
        target.etOnlineMessageContent = null;
        target.recyclerViewWriteComment = null;
        target.onLineMessageSave = null;
        target.ivOnLineMessageList = null;
        target.activityOnLineMessage = null;

        // Each anonymous listener captures target, so it is removed to keep the views from holding
        // the activity.
        view2131296495.setOnClickListener(null);
        view2131296495 = null;
        view2131297303.setOnClickListener(null);
        view2131297303 = null;
        view2131296816.setOnClickListener(null);
        view2131296816 = null;
    }
}
