/*
 * Shows an order awaiting payment, lets the user pick Alipay or WeChat, counts down the order's
 * auto-cancel time, and hands payment off to the chosen SDK. initView builds the list with a
 * countdown header and a footer holding the payment choice and contact details. initData calls
 * getData, which fetches the order through one of two endpoints, fills the list, price and
 * contact, starts the countdown and stores mSn, money and name. A tap on ll_bottom calls pay or
 * pay1, which fetch payment parameters for paymentPluginId and mSn and run the matching SDK
 * runnable on a new thread. The Alipay result returns through mHandler, which opens
 * OrderResultActivity and finishes. mSn is only set once getData succeeds, so a tap before then
 * sends the empty initial value.
 */
package com.dravevel.commonnanning.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dravevel.ProjectConfig;
import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.Order2PayBean;
import com.dravevel.commonnanning.ui.entity.PayOrderEntity;
import com.dravevel.commonnanning.ui.main.AppOrderEntity;
import com.dravevel.commonnanning.ui.order.adapter.ExpandablePayAdapter;
import com.dravevel.commonnanning.utils.DateUtil;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * 支付方式
 */
public class PayStyleActivity extends BaseActivity {

    /**
     * These three fields are filled by PayStyleActivity_ViewBinding, and mHeadView's id comes from
     * a different R class than the other two.
     */
    @BindView(com.dravevel.commonnanning.R.id.rv_pay)
    RecyclerView rvPay;
    @BindView(com.dravevel.commonnanning.R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.mHeadView)
    HeadView mHeadView;
    private TextView tvChooseOrderHour;
    private TextView tvChooseHour;
    private TextView tvMinute;
    private TextView tvSecond;
    private ImageView mImgZhi;
    private ImageView mImgWechat;
    /**
     * True while Alipay is the selected option; it only drives machImg, while the value actually
     * sent is paymentPluginId, and both click listeners set the two together.
     */
    private boolean isZHI = true;
    private ExpandablePayAdapter mAdapter;
    private ArrayList<MultiItemEntity> list;
    /**
     * Read from the "type" extra with default 1; 0 routes the pay button to pay (cart endpoint),
     * any other value to pay1.
     */
    private int type;
    private TextView tv_cont_name;
    private TextView tv_cont_adress;

    /**
     * Read from the "time" extra with default 0; it is only forwarded to OrderResultActivity.
     */
    private long createTime;

    @Override
    public int getLayoutId() {
        return com.dravevel.commonnanning.R.layout.activity_pay_style;
    }

    @Override
    public void initView() {
        list = new ArrayList<>();
        mHeadView.setTitle("支付方式");

        type = getIntent().getIntExtra("type", 1);

        mAdapter = new ExpandablePayAdapter(list);
        createTime = getIntent().getLongExtra("time", 0);

        // Inflating against the RecyclerView's parent without attaching gives the header proper
        // layout params while leaving it to the adapter to place.
        View heardView = getLayoutInflater().inflate(com.dravevel.commonnanning.R.layout.item_paystyle_head, (ViewGroup) rvPay.getParent(), false);
        tvChooseOrderHour = heardView.findViewById(com.dravevel.commonnanning.R.id.tv_choose_order_hour);
        tvChooseHour = heardView.findViewById(com.dravevel.commonnanning.R.id.tv_choose_hour);
        tvMinute = heardView.findViewById(com.dravevel.commonnanning.R.id.tv_choose_order_minute);
        tvSecond = heardView.findViewById(com.dravevel.commonnanning.R.id.tv_choose_order_second);

        View footerView = getLayoutInflater().inflate(com.dravevel.commonnanning.R.layout.item_paystyle_footer, (ViewGroup) rvPay.getParent(), false);

        mImgZhi = footerView.findViewById(com.dravevel.commonnanning.R.id.iv_choose_order_alipy);
        tv_cont_name = footerView.findViewById(com.dravevel.commonnanning.R.id.tv_cont_name);
        tv_cont_adress = footerView.findViewById(com.dravevel.commonnanning.R.id.tv_cont_adress);
        mImgWechat = footerView.findViewById(com.dravevel.commonnanning.R.id.iv_choose_order_wechat);
        // Each option sets the flag, refreshes both icons, then sets the plugin id that pay and
        // pay1 send and later compare.
        mImgZhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isZHI = true;
                machImg();
                paymentPluginId = "alipayAppPlugin";
            }
        });
        mImgWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isZHI = false;
                machImg();
                paymentPluginId = "wxpayAppPlugin";
            }
        });
        // The list is still empty here; getData fills it asynchronously and calls
        // notifyDataSetChanged.
        mAdapter.addFooterView(footerView);
        mAdapter.addHeaderView(heardView);
        rvPay.setLayoutManager(new LinearLayoutManager(this));
        rvPay.setAdapter(mAdapter);
        mAdapter.expandAll();
        // The first call shows Alipay selected, matching isZHI's initial true and
        // paymentPluginId's initial "alipayAppPlugin".
        machImg();
    }

    /**
     * Exactly one of the two icons shows the selected image, chosen by isZHI.
     */
    private void machImg() {
        if (isZHI) {
            mImgZhi.setImageResource(com.dravevel.commonnanning.R.mipmap.mystrategy_publish_selectpic_icon_box_selected);
            mImgWechat.setImageResource(com.dravevel.commonnanning.R.mipmap.found_group_order_pick_normal);
        } else {
            mImgWechat.setImageResource(com.dravevel.commonnanning.R.mipmap.mystrategy_publish_selectpic_icon_box_selected);
            mImgZhi.setImageResource(com.dravevel.commonnanning.R.mipmap.found_group_order_pick_normal);
        }
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Seconds left before the order is treated as void; getData overwrites the 120 default with
     * autoCancelTime * 60, e.g. 15 becomes 900.
     */
    private long timeTotal = 120;
    Handler handler = new Handler();
    /**
     * Each tick decrements before displaying, so with timeTotal 900 the first shown value is for
     * 899 seconds. The formatted string is split on ':' and its pieces taken as hour, minute and
     * second in that order. The hour views are made visible only when the hour piece is not "00"
     * and are never hidden again here. The runnable reposts itself every 1000 ms while time
     * remains; on reaching zero it toasts and finishes the activity.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            timeTotal--;
            String[] split4 = DateUtil.formatLongToTimeStr(timeTotal).split(":");
            for (int i = 0; i < split4.length; i++) {
                //小时不为00时才显示
                if (i == 0 && !split4[0].equals("00")) {
                    tvChooseOrderHour.setText(split4[0]);
                    tvChooseHour.setVisibility(View.VISIBLE);
                    tvChooseOrderHour.setVisibility(View.VISIBLE);
                }
                if (i == 1) {
                    tvMinute.setText(split4[1]);
                }
                if (i == 2) {
                    tvSecond.setText(split4[2]);
                }
            }
            if (timeTotal > 0) {
                handler.postDelayed(this, 1000);
            } else {
                ToastUtils.showShort("支付剩余时间为零，此订单作废");
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the countdown from updating views or calling finish
        // after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Default matches the Alipay selection shown at start; the same string picks the SDK after the
     * server returns payment parameters.
     */
    private String paymentPluginId = "alipayAppPlugin";
    private AppOrderEntity appOrderEntity;

    private void getData() {
        String mOrder = getIntent().getStringExtra("mOrder");
        boolean isShowPay = getIntent().getBooleanExtra("isNowBuy", false);
        // The "isNowBuy" extra picks the endpoint: payOrder returns one order, getOrder returns a
        // group of orders with a combined amount.
        if (isShowPay) {
            //立即购买的订单（单个）
            RetrofitHelper.getApiService().payOrder(mOrder).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<PayOrderEntity>() {
                        @Override
                        public void onSuccess(BaseResponse<PayOrderEntity> response) {
                            timeTotal = response.getData().getOrder().getAutoCancelTime() * 60;

                            // With a zero or negative value the runnable is never posted, so there
                            // is no countdown and no automatic finish.
                            if (timeTotal > 0) {
                                handler.post(runnable);
                            }

                            // Both loops run once, giving one group holding one child; count ends
                            // equal to the order amount, so an amount of 58.0 shows as "￥58.0".
                            double count = 0;
                            for (int i = 0; i < 1; i++) {
                                Level0Item level0Item = new Level0Item(response.getData().getOrder().getAmount() + "");
                                money = response.getData().getOrder().getAmount() + "";
                                for (int i1 = 0; i1 < 1; i1++) {
                                    count += response.getData().getOrder().getAmount();
                                    level0Item.addSubItem(new Level1Item(response.getData().getOrder().getSkuTitle(), response.getData().getOrder().getName(), response.getData().getOrder().getQuantity() + "", response.getData().getOrder().getAmount()));
                                    name = response.getData().getOrder().getName();
                                }
                                list.add(level0Item);
                            }
                            tv_price.setText("￥" + count);
                            tv_cont_name.setText(response.getData().getOrder().getContactName() + "   " + response.getData().getOrder().getContactMobile());
                            tv_cont_adress.setText(response.getData().getOrder().getAreaFull() + "/" + response.getData().getOrder().getAddress());
                            mAdapter.notifyDataSetChanged();
                            // mSn is stored last; until this runs both pay methods send the empty
                            // initial value.
                            mSn = response.getData().getOrder().getSn();

                        }
                    });
        } else {
            RetrofitHelper.getApiService().getOrder(mOrder).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<Order2PayBean>() {
                        @Override
                        public void onSuccess(BaseResponse<Order2PayBean> response) {
                            // Responses with any code other than 0 leave the list, price and mSn
                            // unchanged.
                            if (response.getCode() == 0) {
                                int size = response.getData().getOrders().size();
                                // The try covers only reading the first order's cancel time and
                                // starting the countdown; if that throws, the countdown stays
                                // unstarted and the rest still runs.
                                try {
                                    timeTotal = response.getData().getOrders().get(0).getAutoCancelTime() * 60;

                                    if (timeTotal > 0) {
                                        handler.post(runnable);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // One group carries the combined amount and gets one child per
                                // order; the price shows the combined amount, not a sum of the
                                // children, name ends as the last order's name, and contact
                                // details come from the first order.
                                double count = 0;
                                for (int i = 0; i < 1; i++) {
                                    Level0Item level0Item = new Level0Item(response.getData().getAmount() + "");
                                    count += response.getData().getAmount();
                                    money = response.getData().getAmount() + "";
                                    for (int i1 = 0; i1 < size; i1++) {
                                        level0Item.addSubItem(new Level1Item(response.getData().getOrders().get(i1).getSkuTitle(), response.getData().getOrders().get(i1).getName(), response.getData().getOrders().get(i1).getQuantity() + "", response.getData().getOrders().get(i1).getAmount()));
                                        name = response.getData().getOrders().get(i1).getName();
                                    }
                                    list.add(level0Item);
                                }
                                tv_price.setText("￥" + count);
                                tv_cont_name.setText(response.getData().getOrders().get(0).getContactName() + "   " + response.getData().getOrders().get(0).getContactMobile());
                                tv_cont_adress.setText(response.getData().getOrders().get(0).getAreaName() + "/" + response.getData().getOrders().get(0).getAddress());
                                mAdapter.notifyDataSetChanged();
                                mSn = response.getData().getSn();
                            }
                        }
                    });
        }
    }

    @OnClick(com.dravevel.commonnanning.R.id.ll_bottom)
    public void onViewClicked() {
        // The ViewBinding debounces this click, so a fast double tap does not start two payment
        // requests.
        if (type == 0) {
            pay();
        } else {
            pay1();
        }
    }

    private String name = "";

    /**
     * Same flow as pay, but it calls appPayOrder instead of appCartPayOrder.
     */
    public void pay1() {
        RetrofitHelper.getApiService().appPayOrder(paymentPluginId, mSn).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AppOrderEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AppOrderEntity> response) {
                        // Stored before the thread starts so the runnables read the parameters
                        // from this response.
                        appOrderEntity = response.getData();

                        // An id matching neither plugin starts no payment.
                        if (paymentPluginId.equals("alipayAppPlugin")) {
                            new Thread(payRunnable).start();
                        }else if (paymentPluginId.equals("wxpayAppPlugin")) {
                            new Thread(wxPayRunnable).start();
                        }
                    }


                });
    }

    public void pay() {
        RetrofitHelper.getApiService().appCartPayOrder(paymentPluginId, mSn).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<AppOrderEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<AppOrderEntity> response) {
                        appOrderEntity = response.getData();

                        if (paymentPluginId.equals("alipayAppPlugin")) {
                            new Thread(payRunnable).start();
                        }else if (paymentPluginId.equals("wxpayAppPlugin")) {
                            new Thread(wxPayRunnable).start();
                        }
                    }


                });
    }

    /**
     * payV2 blocks until the user leaves the Alipay flow, which is why this runs on its own
     * thread; the result map goes to mHandler with what = 1 to be handled on the main thread.
     */
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            // Returns silently when no payment parameters have been received.
            if (appOrderEntity == null) {
                return;
            }
            String orderInfo = appOrderEntity.getPayJson().getParameterMap().getParameterStrEncode();
            PayTask alipay = new PayTask(PayStyleActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };
    /**
     * These stay empty until getData succeeds and are passed on to the result screen.
     */
    private String mSn = "";
    private String money = "";

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    Map<String, String> result = (Map<String, String>) msg.obj;

                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = result.get("resultStatus");
                    LogUtil.e(resultInfo + "");

                    boolean status = false;
                    // Any other status, including null when the key is missing, is treated as
                    // failure.
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        ToastUtils.showShort("支付成功");
                        status = true;
                    } else {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showShort("支付失败");
                        status = false;
                    }
                    // The result screen gets the outcome, amount, item name, order sn and create
                    // time; way is fixed at 1 on this path.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("status", status);
                    bundle.putString("money", money);
                    bundle.putString("name", name);
                    bundle.putInt("way", 1);
                    bundle.putString("sn", mSn);
                    bundle.putLong("time", createTime);
                    Intent intent = new Intent(PayStyleActivity.this, OrderResultActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // Result code 2 is set on success and on failure alike, just before finishing.
                    setResult(2);
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Copies the server-issued parameters into a PayReq and sends it to WeChat after registering
     * the configured app id; this activity neither finishes nor opens a result screen on this
     * path.
     */
    Runnable wxPayRunnable = new Runnable() {
        @Override
        public void run() {
            AppOrderEntity.PayJsonBean.WxParamsBean weChatParams = appOrderEntity.getPayJson().getWxParams();
            IWXAPI msgApi = WXAPIFactory.createWXAPI(PayStyleActivity.this, null);
            msgApi.registerApp(ProjectConfig.WECHAT_APPID);
            PayReq request = new PayReq();
            request.appId = weChatParams.getAppid();
            request.partnerId = weChatParams.getPartnerid();
            request.prepayId = weChatParams.getPrepayid();
            request.packageValue = weChatParams.getPackageX();
            request.nonceStr = weChatParams.getNoncestr();
            // PayReq.timeStamp is a String, so the numeric timestamp is converted by
            // concatenation.
            request.timeStamp = weChatParams.getTimestamp() + "";
            request.sign = weChatParams.getSign();
            msgApi.sendReq(request);
        }
    };
}
