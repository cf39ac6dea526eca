/*
 * Shows a summary of a refund request. initView sets the title and reads the order id from the
 * intent. initData then fetches that order's detail on an IO thread and writes the status, product
 * name and paid amount into three text views on the main thread. The only action is the back
 * button, which closes the screen.
 */
package com.dravevel.commonnanning.ui.order;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.OrderDetailBean;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 退款申请已提交（OrderBackActivity 提交成功后打开，extra "id" 为订单 id）
 */
public class OrderBackCompleteActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(com.dravevel.commonnanning.R.id.tv_complete_status)
    TextView tvCompleteStatus;//订单状态
    @BindView(com.dravevel.commonnanning.R.id.tv_complete_name)
    TextView tvCompleteName;//商品名称
    @BindView(com.dravevel.commonnanning.R.id.tv_complete_money)
    TextView tvCompleteMoney;//实付款

    /**
     * Read from the "id" extra; it is 0 when the extra is absent, and that value is still sent to
     * the server as "0".
     */
    private int orderId;

    @Override
    public int getLayoutId() {
        return com.dravevel.commonnanning.R.layout.activity_order_back_complete;
    }

    @Override
    public void initView() {
        headView.setTitle("申请退款");
        // initData uses this value, so it has to run after initView.
        orderId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void initData() {
        RetrofitHelper.getApiService().getOrderDetail(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<OrderDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderDetailBean> response) {
                        // With null data the three views keep their layout text; only the response
                        // body is checked, so a null field would print as "null" after its prefix.
                        if (response.getData() != null) {
                            tvCompleteStatus.setText("订单状态：" + response.getData().getOrderStatus());
                            tvCompleteName.setText(response.getData().getProductName());
                            tvCompleteMoney.setText("实付款：￥" + response.getData().getPaymentAmount());
                        }
                    }
                });
    }

    /**
     * 查看订单：回到订单详情（详情页 onResume 时重新加载）
     */
    @OnClick(com.dravevel.commonnanning.R.id.tv_complete_back)
    public void backToOrder() {
        finish();
    }
}
