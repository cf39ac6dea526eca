/*
 * Kotlin extensions that subscribe a BaseResponse Observable on the io scheduler and deliver its
 * results to the given DefaultObserver on the Android main thread.
 */
@file:JvmName("ExtendsKt")

package com.example.tomasyb.baselib.extends_

import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<BaseResponse<T>>.execute( method: () -> Unit ,defaultObserver: DefaultObserver<T>){
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
            method.invoke()  // 开始执行的方法
        }.subscribe (defaultObserver)
}

fun <T> Observable<BaseResponse<T>>.execute( defaultObserver: DefaultObserver<T>){
    this.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe (defaultObserver)
}
