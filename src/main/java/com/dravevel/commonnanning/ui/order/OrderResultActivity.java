/*
 * Shows the outcome of a payment from values carried in the starting Intent and offers two exits.
 * initView reads the extras once: "status" picks the success or failure image, text and color,
 * "way" picks the payment-method label, "time" is formatted as yyyy-MM-dd HH:mm, and "money",
 * "name" and "sn" are shown as given. Both buttons open another screen and finish this one, so
 * this screen does not stay on the back stack.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.MainActivity;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.utils.DateUtil;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;

/**
 * 订单支付结果界面
 */
public class OrderResultActivity extends BaseActivity {

    @BindView(R.id.head_order_result)
    HeadView headView;
    @BindView(R.id.iv_order_result_status)
    ImageView ivStatus;
    @BindView(R.id.tv_order_result_status)
    TextView tvStatus;
    @BindView(R.id.tv_order_result_name)
    TextView tvName;
    @BindView(R.id.tv_order_result_money)
    TextView tvMoney;
    @BindView(R.id.tv_order_result_way)
    TextView tvWay;
    @BindView(R.id.tv_order_result_sn)
    TextView tvSn;
    @BindView(R.id.tv_order_result_time)
    TextView tvTime;

    private String name; //商品名字
    private long time; //支付时间
    private String sn; //订单编号
    private int way = 1;  //支付方式, 1支付宝, 其他为微信
    private String money = "";
    /**
     * Read from the "status" extra in initView; true selects the success image, text and main
     * color.
     */
    private boolean status = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_result;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        headView.setTitle("支付结果");
        // Missing extras fall back to failure (status false), way 1 and time 0, while a missing
        // money string is concatenated as "￥null".
        status = getIntent().getBooleanExtra("status",false);
        money = getIntent().getStringExtra("money");
        name = getIntent().getStringExtra("name");
        way = getIntent().getIntExtra("way",1);
        sn = getIntent().getStringExtra("sn");
        time = getIntent().getLongExtra("time",0);

        if(status){
            ivStatus.setImageResource(R.mipmap.travel_scenic_payresult_success);
            tvStatus.setText("订单支付成功");
            tvStatus.setTextColor(getResources().getColor(R.color.main));
        }else{
            ivStatus.setImageResource(R.mipmap.travel_scenic_payresult_fail);
            tvStatus.setTextColor(getResources().getColor(R.color.red));
            tvStatus.setText("订单支付失败");
        }
        tvName.setText(name);
        tvMoney.setText("￥" + money);
        tvWay.setText(way == 1 ? "支付宝支付" : "微信支付");
        tvSn.setText(sn);
        tvTime.setText(DateUtil.timeTo("yyyy-MM-dd HH:mm", time));
    }

    @OnClick({R.id.tv_order_result_back, R.id.tv_order_result_order_list})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_order_result_back:
                // The home screen replaces this one; the order-list button below does the same
                // with OrderActivity.
                startActivity(new Intent(this, MainActivity.class));
                finish();
                break;
            case R.id.tv_order_result_order_list:
                startActivity(new Intent(this, OrderActivity.class));
                finish();
                break;
        }
    }
}
