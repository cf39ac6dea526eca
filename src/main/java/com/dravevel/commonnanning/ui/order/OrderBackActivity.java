/*
 * Shows a refund request screen for one order. initView reads the order id from the launch intent
 * and loads the refund reasons, and initData fetches the refund preview and the order details and
 * fills the views. The plus and minus buttons let the user choose adult and child counts while the
 * refund total is recomputed. The reason picker stores the chosen text in reason, and commit sends
 * the id, counts and reason, opening the completion screen and returning result code 2 on success.
 * refundsDetailBean gates the count buttons, while price and childPrice hold the two subtotals
 * summed for display.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.OrderDetailBean;
import com.dravevel.commonnanning.ui.entity.RefundsDetailBean;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderBackActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;//顶部标题控件
    @BindView(com.dravevel.commonnanning.R.id.item_order_img)
    ImageView itemOrderImg;//item图片控件
    @BindView(com.dravevel.commonnanning.R.id.tv_supplier)
    TextView tvSupplier;//供应商
    @BindView(com.dravevel.commonnanning.R.id.item_route_order_name)
    TextView itemRouteOrderName;//名字
    @BindView(com.dravevel.commonnanning.R.id.tv_price)
    TextView tvPrice;//价格
    @BindView(com.dravevel.commonnanning.R.id.item_route_order_num)
    TextView itemRouteOrderNum;//数量
    @BindView(com.dravevel.commonnanning.R.id.tv_detail_2)
    TextView tvDetail2;//下单时间
    @BindView(com.dravevel.commonnanning.R.id.tv_order_num)
    TextView tvOrderNum;//预约数量
    @BindView(com.dravevel.commonnanning.R.id.tv_order_num_chidl)
    TextView tvOrderNumChild;//预约数量
    @BindView(com.dravevel.commonnanning.R.id.tv_total_price)
    TextView tvTotalPrice;//总价
    @BindView(com.dravevel.commonnanning.R.id.tv_freight)
    TextView tvFreight;//运费
    @BindView(com.dravevel.commonnanning.R.id.tv_delivery_address)
    TextView tvDeliveryAddress;//配送
    @BindView(com.dravevel.commonnanning.R.id.tv_validity_period_2)
    TextView tvValidityPeriod2;//有效期
    @BindView(com.dravevel.commonnanning.R.id.tv_contact)
    TextView tvContact;//联系人
    @BindView(com.dravevel.commonnanning.R.id.tv_fee)
    TextView tvFee;//手续费
    @BindView(com.dravevel.commonnanning.R.id.tv_real_payment)
    TextView tvRealPayment;//实际付款
    @BindView(com.dravevel.commonnanning.R.id.tv_order_number2)
    TextView tvOrderNumber2;//订单号
    @BindView(com.dravevel.commonnanning.R.id.tv_order_time)
    TextView tvOrderTime;//下单时间
    @BindView(com.dravevel.commonnanning.R.id.tv_pay_time)
    TextView tvPayTime;//支付时间
    @BindView(com.dravevel.commonnanning.R.id.tv_pay_way)
    TextView tvPayWay;//支付方式
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_money)
    TextView tvRefundMoney;//退款金额
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_reason)
    TextView tvRefundReason;//退款原因
    @BindView(com.dravevel.commonnanning.R.id.tv_commit)
    TextView tvCommit;//提交
    @BindView(com.dravevel.commonnanning.R.id.layout_product_info)
    LinearLayout layoutProductInfo;//layout包含的产品信息模块
    @BindView(com.dravevel.commonnanning.R.id.layout_order_info)
    LinearLayout layoutOrderInfo;//layout包含的订单信息模块
    @BindView(com.dravevel.commonnanning.R.id.tv_refund_num)
    TextView tvRefundNum;//退款数量
    @BindView(com.dravevel.commonnanning.R.id.iv_order_num_plus)
    ImageView ivOrderNumPlus;
    @BindView(com.dravevel.commonnanning.R.id.iv_order_num_minus)
    ImageView ivOrderNumMinus;
    @BindView(com.dravevel.commonnanning.R.id.iv_order_num_pluschild)
    ImageView ivOrderNumChild;
    @BindView(com.dravevel.commonnanning.R.id.tv_copy)
    TextView tvCopy;//复制
    @BindView(com.dravevel.commonnanning.R.id.rv_visitor)
    RecyclerView rvVisitor;
    @BindView(com.dravevel.commonnanning.R.id.ll)
    LinearLayout ll;
    @BindView(com.dravevel.commonnanning.R.id.ll_contact)
    LinearLayout llContact;
    @BindView(com.dravevel.commonnanning.R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;
    @BindView(com.dravevel.commonnanning.R.id.ll_validity_period_2)
    LinearLayout llValidityPeriod2;
    @BindView(com.dravevel.commonnanning.R.id.ll_freight)
    LinearLayout llFreight;
    @BindView(com.dravevel.commonnanning.R.id.ll_real_payment)
    LinearLayout llRealPayment;
    @BindView(com.dravevel.commonnanning.R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @BindView(com.dravevel.commonnanning.R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(com.dravevel.commonnanning.R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(com.dravevel.commonnanning.R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(com.dravevel.commonnanning.R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(com.dravevel.commonnanning.R.id.ll_refund_reason)
    LinearLayout llRefundReason;
    @BindView(com.dravevel.commonnanning.R.id.ll_child)
    LinearLayout mLL_Child;
    @BindView(com.dravevel.commonnanning.R.id.tv_parent_num)
    TextView tvParentTagName;
    @BindView(com.dravevel.commonnanning.R.id.text)
    TextView text;
    /**
     * Set when the order-detail request succeeds; setProductInfo and setOrderInfo read it and run
     * only after that assignment.
     */
    private OrderDetailBean orderDetailBean;
    /**
     * Starts empty and is replaced in initView by a fixed-size list backed by refundReasons, so it
     * cannot be added to afterwards; the picker's first-column index maps straight into it.
     */
    private List<String> refundReasonList = new ArrayList<>();
    private String[] refundReasons;
    private OptionsPickerView pvOptions;
    /**
     * Stays 0 if reading the intent extras throws, since initView catches the exception; every
     * request then sends "0" as the order id.
     */
    private int orderId;
    private RefundsDetailBean refundsDetailBean;
    /**
     * Adult subtotal: the unit price once the preview loads, then unit price times the adult count
     * after each adult button tap. childPrice is the child subtotal, kept separately so each
     * button recomputes only its own half before the two are summed.
     */
    private double price = 0.0;
    private double childPrice = 0.0;
    /**
     * Sent as the reason argument on commit; stays empty until a reason is chosen in the picker.
     */
    private String reason = "";
    private String TAG;
    /**
     * Index of the last chosen reason, used to preselect it when the picker is rebuilt; defaults
     * to 0, the first entry.
     */
    private int resonSelected;
    private String refundReason;

    @Override
    public int getLayoutId() {
        return com.dravevel.commonnanning.R.layout.activity_order_back;
    }

    @Override
    public void initView() {
        LogUtils.e("进入退款界面");
        TAG = getClass().getName();
        try {
            // getExtras() returns null when nothing was put on the intent; the resulting exception
            // is caught and printed, leaving orderId at 0.
            orderId = getIntent().getExtras().getInt("orderId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        headView.setTitle("申请退款");
        refundReasons = getResources().getStringArray(com.dravevel.commonnanning.R.array.refund_reason);
        refundReasonList = Arrays.asList(refundReasons);
        // Freight, delivery, validity, contact and visitor rows start hidden; setProductInfo may
        // show the freight row again once the details arrive.
        hideLayout();
    }

    private void hideLayout() {
        llFreight.setVisibility(View.GONE);
        llDeliveryAddress.setVisibility(View.GONE);
        llValidityPeriod2.setVisibility(View.GONE);
        llContact.setVisibility(View.GONE);
        rvVisitor.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The two requests run independently and may complete in either order; the count buttons
        // read refundsDetailBean and do nothing if tapped before this one succeeds.
        RetrofitHelper.getApiService().getPreRefunds(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RefundsDetailBean>() {
                               @Override
                               public void onSuccess(BaseResponse<RefundsDetailBean> response) {
                                   // Kept so the count buttons can later read unit prices and the
                                   // adult and child caps from it.
                                   refundsDetailBean = response.getData();
                                   // Category "line" carries separate child and adult counts, so
                                   // the child counter row is shown and the adult label changes;
                                   // any other category shows a single count.
                                   if (response.getData().getCategory().equals("line")) {
                                       mLL_Child.setVisibility(View.VISIBLE);
                                       tvRefundNum.setText("儿童" + refundsDetailBean.getChild() + "成人" + refundsDetailBean.getQuantity());
                                       tvParentTagName.setText("退款数量(成人)");
                                   } else {
                                       mLL_Child.setVisibility(View.GONE);
                                       tvParentTagName.setText("退款数量");
                                       tvRefundNum.setText("" + refundsDetailBean.getQuantity());
                                   }
                                   // Shows the fee of the first refund record only; with no
                                   // records the fee is shown as 0.
                                   if (refundsDetailBean.getRefunds().size() > 0) {
                                       tvFee.setText("已扣除￥" + refundsDetailBean.getRefunds().get(0).getFee() + "的手续费");
                                   } else {
                                       tvFee.setText("已扣除￥0的手续费");
                                   }
                                   Glide.with(OrderBackActivity.this).load(refundsDetailBean.getThumbnail()).apply(new RequestOptions().error(com.dravevel.commonnanning.R.mipmap.banner_default)).into(itemOrderImg);
                                   // 退款金额
                                   tvRefundMoney.setText("" + refundsDetailBean.getPrice());
                                   // price now holds the unit price from the preview, so until a
                                   // count button is tapped the displayed total equals that unit
                                   // price.
                                   price = refundsDetailBean.getPrice();
                               }
                           }
                );
        // Both fill methods run only from this success callback, after orderDetailBean has been
        // set.
        RetrofitHelper.getApiService().getOrderDetail(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<OrderDetailBean>() {
                               @Override
                               public void onSuccess(BaseResponse<OrderDetailBean> response) {
                                   orderDetailBean = response.getData();
                                   // 填充产品信息
                                   setProductInfo();
                                   // 填充订单信息
                                   setOrderInfo();
                               }
                           }
                );
    }

    /**
     * Copies supplier, name, price, quantity, dates and totals into the product block; tvDetail2
     * and tvOrderTime both show the creation date.
     */
    private void setProductInfo() {
        tvSupplier.setText(orderDetailBean.getSupplier());//供应商
        itemRouteOrderName.setText(orderDetailBean.getProductName());//名字
        tvPrice.setText("￥" + orderDetailBean.getPrice());// 价格
        itemRouteOrderNum.setText("×" + orderDetailBean.getQuantity());//数量
        tvDetail2.setText(orderDetailBean.getCreateDate());//下单时间
        tvTotalPrice.setText("￥" + orderDetailBean.getTotalAmount());//总价
        // The freight row is shown only when Utils.isnotNull accepts the delivery fee, undoing the
        // hidden state set by hideLayout.
        if (Utils.isnotNull(orderDetailBean.getDeliverFee())) {
            tvFreight.setText("￥" + orderDetailBean.getDeliverFee());// 运费
            llFreight.setVisibility(View.VISIBLE);
        } else {
            llFreight.setVisibility(View.GONE);
        }
        tvRealPayment.setText("￥" + orderDetailBean.getPaymentAmount());// 实付款
    }

    private void setOrderInfo() {
        tvOrderNumber2.setText(orderDetailBean.getSn());// 订单号
        tvOrderTime.setText(orderDetailBean.getCreateDate());// 下单时间
        tvPayTime.setText(orderDetailBean.getPaymentDate());// 支付时间
        tvPayWay.setText(orderDetailBean.getMethod());// 支付方式
    }

    /**
     * Parses the adult count from tvOrderNum, so that view must hold an integer or parseInt
     * throws; the count never goes below 0. Example: unit price 50, count 3 becomes 2, price
     * becomes 100.0, and with childPrice 30.0 the total shows 130.0.
     */
    @OnClick(com.dravevel.commonnanning.R.id.iv_order_num_minus)
    public void minus() {
        if (refundsDetailBean == null) {
            return;
        }
        int number = Integer.parseInt(tvOrderNum.getText().toString());
        if (number > 0) {
            number--;
            tvOrderNum.setText(String.valueOf(number));
            price = refundsDetailBean.getPrice() * number;
            tvRefundMoney.setText("" + BigDecimal.valueOf(price).add(BigDecimal.valueOf(childPrice)));
        }
    }

    /**
     * The adult count is capped at the preview's quantity; at the cap a tap changes nothing. The
     * subtotal is recomputed from the unit price on each tap rather than adjusted, so repeated
     * taps do not accumulate error.
     */
    @OnClick(com.dravevel.commonnanning.R.id.iv_order_num_plus)
    public void add() {
        if (refundsDetailBean == null) {
            return;
        }
        int number = Integer.parseInt(tvOrderNum.getText().toString());
        if (number < refundsDetailBean.getQuantity()) {
            number++;
            tvOrderNum.setText(String.valueOf(number));
            price = refundsDetailBean.getPrice() * number;
            tvRefundMoney.setText("" + BigDecimal.valueOf(price).add(BigDecimal.valueOf(childPrice)));
        }
    }

    /**
     * Child counterpart of add: capped at the preview's child count. childPrice becomes the child
     * unit price times the new count, while the adult subtotal in price is reused unchanged.
     */
    @OnClick(com.dravevel.commonnanning.R.id.iv_order_num_pluschild)
    public void adds() {
        if (refundsDetailBean == null) {
            return;
        }
        int number = Integer.parseInt(tvOrderNumChild.getText().toString());
        if (number < refundsDetailBean.getChild()) {
            number++;
            tvOrderNumChild.setText(String.valueOf(number));

            childPrice = refundsDetailBean.getChildPrice() * number;

            tvRefundMoney.setText("" + BigDecimal.valueOf(price).add(BigDecimal.valueOf(childPrice)));
        }
    }

    /**
     * Child counterpart of minus: stops at 0 and recomputes only childPrice before summing with
     * price.
     */
    @OnClick(com.dravevel.commonnanning.R.id.iv_order_num_minus_child)
    public void minusc() {
        if (refundsDetailBean == null) {
            return;
        }
        int number = Integer.parseInt(tvOrderNumChild.getText().toString());
        if (number > 0) {
            number--;
            tvOrderNumChild.setText(String.valueOf(number));

            childPrice = refundsDetailBean.getChildPrice() * number;

            tvRefundMoney.setText("" + BigDecimal.valueOf(price).add(BigDecimal.valueOf(childPrice)));
        }
    }

    @OnClick(com.dravevel.commonnanning.R.id.tv_copy)
    public void copy() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever tvOrderNumber2 currently shows, which setOrderInfo fills with the order
        // number.
        cm.setText(tvOrderNumber2.getText().toString());
        Toast toast = Toast.makeText(this,
                "复制成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @OnClick(com.dravevel.commonnanning.R.id.tv_commit)
    public void commit() {
        // Arguments in order: order id, null, child count text, adult count text, reason; counts
        // are sent as the strings currently displayed, so they reflect the last button taps.
        RetrofitHelper.getApiService().commitRefund(String.valueOf(orderId), null, tvOrderNumChild.getText().toString(), tvOrderNum.getText().toString(), reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only code 0 moves on; any other code leaves the user on this screen, and
                        // this method shows no message.
                        if (response.getCode() == 0) { //返回成功
                            Intent intent = new Intent(OrderBackActivity.this, OrderBackCompleteActivity.class);
                            intent.putExtra("id", orderId);
                            startActivity(intent);
                            // The completion screen is started before finish, and result code 2
                            // with the "id" extra goes to whichever activity started this one for
                            // a result.
                            setResult(2, intent);
                            finish();
                        }
                    }
                });
    }


    @OnClick(com.dravevel.commonnanning.R.id.ll_refund_reason)
    public void refundReason() {
        // A new picker is built on every tap, preselecting resonSelected so the previous choice
        // shows first.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes refundReasonList, which mirrors the string array, so the chosen
                // text and its index stay in step.
                reason = refundReasonList.get(options1);//作为接口参数reason
                tvRefundReason.setText(reason);
                resonSelected = options1;
                refundReason = tvRefundReason.getText().toString();
            }
        }).setLayoutRes(com.dravevel.commonnanning.R.layout.pickerview_custom_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView tvSure = (TextView) v.findViewById(com.dravevel.commonnanning.R.id.choose_date_sure);
                final TextView tvCancel = (TextView) v.findViewById(com.dravevel.commonnanning.R.id.choose_date_cancel);
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current wheel selection to the select listener
                        // above, which stores reason; cancel only dismisses, leaving reason
                        // unchanged.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvOptions.dismiss();
                    }
                });
            }
        }).isDialog(false)
                .setSelectOptions(resonSelected).build();

        // The picker gets a single column of reasons, so the listener reads only options1.
        pvOptions.setPicker(refundReasonList);

        pvOptions.show();
    }
}
