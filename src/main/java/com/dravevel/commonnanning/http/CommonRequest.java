/*
 * Holds two helpers that several screens share. checkedToken sends the stored login token to the
 * server and hands a single int back to the caller. goToShoppingHtml opens the in-app web page
 * with that same token appended to the page address. Both read the token that RetrofitHelper also
 * attaches as a request header.
 */
package com.dravevel.commonnanning.http;

import android.app.Activity;
import android.content.Intent;

import com.dravevel.commonnanning.ui.order.MyWebActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 几个页面共用的请求。
 */
public class CommonRequest {

    public interface OnStateCallBack {
        void result(int state);
    }

    /**
     * 向服务器确认本地保存的 token 是否有效：result 0 为已登录，其他为未登录（服务器的 code，网络错误为 -1）。
     */
    public static void checkedToken(final OnStateCallBack callBack) {
        // The call runs on an IO thread, and results come back on the main thread, so callBack may
        // update views directly.
        RetrofitHelper.getApiService().checkToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> response) {
                        // Whatever code the server returns is passed on unchanged; only failures
                        // are turned into -1 below.
                        callBack.result(response.getCode());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Any error ends here as -1, whether a timeout, no network or a body that
                        // could not be parsed.
                        callBack.result(-1);
                    }
                });
    }

    /**
     * 打开商城网页（地址以 "?" 结尾，后面拼上 token），title 作为网页标题。
     */
    public static void goToShoppingHtml(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, MyWebActivity.class);
        // The url is joined as plain text, so the caller supplies the separator. For example,
        // "shop?" with token abc becomes "shop?token=abc".
        intent.putExtra("htmlUrl", url + "token=" + SPUtils.getInstance().getString("token"));
        intent.putExtra("HTMLTITLE", title);
        activity.startActivity(intent);
    }
}
