/*
 * Shared by two hotel detail screens. load fetches the detail and, only when the response carries
 * data, switches the ViewAnimator to its content page and hands the bean to a Shown callback. fill
 * writes that bean into the caller's views. It also reuses the caller's imgs and tools lists, so
 * these must be the same lists that the image preview and the facility adapter read. The remaining
 * helpers each open one screen or popup from an already loaded HotelDetailBean, so they depend on
 * a successful load first.
 */
package com.dravevel.commonnanning.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.base.BaseWebActivity;
import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.HotelDetailBean;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.dravevel.commonnanning.view.SharePopwindows;
import com.dravevel.utils.MapNaviUtils;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.photoview.PicturePreviewActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 两个酒店详情页共用的部分: 取详情、填基本信息, 以及看图、全景、点评、分享、导航。
 */
final class HotelDetails {

    private HotelDetails() {
    }

    /**
     * Callback for load; it is only called with a non-null detail, on the main thread.
     */
    interface Shown {
        void shown(HotelDetailBean data);
    }

    /** 取酒店详情: 有数据显示内容(ViewAnimator 第一页)并交给 shown, 没有则显示无数据页 */
    static void load(String id, final SmartRefreshLayout refresh, final ViewAnimator va, final Shown shown) {
        RetrofitHelper.getApiService().getHotelDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        refresh.finishRefresh();
                    }
                })
                .subscribe(new DefaultObserver<HotelDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<HotelDetailBean> response) {
                        // Child 1 is the no-data page; returning here skips the callback, so
                        // callers never receive a null bean.
                        if (response.getData() == null) {
                            va.setDisplayedChild(1);
                            return;
                        }
                        va.setDisplayedChild(0);
                        shown.shown(response.getData());
                    }
                });
    }

    /**
     * 标题、名称、地址、距离、电话、简介、评分、来源、须知、全景入口、封面和图片张数、设施;
     * imgs 换成酒店的图片, tools 换成设施
     */
    static void fill(Activity activity, HotelDetailBean data, HeadView head, TextView name, TextView address, TextView distance,
                     TextView phone, ExpandTextView summary, RatingBar rating, TextView source, LinearLayout tip,
                     ExpandTextView tipText, ImageView panorama, ImageView cover, TextView imgCount, ArrayList<String> imgs,
                     RecyclerView toolRv, List<String> tools) {
        head.setTitle(data.getName());
        name.setText(data.getName());
        address.setText(data.getAddress());
        phone.setText(data.getPhone());
        // Distance is worked out from the device position last stored in SPUtils under
        // "latitude"/"longitude" and the hotel's own coordinates, then prefixed with "距您直线 ".
        distance.setText("距您直线 " + MapUtils.calculateLineDistance(SPUtils.getInstance().getString("latitude"),
                SPUtils.getInstance().getString("longitude"), data.getLatitude(), data.getLongitude()));
        summary.setText(data.getSummary());
        rating.setRating(data.getScore());
        source.setVisibility(Utils.isnotNull(data.getSource()) ? View.VISIBLE : View.GONE);
        source.setText("来源：" + data.getSource());
        tip.setVisibility(Utils.isnotNull(data.getNotice()) ? View.VISIBLE : View.GONE);
        tipText.setText(data.getNotice());
        // The panorama entry is only visible when the detail has a panorama address, which is what
        // the panorama helper later opens.
        panorama.setVisibility(Utils.isnotNull(data.getPanorama()) ? View.VISIBLE : View.GONE);
        // imgs is cleared and refilled in place rather than replaced, because the caller keeps the
        // same list for preview; with no images it stays empty.
        imgs.clear();
        if (data.getImages() != null) {
            imgs.addAll(data.getImages());
        }
        // The cover falls back to the logo when there are no images. For example, three images
        // show the first one and "3张", while none shows the logo and "0张".
        GlideUtils.loadImage(activity, cover, imgs.isEmpty() ? data.getLogo() : imgs.get(0), R.mipmap.banner_default);
        imgCount.setText(imgs.size() + "张");
        split(data.getServices(), tools);
        // toolRv must already have an adapter backed by the tools list; otherwise getAdapter()
        // returns null here.
        toolRv.getAdapter().notifyDataSetChanged();
    }

    /** 逗号分隔的文字拆成标签 */
    static void split(String text, List<String> out) {
        // out is always emptied first, so a null text leaves no stale tags. For example, " WiFi,
        // ,停车场" gives ["WiFi", "停车场"]: each piece is trimmed and blank pieces are dropped.
        out.clear();
        if (text == null) return;
        for (String s : text.split(",")) {
            if (s.trim().length() > 0) out.add(s.trim());
        }
    }

    static void preview(Activity activity, ArrayList<String> imgs) {
        // Does nothing when there are no images; otherwise the viewer opens at the first picture
        // with the whole list.
        if (imgs.size() > 0) {
            Intent intent = new Intent(activity, PicturePreviewActivity.class);
            intent.putExtra("currentPosition", 0);
            intent.putExtra("imgList", imgs);
            activity.startActivity(intent);
        }
    }

    static void panorama(Activity activity, HotelDetailBean detail) {
        // Opens the hotel's panorama address in the in-app web page, titled with the hotel name.
        Intent web = new Intent(activity, BaseWebActivity.class);
        web.putExtra("HTMLURL", detail.getPanorama());
        web.putExtra("HTMLTITLE", detail.getName());
        activity.startActivity(web);
    }

    static void comments(Activity activity, String id, HotelDetailBean detail) {
        Intent comment = new Intent(activity, CommentMoreActivity.class);
        comment.putExtra("id", id);
        comment.putExtra("name", detail.getName());
        comment.putExtra("type", "hotel");
        // Both a lowercase "type" and an uppercase "TYPE" extra are sent, with different values;
        // keep both, as written.
        comment.putExtra("TYPE", "0");
        activity.startActivity(comment);
    }

    static void share(Activity activity, HotelDetailBean detail) {
        SharePopwindows share = new SharePopwindows(activity);
        // A null share URL, logo or address is replaced by an empty string before being passed to
        // the popup; the app name comes from string resources.
        share.setTitle(detail.getName()).setTargetUrl(detail.getShareUrl() == null ? "" : detail.getShareUrl())
                .setImgUrl(detail.getLogo() == null ? "" : detail.getLogo())
                .setSummary(detail.getAddress() == null ? "" : detail.getAddress())
                .setAppName(activity.getString(R.string.app_name));
        share.show();
    }

    static void navigate(Activity activity, HotelDetailBean detail) {
        try {
            // The start point is the stored device position and city address, and both stored
            // coordinates must parse as numbers.
            MapNaviUtils.isMapNaviUtils(activity, Double.parseDouble(SPUtils.getInstance().getString("latitude")),
                    Double.parseDouble(SPUtils.getInstance().getString("longitude")),
                    SPUtils.getInstance().getString("cityAddress"), detail.getLatitude(), detail.getLongitude(), detail.getName());
        } catch (NumberFormatException e) {
            // If either stored coordinate does not parse, no navigation starts and a short toast
            // says the current position was not obtained.
            ToastUtils.showShort("未获取到当前经纬度");
        }
    }
}
