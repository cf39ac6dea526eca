/*
 * Shows a product's selling point fetched by its id. onCreate reads "pid" from the arguments,
 * onCreateView inflates and binds the layout and then starts the request. The response is read on
 * the io scheduler and observed on the main thread, where sellingPoint is written into
 * tvRouteFeature. onDestroyView disposes the request and then unbinds.
 */
package com.dravevel.commonnanning.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailJBean;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProductFeatureFragment extends Fragment {
    @BindView(R.id.tv_route_feature)
    TextView tvRouteFeature;

    Unbinder unbinder;
    private int pid;
    private Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Called after bind so the field is already set by the time the asynchronous response can
        // arrive.
        initData();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the exception is caught and pid stays 0, so the request is made for
        // "0".
        try {
            pid = getArguments().getInt("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initData() {
        RetrofitHelper.getApiService().specialtyDetail(String.valueOf(pid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<SpecialtyDetailJBean>>() {
                    // The subscription is kept so it can be disposed in onDestroyView, before unbind
                    // clears the view field.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<SpecialtyDetailJBean> specialtyDetailJBeanBaseResponse) {
                        tvRouteFeature.setText(specialtyDetailJBeanBaseResponse.getData().getProducts().getSellingPoint());
                    }

                    // Errors are ignored, leaving the text view with its layout content.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The disposable is null if onSubscribe has not yet run.
        if (disposable != null) {
            disposable.dispose();
        }
        unbinder.unbind();
    }
}
