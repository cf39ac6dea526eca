/*
 * Order form for one food product. initView reads the product id from the Intent extras, sets the
 * title, hides the time row and its divider, and fixes the quantity at 1. It fills the name,
 * price, pay amount and feature tags from the static data and featureName of
 * FoodOrderDetailActivity, so that activity must have set them before this one starts. Every
 * onResume sends the foodOrder request with "1" and the id. A code of 0 stores the returned
 * FoodOrderBean in data, and a code of 2 opens LoginActivity.
 */
package com.dravevel.commonnanning.ui.order.foodorder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoodOrderBean;
import com.dravevel.commonnanning.ui.entity.FoodOrderDetailBean;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FoodOrderActivity extends BaseActivity {

    /**
     * Only this id comes from the imported R class; the other views use
     * com.dravevel.commonnanning.R.
     */
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(com.dravevel.commonnanning.R.id.iv_order_img)
    ImageView ivOrderImg;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_price)
    TextView tvOrderPrice;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_info)
    TextView tvOrderInfo;
    @BindView(com.dravevel.commonnanning.R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(com.dravevel.commonnanning.R.id.tv_scenic_order_time)
    TextView tvScenicOrderTime;
    @BindView(com.dravevel.commonnanning.R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(com.dravevel.commonnanning.R.id.view_1)
    View view1;
    @BindView(com.dravevel.commonnanning.R.id.tv_scenic_order_num)
    TextView tvScenicOrderNum;
    @BindView(com.dravevel.commonnanning.R.id.ll_order_num)
    LinearLayout llOrderNum;
    @BindView(com.dravevel.commonnanning.R.id.scroll_scenery_order)
    ScrollView scrollSceneryOrder;
    @BindView(com.dravevel.commonnanning.R.id.tv_scenic_order_agreement)
    TextView tvScenicOrderAgreement;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_pay_money)
    TextView tvOrderPayMoney;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_pay_info)
    TextView tvOrderPayInfo;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_pay)
    TextView tvOrderPay;
    @BindView(com.dravevel.commonnanning.R.id.ll_pay)
    LinearLayout llPay;
    @BindView(com.dravevel.commonnanning.R.id.rv_order_contact)
    RecyclerView rvOrderContact;
    @BindView(com.dravevel.commonnanning.R.id.rv_order_info)
    RecyclerView rvOrderInfo;
    List<FoodOrderBean> contactList = new ArrayList<>();
    private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder> featureAdapter;
    /**
     * Result of the last foodOrder call that returned code 0. It is null until one arrives and is
     * replaced on every resume that succeeds.
     */
    private FoodOrderBean data;
    /**
     * Product id from the "pid" extra. It is 0 when the extra is absent or the Intent has no
     * extras.
     */
    private int pid;

    @Override
    public int getLayoutId() {
        return com.dravevel.commonnanning.R.layout.activity_food_order;
    }

    @Override
    public void initView() {
        // getExtras() is null for an Intent without extras; the exception is caught and pid stays
        // 0.
        try {
            pid = getIntent().getExtras().getInt("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }
        headView.setTitle("订餐订单");

        llOrderTime.setVisibility(View.GONE);
        view1.setVisibility(View.GONE);
        // Quantity is fixed at 1 and is never changed in this class.
        tvScenicOrderNum.setText("1");
        // FoodOrderDetailActivity.data is a static field read directly; if it is null this line
        // throws and initView stops.
        tvOrderName.setText(FoodOrderDetailActivity.data.getProducts().getName());
        tvOrderPrice.setText(String.valueOf(FoodOrderDetailActivity.data.getProducts().getDayPrice().getPrice()));
        // Price and pay amount both show the same day price, since the quantity is 1.
        tvOrderPayMoney.setText(String.valueOf(FoodOrderDetailActivity.data.getProducts().getDayPrice().getPrice()));
        rvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter uses the static featureName list itself as its data; each item writes its
        // feature name into tv_label of item_tag3.
        featureAdapter = new BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder>(com.dravevel.commonnanning.R.layout.item_tag3, FoodOrderDetailActivity.featureName) {
            @Override
            protected void convert(BaseViewHolder helper, FoodOrderDetailBean.ProductsBean.FeatureBean item) {
                helper.setText(com.dravevel.commonnanning.R.id.tv_label, item.getFeatureName());
            }
        };
        rvTag.setAdapter(featureAdapter);
    }

    /**
     * 联系人
     */
    public void setContactAdapter() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from LoginActivity sends the request again.
        foodOrder();
    }

    /**
     * 提交订餐订单
     */
    private void foodOrder() {
        // pid becomes a string, so a missing id is sent as "0".
        RetrofitHelper.getApiService().foodOrder("1",String.valueOf(pid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<FoodOrderBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<FoodOrderBean> foodOrderDetailBeanBaseResponse) {
                        // Code 0 stores the order, code 2 opens the login screen, and any other
                        // code is ignored.
                        if (foodOrderDetailBeanBaseResponse.getCode() == 0) {
                            data = foodOrderDetailBeanBaseResponse.getData();
                        } else if (foodOrderDetailBeanBaseResponse.getCode() == 2) {
                            // This activity stays open under LoginActivity, and its onResume on
                            // return repeats the request.
                            startActivity(new Intent(FoodOrderActivity.this, LoginActivity.class));
                        }
                    }

                    // Network errors are ignored, and data keeps its previous value.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
