/*
 * Top-level functions that pass the observable on to the execute extension of Observable, for
 * callers that would rather give it as an argument. Nothing is added or changed on the way.
 */
package com.example.tomasyb.baselib.extends_

import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse

import io.reactivex.Observable

/**
 * The request forms for callers without the observable as receiver (fragments, activities):
 * the same as observable.execute(...) in ExtendsKt.kt.
 */
fun <T> execute(observable: Observable<BaseResponse<T>>, defaultObserver: DefaultObserver<T>) {
    observable.execute(defaultObserver)
}

/**
 * method runs on subscription, before the request starts.
 */
fun <T> execute(observable: Observable<BaseResponse<T>>, method: () -> Unit, defaultObserver: DefaultObserver<T>) {
    observable.execute(method, defaultObserver)
}
