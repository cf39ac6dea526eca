/*
 * Base fragment with a presenter. onCreateView inflates the layout without attaching it and binds
 * the ButterKnife fields to that view. onViewCreated then stores the presenter and runs initView
 * and initData. Requests passed to addDisposable share one CompositeDisposable that is cleared in
 * onDestroyView, so they stop when the view goes even if the fragment stays. The loading dialog
 * helpers forward to LoadingDialog with the host activity.
 */
package com.example.tomasyb.baselib.base.mvp;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.tomasyb.baselib.widget.LoadingDialog;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A fragment with a presenter: inflates {@link #getLayoutId()}, binds its ButterKnife fields,
 * takes its presenter, then calls {@link #initView(View, Bundle)} and {@link #initData()}.
 * Requests registered with {@link #addDisposable} are disposed with the view.
 */
public abstract class BaseFragment extends Fragment {

    private IBasePresenter mPresenter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // false, because the fragment manager adds the returned view to the container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = initPresenter();
        initView(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose keeps the container usable, so requests added after the view
        // is created again are still tracked.
        mDisposables.clear();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view, @Nullable Bundle savedInstanceState);

    protected abstract void initData();

    public abstract IBasePresenter initPresenter();

    public void showLoadingDialog(String message) {
        LoadingDialog.showDialogForLoading(getActivity(), message, true);
    }

    public void dismissLoadingDialog() {
        LoadingDialog.cancelDialogForLoading();
    }

    protected void addDisposable(Disposable disposable) {
        mDisposables.add(disposable);
    }
}
