package com.example.tomasyb.baselib.base.mvp;

/**
 * A screen's presenter, returned by the mvp screens' initPresenter().
 */
public interface IBasePresenter {
}
