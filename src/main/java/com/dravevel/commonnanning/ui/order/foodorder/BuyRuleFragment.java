/*
 * Shows the purchase rules of one food product. onCreateView reads the product id from the
 * arguments, binds the three TextViews, then requests the food order detail on an IO thread. On
 * the main thread the response fills in the product detail (passed through Utils.deleteHtmlImg),
 * the id card limit and the business phone. The request's Disposable is kept so onDestroyView can
 * cancel it before the views are unbound.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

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
import com.dravevel.commonnanning.ui.entity.FoodOrderDetailBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BuyRuleFragment extends Fragment {
    @BindView(R.id.tv_product_detail)
    TextView tvProductDetail;
    @BindView(R.id.tv_id_buy_rule)
    TextView tvIdBuyRule;
    @BindView(R.id.tv_phone_buy_rule)
    TextView tvPhoneBuyRule;
    Unbinder unbinder;
    /**
     * Product id from the "bundle" argument. It stays null when the fragment has no arguments, and
     * the request is then sent with null.
     */
    private String pid;
    /**
     * Held from onSubscribe until onDestroyView disposes it.
     */
    private Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_order_rule, container, false);
        // getArguments() is null when no arguments were set; the NullPointerException is caught
        // and logged so the view is still created.
        try {
            pid = getArguments().getString("bundle");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Views are bound before initData so the bound fields exist whenever onNext runs.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * 详情
     */
    private void initData() {
        RetrofitHelper.getApiService().getFoodOrderDetail(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<FoodOrderDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<FoodOrderDetailBean> foodOrderBeanBaseResponse) {
                        // Runs on the main thread because of observeOn; the request is disposed
                        // in onDestroyView, so the bound fields are still set here.
                        tvProductDetail.setText(Utils.deleteHtmlImg(foodOrderBeanBaseResponse.getData().getProducts().getDetail()));
                        // getData() and getProducts() are dereferenced without checks, so a
                        // response without data throws here.
                        tvIdBuyRule.setText(foodOrderBeanBaseResponse.getData().getProducts().getIdCardLimit());
                        tvPhoneBuyRule.setText(foodOrderBeanBaseResponse.getData().getProducts().getBusinessPhone());
                    }

                    // Errors are ignored, and the TextViews keep whatever text the layout gives
                    // them.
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
        if (disposable != null) {
            disposable.dispose();
        }
        // unbind() clears the bound fields and throws if it is called a second time.
        unbinder.unbind();
    }
}
