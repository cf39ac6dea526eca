/*
 * Shows a fetched order's summary, a countdown to automatic cancellation and a choice between
 * Alipay and WeChat Pay, then starts payment. initView reads orderId and payType from the intent
 * and calls getOrderData. On success that call fills orderBean, then initDatas copies its fields
 * into the string fields and picks a layout method by payType, and the countdown starts. Tapping
 * pay calls pay(), which asks the server for payment parameters for the selected plugin and sn,
 * then hands them to the Alipay or WeChat SDK on a new thread. An Alipay result comes back through
 * mHandler, which opens OrderResultActivity and finishes this screen; the countdown in runnable
 * also finishes it when time runs out.
 */
package com.dravevel.commonnanning.ui.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.PayOrderEntity;
import com.dravevel.commonnanning.ui.main.AppOrderEntity;
import com.dravevel.commonnanning.utils.DateUtil;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

public class ScenicOrderChooseActivity extends BaseActivity {
    @BindView(R.id.tv_choose_order_price_num)
    TextView tvPriceNum;
    @BindView(R.id.tv_choose_order_price_num_child)
    TextView tvPriceNumChild;
    @BindView(R.id.tv_choose_order_money)
    TextView tvMoney;
    @BindView(R.id.iv_choose_order_wechat)
    ImageView ivWechat;
    @BindView(R.id.iv_choose_order_alipy)
    ImageView ivAlipay;
    @BindView(R.id.tv_choose_order_name)
    TextView tvName;
    @BindView(R.id.tv_choose_order_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_choose_order_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_choose_order_num)
    TextView tvNum;
    @BindView(R.id.ll_choose_order_num)
    LinearLayout llOrderNum;
    @BindView(R.id.tv_choose_order_price_pay)
    TextView tvPricePay;
    @BindView(R.id.tv_choose_order_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_choose_order_play_time_start)
    TextView tvStartTime;
    @BindView(R.id.tv_choose_order_play_time_end)
    TextView tvEndTime;
    @BindView(R.id.tv_choose_order_name_title)
    TextView tvContactTitle;
    @BindView(R.id.ll_scenic_choose_order_time)
    LinearLayout llScenicTime;
    @BindView(R.id.ll_hotel_choose_order_time_start)
    LinearLayout llHotelStartTime;
    @BindView(R.id.ll_hotel_choose_order_time_end)
    LinearLayout llHotelEndTime;
    @BindView(R.id.head_choose_order)
    HeadView headView;
    @BindView(R.id.ll_choose_order_details)
    LinearLayout llDetails;
    @BindView(R.id.tv_choose_order_details)
    TextView tvDetails;
    @BindView(R.id.ll_choose_order_alipay)
    LinearLayout llChooseOrderAlipay;
    @BindView(R.id.ll_choose_order_wechat)
    LinearLayout llChooseOrderWechat;
    @BindView(R.id.tv_choose_order_hour)
    TextView tvChooseOrderHour;
    @BindView(R.id.tv_choose_hour)
    TextView tvChooseHour;
    @BindView(R.id.tv_choose_order_minute)
    TextView tvMinute;
    @BindView(R.id.tv_choose_order_second)
    TextView tvSecond;
    @BindView(R.id.order_rv)
    RecyclerView mRv;
    private Intent intent;
    private String money = "";
    private String price = "";
    private String num = "0";
    private String contactName = "";
    private String contactPhone = "";
    private String name = "";
    private String time = "";
    /**
     * Payment plugin id that pay() sends to appPayOrder. It starts as the Alipay app plugin, so
     * paying without tapping either option uses Alipay; onClick switches it between the two app
     * plugin ids.
     */
    private String paymentPluginId = "alipayAppPlugin";
    /**
     * startTime, endTime and dayNum come from intent extras in initHotel; childPrice and childNum
     * come from the order in initLine.
     */
    private String startTime, endTime, childPrice, childNum, dayNum;
    /**
     * Order number taken from the loaded order; pay() sends it with the plugin id, and the Alipay
     * result passes it on to OrderResultActivity.
     */
    private String sn;
    /**
     * Set from pay()'s response on the main thread before either payment thread starts, and read
     * by those threads; Thread.start makes the earlier write visible to them.
     */
    private AppOrderEntity appOrderEntity;
    BaseQuickAdapter<PayOrderEntity.OrderBean.PassengerInfosBean, BaseViewHolder> adapter;
    /**
     * createTime is passed to the result screen. timeTotal holds the countdown's remaining
     * seconds, and while it is 0 onResume schedules no tick.
     */
    private long createTime, timeTotal = 0;
    /**
     * Order kind from the intent, default 0. It picks the layout method in initDatas and the
     * passenger label in setInfoAdapter, and 0 and 4 are handled alike.
     */
    private int payType = 0;
    private List<PayOrderEntity.OrderBean.PassengerInfosBean> passengerInfoList = new ArrayList<>();
    private String orderId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_scenic_order_choose;
    }

    @Override
    public void initView() {
        // orderId is the only key getOrderData sends to the server.
        orderId = getIntent().getStringExtra("orderId");
        payType = getIntent().getIntExtra("payType", 0);
        headView.setTitle("支付方式");
        getOrderData();
    }

    /**
     * Null until getOrderData's response passes its checks. initDatas, initLine and initFood read
     * it, so they can only run after that response.
     */
    PayOrderEntity.OrderBean orderBean = null;

    /**
     * Copies order values into the string fields, turning numbers into text by appending an empty
     * string, so an amount of 128.5 becomes "128.5". passengerInfoList is cleared and then
     * replaced by the order's own list before setInfoAdapter builds the adapter on it. A payType
     * outside 0 to 4 fills none of the summary views.
     */
    public void initDatas() {
        money = orderBean.getAmount() + "";
        name = orderBean.getName();
        price = orderBean.getPrice() + "";
        num = orderBean.getQuantity() + "";
        contactName = orderBean.getContactName();
        contactPhone = orderBean.getContactMobile();
        createTime = orderBean.getCreateTime();
        sn = orderBean.getSn();
        time = orderBean.getDate();
        passengerInfoList.clear();
        passengerInfoList = orderBean.getPassengerInfos();
        setInfoAdapter();
        if (payType == 0 || payType == 4) {
            initScenic();
        } else if (payType == 1) {
            initHotel();
        } else if (payType == 2) {
            initLine();
        } else if (payType == 3) {
            initFood();
        }
    }

    /**
     * Shows unit price times count in tickets, with the total in both tvMoney and tvPricePay;
     * price 50 and num 2 give "￥50 x 2张".
     */
    public void initScenic() {
        tvMoney.setText("￥" + money);
        tvName.setText(name);
        tvPriceNum.setText("￥" + price + " x " + num + "张");
        tvPlayTime.setText(time);
        tvNum.setText(num + "张");
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
        tvPricePay.setText("￥" + money);
    }

    /**
     * Loads the order by orderId. On success it fills the screen, starts the countdown and reveals
     * the payment options the order offers.
     */
    public void getOrderData() {
        // The request runs on an io thread and its callbacks on the main thread, so onNext can
        // touch views directly.
        RetrofitHelper.getApiService().payOrder(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<PayOrderEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<PayOrderEntity> response) {
                // Only code 0 with non-null data and order is used. Any other response leaves the
                // screen unfilled without a message; only onError shows a toast.
                if (response.getCode() == 0 && Utils.isnotNull(response.getData()) && Utils.isnotNull(response.getData().getOrder())) {
                    orderBean = response.getData().getOrder();
                    initDatas();
                    // autoCancelTime is multiplied by 60 to get seconds, so 15 gives 900. post
                    // runs the runnable at once, so the first second is ticked off immediately and
                    // later ticks follow every second.
                    timeTotal = orderBean.getAutoCancelTime() * 60;
                    if (timeTotal > 0) {
                        handler.post(runnable);
                    }
                    // The Alipay and WeChat rows become visible only when the order lists the
                    // plugin ids checked here. These ids differ from the app plugin ids that
                    // onClick stores and pay() sends.
                    if (Utils.isnotNull(orderBean.getPaymentPlugins())) {
                        for (PayOrderEntity.OrderBean.PaymentPluginsBean bean : orderBean.getPaymentPlugins()) {
                            if (bean.getPaymentPluginId().equals("alipayDirectPlugin")) {
                                llChooseOrderAlipay.setVisibility(View.VISIBLE);
                            }
                            if (bean.getPaymentPluginId().equals("wxpayPlugin")) {
                                llChooseOrderWechat.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {
            }
        });

    }

    /**
     * Swaps the single play-time row for start and end rows. The dates and night count come from
     * intent extras, not from the order, so a missing extra concatenates as "null". Price 300, num
     * 2 and dayNum "3" give "￥300 x 2间x3晚".
     */
    public void initHotel() {
        llScenicTime.setVisibility(View.GONE);
        llHotelEndTime.setVisibility(View.VISIBLE);
        llHotelStartTime.setVisibility(View.VISIBLE);
        tvContactTitle.setText("联系人");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        dayNum = getIntent().getStringExtra("dayNum");
        tvMoney.setText("￥" + money);
        tvName.setText(name);
        tvPriceNum.setText("￥" + price + " x " + num + "间x" + dayNum + "晚");
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        tvNum.setText(num + "间");
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
        tvPricePay.setText("￥" + money);
    }

    /**
     * Shows separate adult and child price rows, makes the child row visible and hides the count
     * row. childPrice and childNum are read straight from orderBean.
     */
    public void initLine() {
        tvMoney.setText("￥" + money);
        tvName.setText(name);
        childPrice = orderBean.getChildPrice() + "";
        childNum = orderBean.getChild() + "";
        tvPriceNum.setText("￥" + price + " x " + "成人票" + " x" + num + "张");
        tvPriceNumChild.setText("￥" + childPrice + " x " + "儿童票" + " x" + childNum + "张");
        tvPriceNumChild.setVisibility(View.VISIBLE);
        tvPlayTime.setText(time);
        llOrderNum.setVisibility(View.GONE);
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
        tvPricePay.setText("￥" + money);
    }

    /**
     * Hides the time row and shows the count without a unit, so price 20 and num 3 give "￥20x3".
     * The name is read from orderBean again, which is the same value initDatas stored in name.
     */
    public void initFood() {
        llScenicTime.setVisibility(View.GONE);
        tvMoney.setText("￥" + money);
        tvPricePay.setText("￥" + money);
        tvName.setText(orderBean.getName());
        tvPriceNum.setText("￥" + price + "x" + num);
        tvNum.setText(num);
        tvContactName.setText(contactName);
        tvContactPhone.setText(contactPhone);
    }

    /**
     * Lists passengers in a RecyclerView whose layout manager refuses vertical scrolling. Each
     * bound passenger gets up to three label and value rows added to the item's LinearLayout, for
     * name, phone and credential. Each row is added only when its value passes Utils.isnotNull.
     */
    public void setInfoAdapter() {
        mRv.setLayoutManager(new LinearLayoutManager(ScenicOrderChooseActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new BaseQuickAdapter<PayOrderEntity.OrderBean.PassengerInfosBean, BaseViewHolder>(R.layout.list_order_info_list, passengerInfoList) {
            @Override
            protected void convert(BaseViewHolder helper, PayOrderEntity.OrderBean.PassengerInfosBean item) {
                LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.linearLayout);
                if (Utils.isnotNull(item.getName())) {
                    // Rows are inflated against the RecyclerView's parent only for layout
                    // parameters, with attachToRoot false, and then added by hand. For payType 1
                    // no branch sets the label, so it keeps the layout's own text.
                    View view = LayoutInflater.from(ScenicOrderChooseActivity.this).inflate(R.layout.item_order_choose_info, (ViewGroup) mRv.getParent(), false);
                    TextView tvName = (TextView) (view.findViewById(R.id.tv_item_order_info_name));
                    if (payType == 0 || payType == 4) {
                        tvName.setText("游玩人");
                    } else if (payType == 2) {
                        tvName.setText("出行人");
                    } else if (payType == 3) {
                        tvName.setText("就餐人");
                    }
                    ((TextView) (view.findViewById(R.id.tv_item_order_info_value))).setText(item.getName());
                    linearLayout.addView(view);
                }
                if (Utils.isnotNull(item.getMobile())) {
                    View view = LayoutInflater.from(ScenicOrderChooseActivity.this).inflate(R.layout.item_order_choose_info, (ViewGroup) mRv.getParent(), false);
                    ((TextView) (view.findViewById(R.id.tv_item_order_info_name))).setText("联系电话");
                    ((TextView) (view.findViewById(R.id.tv_item_order_info_value))).setText(item.getMobile());
                    linearLayout.addView(view);
                }
                if (Utils.isnotNull(item.getCredentialsType())) {
                    String nane = "";
                    // The label shows the credentials type for these four, by name or by the code
                    // the order form stores. Any other type leaves the label empty but still shows
                    // the credential value.
                    switch (item.getCredentialsType()) {
                        case "Idcard":
                        case "身份证":
                            nane = "身份证";
                            break;
                        case "Passport":
                        case "护照":
                            nane = "护照";
                            break;
                        case "HKAndMacauPermit":
                        case "港澳通行证":
                            nane = "港澳通行证";
                            break;
                        case "TaiwanPermit":
                        case "台胞证":
                            nane = "台胞证";
                            break;
                    }
                    View view = LayoutInflater.from(ScenicOrderChooseActivity.this).inflate(R.layout.item_order_choose_info, (ViewGroup) mRv.getParent(), false);
                    ((TextView) (view.findViewById(R.id.tv_item_order_info_name))).setText(nane);
                    ((TextView) (view.findViewById(R.id.tv_item_order_info_value))).setText(item.getCredentials());
                    linearLayout.addView(view);
                }
            }
        };
        mRv.setAdapter(adapter);
    }


    @Override
    public void initData() {

    }

    /**
     * Pay, the two payment options and the details toggle all share this handler.
     */
    @OnClick({R.id.ll_choose_order_pay, R.id.ll_choose_order_alipay, R.id.ll_choose_order_wechat, R.id.tv_choose_order_details})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_choose_order_pay:
                pay();
                break;
            case R.id.ll_choose_order_alipay:
                // Selecting an option swaps the two check icons and stores the app plugin id that
                // pay() will send.
                ivWechat.setImageResource(R.mipmap.found_group_order_pick_normal);
                ivAlipay.setImageResource(R.mipmap.found_group_order_pick_selected);
                paymentPluginId = "alipayAppPlugin";
                break;
            case R.id.ll_choose_order_wechat:
                ivWechat.setImageResource(R.mipmap.found_group_order_pick_selected);
                ivAlipay.setImageResource(R.mipmap.found_group_order_pick_normal);
                paymentPluginId = "wxpayAppPlugin";
                break;
            case R.id.tv_choose_order_details:
                // tvDetails's selected state serves as the toggle flag: selected means the details
                // are shown and the text offers to collapse them.
                if (tvDetails.isSelected()) {
                    tvDetails.setText("展开详情");
                    llDetails.setVisibility(View.GONE);
                    tvDetails.setSelected(false);
                } else {
                    tvDetails.setText("收起详情");
                    llDetails.setVisibility(View.VISIBLE);
                    tvDetails.setSelected(true);
                }
                break;
        }
    }

    public void pay() {
        // Sends the chosen plugin id and sn; a code 0 reply carries the SDK parameters. The SDK
        // calls then run on new threads, while any non-zero code shows the server's message
        // instead.
        RetrofitHelper.getApiService().appPayOrder(paymentPluginId, sn).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<AppOrderEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<AppOrderEntity> response) {
                if (response.getCode() == 0) {
                    appOrderEntity = response.getData();
                    if (paymentPluginId.equals("alipayAppPlugin")) {
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                    } else if (paymentPluginId.equals("wxpayAppPlugin")) {
                        Thread wxPayThread = new Thread(wxPayRunnable);
                        wxPayThread.start();
                    } else {
                        ToastUtils.showShort("请选择支付方式");
                    }
                } else {
                    ToastUtils.showShort(response.getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on this background thread; true asks the
     * SDK to show its loading dialog. The result map goes to mHandler as message 1 so that it is
     * handled on the main thread.
     */
    Runnable payRunnable = new Runnable() {
        @Override
        public void run() {
            String orderInfo = appOrderEntity.getPayJson().getParameterMap().getParameterStrEncode();
            PayTask alipay = new PayTask(ScenicOrderChooseActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };

    /**
     * Builds a WeChat PayReq from the server's wxParams, turning the numeric timestamp into text,
     * and hands it to the WeChat app with sendReq. Nothing in this class receives the WeChat
     * result, so this path neither opens the result screen nor finishes the activity.
     */
    Runnable wxPayRunnable = new Runnable() {
        @Override
        public void run() {
            AppOrderEntity.PayJsonBean.WxParamsBean payBean = appOrderEntity.getPayJson().getWxParams();
            IWXAPI wxapi = WXAPIFactory.createWXAPI(ScenicOrderChooseActivity.this, ProjectConfig.WECHAT_APPID, true);
            wxapi.registerApp(ProjectConfig.WECHAT_APPID);
            PayReq req = new PayReq();
            req.appId = ProjectConfig.WECHAT_APPID;
            req.partnerId = payBean.getPartnerid();
            req.prepayId = payBean.getPrepayid();
            req.packageValue = payBean.getPackageX();
            req.nonceStr = payBean.getNoncestr();
            req.timeStamp = payBean.getTimestamp() + "";
            req.sign = payBean.getSign();
            wxapi.sendReq(req);
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // 获取支付相关信息
                    @SuppressWarnings("unchecked")
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    String resultStatus = payResult.get("resultStatus");
                    LogUtil.e(resultStatus + "");
                    boolean pay_status = false;
                    if (TextUtils.equals(resultStatus, "9000")) {
                        pay_status = true;
                        ToastUtils.showShort("支付成功");
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    // Whatever the outcome, the result screen gets money, name, sn and createTime
                    // with way 1. This activity then reports result code 2 to its caller before
                    // finishing.
                    Intent intent = new Intent(ScenicOrderChooseActivity.this, OrderResultActivity.class);
                    intent.putExtra("status", pay_status);
                    intent.putExtra("money", money);
                    intent.putExtra("name", name);
                    intent.putExtra("way", 1);
                    intent.putExtra("sn", sn);
                    intent.putExtra("time", createTime);
                    startActivity(intent);
                    setResult(2);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    Handler handler = new Handler();
    /**
     * Each tick first decrements timeTotal, then splits the formatted time on colons into hour,
     * minute and second parts. The hour views stay hidden until a tick shows an hour part other
     * than "00", and nothing here hides them again. A string like "01:00:00" reveals the hour
     * views with "01".
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            timeTotal--;
            String[] strings = DateUtil.formatLongToTimeStr(timeTotal).split(":");
            for (int i = 0; i < strings.length; i++) {
                if (i == 0) {
                    if (!strings[0].equals("00")) {
                        tvChooseOrderHour.setText(strings[0]);
                        tvChooseHour.setVisibility(View.VISIBLE);
                        tvChooseOrderHour.setVisibility(View.VISIBLE);
                    }
                }
                if (i == 1) {
                    tvMinute.setText(strings[1]);
                }
                if (i == 2) {
                    tvSecond.setText(strings[2]);
                }
            }
            // The tick reschedules itself while time remains. At 0 it shows a toast that the order
            // is void and closes the screen, with no server call.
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
        super.onDestroy();
        // Stops the countdown chain so that no tick runs once the screen is destroyed.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same removal happens in onPause and onStop. onResume posts the runnable again when
        // the screen returns.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps a single tick chain when a tick is already queued, and the first
        // tick after resuming waits one second. Before the order loads, timeTotal is 0, so nothing
        // is posted.
        handler.removeCallbacks(runnable);
        if (timeTotal > 0) {
            handler.postDelayed(runnable, 1000);
        }
    }
}
