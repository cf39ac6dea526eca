/*
 * Toggles a like or favourite on the server and reports the new state. Each public call first
 * checks for a stored login token. It then picks the add or delete request from the current state
 * and passes it to send. send runs the request off the main thread and calls Done on the main
 * thread only when the request succeeds. collect also shows a toast before passing the result on.
 */
package com.dravevel.commonnanning.utils;

import android.app.Activity;
import android.content.Intent;

import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 点赞、收藏的开关(酒店、美食详情): 没登录(或登录已失效)先去登录页; 服务器答应后 done 拿到新的状态。
 */
public final class ThumbCollect {

    public interface Done {
        void done(boolean on);
    }

    private ThumbCollect() {
    }

    /** liked: 现在是否已点赞; 已点赞则取消 */
    public static void thumb(Activity activity, String id, String type, String name, boolean liked, Done done) {
        if (login(activity)) {
            // The request flips the current state, so done receives !liked; e.g. liked=true sends
            // deleteThumb and reports false.
            send(activity, liked ? RetrofitHelper.getApiService().deleteThumb(id, type)
                    : RetrofitHelper.getApiService().saveThumb(id, type, name), !liked, done);
        }
    }

    /** collected: 现在是否已收藏; 已收藏则取消 */
    public static void collect(Activity activity, String id, String type, String image, String name, boolean collected, final Done done) {
        if (login(activity)) {
            send(activity, collected ? RetrofitHelper.getApiService().delCollection(id, type)
                    : RetrofitHelper.getApiService().saveCollection(id, type, image, name), !collected, new Done() {
                @Override
                public void done(boolean on) {
                    ToastUtils.showShort(on ? "收藏成功" : "已取消收藏");
                    done.done(on);
                }
            });
        }
    }

    /**
     * With no stored token this opens the login screen and returns false, so no request is sent.
     */
    private static boolean login(Activity activity) {
        if (!Utils.isLogin()) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }

    private static void send(final Activity activity, Observable<BaseResponse<Object>> request, final boolean on, final Done done) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // on was fixed when the request was built; the response body is not read.
                        done.done(on);
                    }

                    @Override
                    protected void onError(BaseResponse<Object> response) {
                        // Code 2 sends the user to login. Done is not called on any error, so the
                        // caller's state stays as it was.
                        if (response.getCode() == 2) {
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                        } else {
                            super.onError(response);
                        }
                    }
                });
    }
}
