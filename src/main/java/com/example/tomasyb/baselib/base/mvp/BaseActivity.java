/*
 * Base screen with a presenter. onCreate shows the layout, binds the ButterKnife fields and stores
 * the result of initPresenter before initView and initData run. initData does nothing unless a
 * subclass overrides it.
 */
package com.example.tomasyb.baselib.base.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * A screen with a presenter: shows the layout from {@link #getLayoutId()}, binds its ButterKnife
 * fields, takes its presenter from {@link #initPresenter()}, then calls {@link #initView()} and
 * {@link #initData()}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private IBasePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mPresenter = initPresenter();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract IBasePresenter initPresenter();

    public abstract void initView();

    /** Loads the screen's data; screens that load nothing keep this. */
    public void initData() {
    }
}
