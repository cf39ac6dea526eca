/*
 * Shows one refund's details. initView sets the header title ("refund details") and reads the
 * refund id from the intent extras. initData then requests that refund on an IO thread and writes
 * its fields into the bound text views on the main thread. The layout and most view ids come from
 * the commonnanning resources, while headView's id comes from the imported
 * com.dravevel.common.chaerhan R class. initData uses the id that initView stored, so it depends
 * on initView having run first.
 */
package com.dravevel.commonnanning.ui.order;

import android.widget.TextView;

import butterknife.BindView;

import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.RefundsDetail2Bean;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RefundDetailActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_number)
    TextView tvRefundNumber;
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_way)
    TextView tvRefundWay;
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_num)
    TextView tvRefundNum;
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_fee)
    TextView tvRefundFee;
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_start_date)
    TextView tvRefundStartDate;
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_end_date)
    TextView tvRefundEndDate;

    private int id;

    @Override
    public int getLayoutId() {
        return com.dravevel.commonnanning.R.layout.activity_refund_detail;
    }

    @Override
    public void initView() {
        headView.setTitle("退款详情");
        try {
            // Missing extras throw, and the exception is only printed. A missing "id" key returns
            // 0. Either way id stays 0, and the detail request is sent for "0".
            id = getIntent().getExtras().getInt("id");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData() {
        RetrofitHelper.getApiService().getRefundDetail(String.valueOf(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RefundsDetail2Bean>() {
                    @Override
                    public void onSuccess(BaseResponse<RefundsDetail2Bean> baseResponse) {
                        // Prefixing an empty string turns non-string values, such as the serial
                        // number and the two dates, into text.
                        tvRefundNumber.setText("" + baseResponse.getData().getSn());
                        tvRefundWay.setText(baseResponse.getData().getMethod());
                        // For the "line" category the count is split by age: quantity 2 and child
                        // 1 show as "成人：2/儿童：1" (adults/children). Any other category shows the
                        // bare quantity.
                        if (baseResponse.getData().getCategory().equals("line")) {
                            tvRefundNum.setText("成人：" + baseResponse.getData().getQuantity() + "/儿童：" + baseResponse.getData().getChild());
                        } else {
                            tvRefundNum.setText("" + baseResponse.getData().getQuantity());
                        }
                        // Amount and fee get a yuan sign in front, so an amount of 120 shows as
                        // "￥120".
                        tvRefundMoney.setText("￥" + baseResponse.getData().getAmount());
                        tvRefundFee.setText("￥" + baseResponse.getData().getFee());
                        tvRefundStartDate.setText("" + baseResponse.getData().getCreateDate());
                        tvRefundEndDate.setText("" + baseResponse.getData().getModifyDate());
                    }
                });
    }
}
