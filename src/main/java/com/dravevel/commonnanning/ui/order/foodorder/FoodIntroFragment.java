/*
 * Shows a food product's detail as HTML. onCreateView binds the WebView, reads the product id from
 * the arguments and requests the food order detail on an IO thread. On the main thread the
 * product's detail string is loaded into the WebView. The request is not cancelled when the view
 * goes away, so the response handler checks that the WebView is still bound.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoodOrderDetailBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class FoodIntroFragment extends Fragment {

    @BindView(R.id.webview)
    WebView webview;
    Unbinder unbinder;
    private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.ProductImagesBean, BaseViewHolder> imgAdapter;
    private ArrayList<FoodOrderDetailBean.ProductsBean.ProductImagesBean> imgs = new ArrayList<>();
    /**
     * Product id from the "bundle" argument. It is null when the fragment has no arguments,
     * because the NullPointerException from getArguments() is caught.
     */
    private String pid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Binding and reading the arguments do not depend on each other, but both must finish
        // before initData sends the request.
        unbinder = ButterKnife.bind(this, view);
        try {
            pid = getArguments().getString("bundle");
        } catch (Exception e) {
            e.printStackTrace();
        }
        initData();
        return view;
    }

    private void initData() {
        RetrofitHelper.getApiService().getFoodOrderDetail(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<FoodOrderDetailBean>>() {
                    // The Disposable is not stored, so onDestroyView cannot cancel the request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<FoodOrderDetailBean> foodOrderBeanBaseResponse) {
                        // After onDestroyView, unbind sets webview to null, so a response that
                        // arrives late is dropped here.
                        if (webview == null) {
                            return;
                        }
                        imgs.clear();
                        // With a null base URL the page loads as about:blank, and the HTML is
                        // decoded as UTF-8.
                        webview.loadDataWithBaseURL(null, foodOrderBeanBaseResponse.getData().getProducts().getDetail(), "text/html","utf-8", null);
                    }

                    // Errors are ignored, leaving the WebView empty.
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
        // Nulls webview, which the check in onNext relies on.
        unbinder.unbind();
    }
}
