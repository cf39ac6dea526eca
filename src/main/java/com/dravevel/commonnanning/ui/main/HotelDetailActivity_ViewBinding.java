/*
 * Wires the views of a HotelDetailActivity's window into that activity's fields and routes taps on
 * eleven of them to its single onViewClicked(View) method. The constructor finds each id under a
 * root view, casts it to the field's type, and keeps every clicked view in a private field.
 * unbind() later nulls the activity fields and takes those listeners off again. The constructor
 * must run on the UI thread after the layout exists, and unbind() may run only once per instance.
 */
package com.dravevel.commonnanning.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * The activity is held until unbind() so the same fields can be cleared; a null target marks an
 * instance that is already unbound.
 */
public class HotelDetailActivity_ViewBinding implements Unbinder {

    private HotelDetailActivity target;

    /**
     * Each ...View field keeps, as a plain View, a view that got a click listener, so unbind() can
     * remove it; tvAroundView and imgPhoneView have no matching activity field.
     */
    private View imgTopView;

    private View imgScevenView;

    private View tvRecordStarView;

    private View tvRecordCommentView;

    private View tvChangView;

    private View tvImgShowView;

    private View tvCommentWriteView;

    private View tvShareView;

    private View rlAddressView;

    private View tvAroundView;

    private View imgPhoneView;

    @UiThread
    public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window; before setContentView the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
        // Binding runs in the order below. A missing id or a wrong view class throws
        // IllegalStateException at that step, leaving earlier fields set and later ones unset; the
        // quoted text in each Utils call only feeds that message.
        this.target = target;

        target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", HeadView.class);
        // The view is found once without a type, so one instance can be cast into the ImageView
        // field and also kept as imgTopView; this local is reused for the last two click-only
        // views.
        View view = Utils.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onViewClicked'");
        target.imgTop = Utils.castView(view, R.id.img_top, "field 'imgTop'", ImageView.class);
        imgTopView = view;
        // DebouncingOnClickListener passes one click, then ignores clicks on any debouncing
        // listener until its re-enable post runs on the main thread, so a quick double tap yields
        // one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here forwards to the same method, which has to tell views apart
                // by v's id; target is final because these anonymous classes capture it.
                target.onViewClicked(v);
            }
        });
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mVa = Utils.findRequiredViewAsType(source, R.id.va, "field 'mVa'", ViewAnimator.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.extv = Utils.findRequiredViewAsType(source, R.id.extv, "field 'extv'", ExpandTextView.class);
        View imgSceven = Utils.findRequiredView(source, R.id.img_sceven, "field 'imgSceven' and method 'onViewClicked'");
        target.imgSceven = Utils.castView(imgSceven, R.id.img_sceven, "field 'imgSceven'", ImageView.class);
        imgScevenView = imgSceven;
        imgSceven.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mToolRv = Utils.findRequiredViewAsType(source, R.id.rv_tool, "field 'mToolRv'", RecyclerView.class);
        // Field and id names differ here (extvXiao from extv_tie), so renaming either side needs
        // this line changed too.
        target.extvXiao = Utils.findRequiredViewAsType(source, R.id.extv_tie, "field 'extvXiao'", ExpandTextView.class);
        target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
        target.mCommonInfoRv = Utils.findRequiredViewAsType(source, R.id.commoninfo_rv, "field 'mCommonInfoRv'", RecyclerView.class);
        View tvRecordStar = Utils.findRequiredView(source, R.id.tv_record_star, "field 'tvRecordStar' and method 'onViewClicked'");
        target.tvRecordStar = Utils.castView(tvRecordStar, R.id.tv_record_star, "field 'tvRecordStar'", CenterDrawableTextView.class);
        tvRecordStarView = tvRecordStar;
        tvRecordStar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvRecordComment = Utils.findRequiredView(source, R.id.tv_record_comment, "field 'tvRecordComment' and method 'onViewClicked'");
        target.tvRecordComment = Utils.castView(tvRecordComment, R.id.tv_record_comment, "field 'tvRecordComment'", CenterDrawableTextView.class);
        tvRecordCommentView = tvRecordComment;
        tvRecordComment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tvChang = Utils.findRequiredView(source, R.id.tv_chang, "field 'tvChang' and method 'onViewClicked'");
        target.tvChang = Utils.castView(tvChang, R.id.tv_chang, "field 'tvChang'", CenterDrawableTextView.class);
        tvChangView = tvChang;
        tvChang.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.mTagRv = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'mTagRv'", RecyclerView.class);
        // mTvImgList is filled from tv_img_show, while the field used for listener removal keeps
        // the id-based name tvImgShowView.
        View tvImgShow = Utils.findRequiredView(source, R.id.tv_img_show, "field 'mTvImgList' and method 'onViewClicked'");
        target.mTvImgList = Utils.castView(tvImgShow, R.id.tv_img_show, "field 'mTvImgList'", TextView.class);
        tvImgShowView = tvImgShow;
        tvImgShow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mTvOrding comes from tv_comment_write; the error text names the field, not the id.
        View tvCommentWrite = Utils.findRequiredView(source, R.id.tv_comment_write, "field 'mTvOrding' and method 'onViewClicked'");
        target.mTvOrding = Utils.castView(tvCommentWrite, R.id.tv_comment_write, "field 'mTvOrding'", TextView.class);
        tvCommentWriteView = tvCommentWrite;
        tvCommentWrite.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_source = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
        View tvShare = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
        target.tvShare = Utils.castView(tvShare, R.id.tv_share, "field 'tvShare'", TextView.class);
        tvShareView = tvShare;
        tvShare.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View rlAddress = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
        target.rlAddress = Utils.castView(rlAddress, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressView = rlAddress;
        rlAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here to ratingBar are only stored; no listener is set on them in this
        // constructor.
        target.rlPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
        target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line_1, "field 'tvLine1'", TextView.class);
        target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line_2, "field 'tvLine2'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
        // tv_around is looked up only for its click: the activity gets no field for it, which is
        // why the description names the method alone.
        view = Utils.findRequiredView(source, R.id.tv_around, "method 'onViewClicked'");
        tvAroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // img_phone is the last lookup; once its listener is set, every field and listener is in
        // place.
        view = Utils.findRequiredView(source, R.id.img_phone, "method 'onViewClicked'");
        imgPhoneView = view;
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
        // Reads target into a local and nulls the field first, so a second call hits the null
        // check and throws instead of clearing twice.
        HotelDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set by the constructor goes back to null, so the activity keeps no
        // view references after unbinding.
        target.head = null;
        target.imgTop = null;
        target.mTvName = null;
        target.mVa = null;
        target.tv_address = null;
        target.tv_distance = null;
        target.tv_phone = null;
        target.extv = null;
        target.imgSceven = null;
        target.mToolRv = null;
        target.extvXiao = null;
        target.ll_tip = null;
        target.mCommonInfoRv = null;
        target.tvRecordStar = null;
        target.tvRecordComment = null;
        target.tvChang = null;
        target.mSmartRefresh = null;
        target.mTagRv = null;
        target.mTvImgList = null;
        target.mTvOrding = null;
        target.tv_source = null;
        target.tvShare = null;
        target.rlAddress = null;
        target.rlPhone = null;
        target.tvLine1 = null;
        target.tvLine2 = null;
        target.ratingBar = null;

        // Removing each listener detaches the anonymous listener, which holds the activity, from
        // its view; nulling the field then leaves this binder holding no views either.
        imgTopView.setOnClickListener(null);
        imgTopView = null;
        imgScevenView.setOnClickListener(null);
        imgScevenView = null;
        tvRecordStarView.setOnClickListener(null);
        tvRecordStarView = null;
        tvRecordCommentView.setOnClickListener(null);
        tvRecordCommentView = null;
        tvChangView.setOnClickListener(null);
        tvChangView = null;
        tvImgShowView.setOnClickListener(null);
        tvImgShowView = null;
        tvCommentWriteView.setOnClickListener(null);
        tvCommentWriteView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        tvAroundView.setOnClickListener(null);
        tvAroundView = null;
        imgPhoneView.setOnClickListener(null);
        imgPhoneView = null;
    }
}
