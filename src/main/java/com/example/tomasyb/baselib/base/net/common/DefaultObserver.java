/*
 * Base RxJava observer for replies wrapped in BaseResponse. onNext passes code 0 to onSuccess,
 * which subclasses write, and any other code to the protected onError(BaseResponse), which toasts
 * the server's message by default. A failed stream goes to onError(Throwable) instead, which logs
 * the error and toasts a text.
 */
package com.example.tomasyb.baselib.base.net.common;

import android.util.Log;

import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a server reply: code 0 goes to {@link #onSuccess}, any other code to
 * {@link #onError(BaseResponse)}, which shows the server's message. A failed request (no reply,
 * unreadable reply) is shown as a message too.
 */
public abstract class DefaultObserver<T> implements Observer<BaseResponse<T>> {

    private static final String TAG = "DefaultObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Only code 0 counts as success; code 2, for example, goes to onError(response).
        if (response.getCode() == 0) {
            onSuccess(response);
        } else {
            onError(response);
        }
    }

    /** A reply with code 0. */
    public abstract void onSuccess(BaseResponse<T> response);

    /** A reply with a code other than 0 (2: not logged in): shows its message. */
    protected void onError(BaseResponse<T> response) {
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "request failed", e);
        // IOException gets a fixed network text. Any other throwable gets a prefix plus its
        // message, which reads null when the throwable has no message.
        if (e instanceof IOException) {
            ToastUtils.showShort("网络连接失败，请检查网络");
        } else {
            ToastUtils.showShort("请求失败：" + e.getMessage());
        }
    }

    @Override
    public void onComplete() {
    }
}
