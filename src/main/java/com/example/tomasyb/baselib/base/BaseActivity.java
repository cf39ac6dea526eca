/*
 * Base screen: onCreate stores the activity as mContext, shows the layout, binds the ButterKnife
 * fields, then runs initView and initData in that order.
 */
package com.example.tomasyb.baselib.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * A screen: shows the layout from {@link #getLayoutId()}, binds its ButterKnife fields, then
 * calls {@link #initView()} and {@link #initData()}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // Binding has to come after setContentView, because ButterKnife looks the views up in the
        // layout being shown.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
