/*
 * Shows the detail screen for one order whose id arrives in the launch extras. Each onResume fires
 * three independent requests: the order detail, its travel companions and its express tracking.
 * Each response is handled on the main thread, writing shared fields and toggling sections in
 * whatever order the responses arrive. The detail response drives setLayoutVisible, which hides
 * the top-level sections and then, by product category group and order status text, shows buttons
 * and rows and calls the fill helpers. Click handlers read the fields those responses left
 * (orderDetailBean, logBean, category), together with productId and resourceCode from the launch
 * extras.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.LogisticsBean;
import com.dravevel.commonnanning.ui.entity.OrderDetailBean;
import com.dravevel.commonnanning.ui.entity.TogetherPeopleBean;
import com.dravevel.commonnanning.ui.main.ChaerhanHotelDetailActivity;
import com.dravevel.commonnanning.ui.order.foodorder.FoodOrderDetailActivity;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewActivity;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.LogUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseActivity {

    @BindView(com.dravevel.commonnanning.R.id.item_refund_detail)
    TextView itemRefundDetail;
    /**
     * This id comes from the imported R class of the com.dravevel.common.chaerhan package, while
     * every other binding names com.dravevel.commonnanning.R in full.
     */
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(com.dravevel.commonnanning.R.id.layout_consumption)
    LinearLayout layoutConsumption;

    @BindView(com.dravevel.commonnanning.R.id.tv_order_status)
    TextView tvOrderStatus;
    /**
     * hideLabel hides itemUrge, itemCancelOrder, itemBuyImmediately, itemContactMerchant,
     * itemReviewNow and the two itemRouteOrder buttons together; setLayoutVisible then re-shows
     * the ones that fit the current status.
     */
    @BindView(com.dravevel.commonnanning.R.id.item_urge)
    TextView itemUrge;
    @BindView(com.dravevel.commonnanning.R.id.item_cancel_order)
    TextView itemCancelOrder;
    @BindView(com.dravevel.commonnanning.R.id.item_buy_immediately)
    TextView itemBuyImmediately;
    @BindView(com.dravevel.commonnanning.R.id.item_contact_merchant)
    TextView itemContactMerchant;
    @BindView(com.dravevel.commonnanning.R.id.item_review_now)
    TextView itemReviewNow;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_detail_name)
    TextView tvOrderDetailName;
    @BindView(com.dravevel.commonnanning.R.id.ll)
    LinearLayout ll;
    @BindView(com.dravevel.commonnanning.R.id.item_route_order_back)
    TextView itemRouteOrderBack;
    @BindView(com.dravevel.commonnanning.R.id.item_route_order_rebuy)
    TextView itemRouteOrderRebuy;
    @BindView(com.dravevel.commonnanning.R.id.ll_order_address)
    LinearLayout llOrderAddress;
    @BindView(com.dravevel.commonnanning.R.id.layout_express_information)
    LinearLayout layoutExpressInformation;
    @BindView(com.dravevel.commonnanning.R.id.tv_consumption_number)
    TextView tvConsumptionNumber;
    @BindView(com.dravevel.commonnanning.R.id.tv_buy_count)
    TextView tvBuyCount;
    @BindView(com.dravevel.commonnanning.R.id.ll_buy_count)
    LinearLayout llBuyCount;
    @BindView(com.dravevel.commonnanning.R.id.tv_use_status)
    TextView tvUseStatus;
    @BindView(com.dravevel.commonnanning.R.id.ll_use_status)
    LinearLayout llUseStatus;
    @BindView(com.dravevel.commonnanning.R.id.layout_product_info)
    LinearLayout layoutProductInfo;
    @BindView(com.dravevel.commonnanning.R.id.layout_order_info)
    LinearLayout layoutOrderInfo;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(com.dravevel.commonnanning.R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(com.dravevel.commonnanning.R.id.tv_address)
    TextView tvAddress;
    @BindView(com.dravevel.commonnanning.R.id.item_route_order_name)
    TextView itemRouteOrderName;
    @BindView(com.dravevel.commonnanning.R.id.tv_price)
    TextView tvPrice;
    @BindView(com.dravevel.commonnanning.R.id.item_route_order_num)
    TextView itemRouteOrderNum;
    @BindView(com.dravevel.commonnanning.R.id.item_order_img)
    ImageView itemOrderImg;
    @BindView(com.dravevel.commonnanning.R.id.tv_detail_2)
    TextView tvDetail2;
    @BindView(com.dravevel.commonnanning.R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(com.dravevel.commonnanning.R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @BindView(com.dravevel.commonnanning.R.id.tv_freight)
    TextView tvFreight;
    @BindView(com.dravevel.commonnanning.R.id.ll_freight)
    LinearLayout llFreight;
    @BindView(com.dravevel.commonnanning.R.id.tv_real_payment)
    TextView tvRealPayment;
    @BindView(com.dravevel.commonnanning.R.id.ll_real_payment)
    LinearLayout llRealPayment;
    /**
     * tvExpressStatus and tvOrderNumber belong to the express section and only getExpressInfo
     * writes them; tvOrderNumber shows the carrier and tracking code, not the order number, which
     * goes in tvOrderNumber2.
     */
    @BindView(com.dravevel.commonnanning.R.id.tv_express_status)
    TextView tvExpressStatus;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(com.dravevel.commonnanning.R.id.tv_supplier)
    TextView tvSupplier;
    /**
     * Holds the order sn once a status case or setOrderInfo writes it; copy puts whatever text
     * this view shows on the clipboard.
     */
    @BindView(com.dravevel.commonnanning.R.id.tv_order_number2)
    TextView tvOrderNumber2;
    @BindView(com.dravevel.commonnanning.R.id.ll_order_number)
    LinearLayout llOrderNumber;
    @BindView(com.dravevel.commonnanning.R.id.tv_copy)
    TextView tvCopy;
    @BindView(com.dravevel.commonnanning.R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(com.dravevel.commonnanning.R.id.ll_order_time)
    LinearLayout llOrderTime;
    @BindView(com.dravevel.commonnanning.R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(com.dravevel.commonnanning.R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(com.dravevel.commonnanning.R.id.ll_pay_time)
    LinearLayout llPayTime;
    @BindView(com.dravevel.commonnanning.R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(com.dravevel.commonnanning.R.id.ll_delivery_address)
    LinearLayout llDeliveryAddress;
    /**
     * tvValidityPeriod2 sits in the order-info rows and is written by setOrderInfo, while
     * tvValidityPeriod below is written by setLayoutVisible for ticket, room and line orders; both
     * use the form start至end.
     */
    @BindView(com.dravevel.commonnanning.R.id.tv_validity_period_2)
    TextView tvValidityPeriod2;
    @BindView(com.dravevel.commonnanning.R.id.ll_validity_period_2)
    LinearLayout llValidityPeriod2;
    @BindView(com.dravevel.commonnanning.R.id.rv_visitor)
    RecyclerView rvVisitor;
    @BindView(com.dravevel.commonnanning.R.id.tv_contact)
    TextView tvContact;
    @BindView(com.dravevel.commonnanning.R.id.ll_contact)
    LinearLayout llContact;
    @BindView(com.dravevel.commonnanning.R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(com.dravevel.commonnanning.R.id.tv_validity_period)
    TextView tvValidityPeriod;
    @BindView(com.dravevel.commonnanning.R.id.ll_validity_period)
    LinearLayout llValidityPeriod;
    @BindView(com.dravevel.commonnanning.R.id.item_tv_contact_way)
    TextView itemTvContactWay;
    /**
     * Refund records list; setRefundNum gives it a fresh layout manager and adapter on every call.
     */
    @BindView(com.dravevel.commonnanning.R.id.rv_refund)
    RecyclerView rvRefund;
    @BindView(com.dravevel.commonnanning.R.id.layout_together)
    LinearLayout layoutTogether;
    @BindView(com.dravevel.commonnanning.R.id.rv_together)
    RecyclerView rvTogether;

    /**
     * Copied from the detail response in setLayoutVisible and compared against the *_TYPE strings
     * below. It stays null until the first detail response, so getTogetherPeople treats the order
     * as not a line order until then.
     */
    private String category;
    /**
     * Order status text from the detail response; the switches in setLayoutVisible and
     * setOrderInfo branch on it by exact match with the Chinese status labels.
     */
    private String status;
    private BaseQuickAdapter<TogetherPeopleBean, BaseViewHolder> togetherPeopleAdapter;
    /**
     * Category codes compared with category. SPECIALTY_TYPE and TEAM_TYPE share one layout path,
     * and TICKET_TYPE, ROOM_TYPE and LINE_TYPE share another. LINE_TYPE also switches quantities
     * to an adult/child split and enables the companions section.
     */
    private String LINE_TYPE = "line";
    private String ROOM_TYPE = "room";
    private String TICKET_TYPE = "ticket";
    private String TEAM_TYPE = "team";
    private String SPECIALTY_TYPE = "specialty";
    /**
     * Refund list adapter, replaced on each setRefundNum call and bound to the refund list of the
     * detail passed at that moment.
     */
    private BaseQuickAdapter<OrderDetailBean.RefundsBean, BaseViewHolder> adapter;
    private BaseQuickAdapter<OrderDetailBean.PassengerInfosBean, BaseViewHolder> passengerInfosAdapter;

    /**
     * Receives the "id" extra from the OrderBackActivity result in onActivityResult.
     */
    private int id;
    /**
     * Order id from the launch extras, or 0 if the extras are missing. The three fetch requests
     * send it as a string; the OrderBackActivity and LogisticsInfoActivity intents carry it as an
     * int extra.
     */
    private int orderId;
    /**
     * Product id from the launch extras, used only by rebuy: as a String extra for line orders and
     * as an int "pid" for team and specialty orders.
     */
    private int productId;
    /**
     * Replaced in initView by the "resourceCode" extra, which Bundle.getString returns as null
     * when the key is absent; rebuy passes it as "mId" for room orders.
     */
    private String resourceCode = "";
    /**
     * Last express payload that passed the check in getExpressInfo; expressInformation reads its
     * first entry. A response that fails the check does not reset it.
     */
    private LogisticsBean logBean = null;
    /**
     * Starts as an empty bean so setPassengerRvAdapter can run in initView before any response.
     * getOrderDetail then replaces it with the response data, which cancelOrder, rebuy,
     * buyimmediately and refundDetail read.
     */
    private OrderDetailBean orderDetailBean = new OrderDetailBean();
    /**
     * Starts empty so the size checks in setLayoutVisible work before the companions response.
     * getTogetherPeople replaces the list object rather than filling it, which is why the adapter
     * must be rebuilt afterwards.
     */
    private List<TogetherPeopleBean> togetherPeopleBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return com.dravevel.commonnanning.R.layout.activity_order_detail;
    }

    /**
     * Reads the launch extras, then builds both list adapters on the initial empty data so the
     * RecyclerViews have adapters before any request returns; the requests themselves start later,
     * from onResume.
     */
    @Override
    public void initView() {
        headView.setTitle("订单详情");
        try {
            // getExtras returns null when the intent has no extras. The exception that follows is
            // caught, leaving orderId and productId at 0 and resourceCode at its default; a single
            // missing int key simply yields 0.
            Bundle bundle = getIntent().getExtras();
            orderId = bundle.getInt("orderId");
            productId = bundle.getInt("productId");
            resourceCode = bundle.getString("resourceCode");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both adapters are attached now on empty data and replaced later by the response
        // handlers, because both lists are swapped for new objects rather than updated in place.
        setPassengerRvAdapter();
        setTogetherPeopleAdapter();
    }

    /**
     * Fetching here rather than in initView reloads the screen whenever it comes back to the
     * front, for example after OrderBackActivity or LogisticsInfoActivity, so a changed status
     * redraws the layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * The three requests run independently and their responses can arrive in any order. Each
     * handler sets the visibility of its own section, and setLayoutVisible also resets sections
     * that the other two handlers touch.
     */
    @Override
    public void initData() {
        getOrderDetail();
        getTogetherPeople();
        getExpressInfo();
    }

    /**
     * 获取订单详情
     */
    private void getOrderDetail() {
        // Fetches the detail by orderId. Only onSuccess is overridden here, so any other outcome
        // is handled by DefaultObserver.
        RetrofitHelper.getApiService()
                .getOrderDetail(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<OrderDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderDetailBean> response) {
                        // Stored before setLayoutVisible runs, so the click handlers and the
                        // passenger adapter rebuilt inside it see the new bean rather than the
                        // previous one.
                        orderDetailBean = response.getData();
                        setLayoutVisible(response.getData());
                    }
                });
    }

    /**
     * 获取同行人
     */
    private void getTogetherPeople() {
        // Asks for this order's companions, passing null for the first two arguments and the order
        // id as a string for the third.
        RetrofitHelper.getApiService()
                .getTogetherPeople(null, null, String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<TogetherPeopleBean>() {
                    @Override
                    public void onSuccess(BaseResponse<TogetherPeopleBean> response) {
                        togetherPeopleBeans = response.getDatas();
                        // Line orders show the section whichever of this and the detail response
                        // lands first; the adapter is rebuilt on the new list.
                        layoutTogether.setVisibility(togetherPeopleBeans.size() > 0 && LINE_TYPE.equals(category) ? View.VISIBLE : View.GONE);
                        setTogetherPeopleAdapter();
                    }
                });
    }

    /**
     * 获取物流信息
     */
    private void getExpressInfo() {
        // Fetches tracking data and fills the express section; a later tap on that section reuses
        // the stored logBean instead of asking again.
        RetrofitHelper.getApiService()
                .getExpressInfo(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LogisticsBean>() {
                    @Override
                    public void onSuccess(BaseResponse<LogisticsBean> response) {
                        // The section is shown only for a zero code, non-null data and a non-empty
                        // expressInfo list, and only the first list entry is displayed. If the
                        // detail response arrives after this one, hideAllLayout hides the section
                        // again unless the order is a specialty or team order with status 已发货 or
                        // 已签收.
                        if (response.getCode() == 0 && Utils.isnotNull(response.getData()) && Utils.isnotNull(response.getData().getExpressInfo()) && response.getData().getExpressInfo().size() > 0) {
                            layoutExpressInformation.setVisibility(View.VISIBLE);
                            logBean = response.getData();
                            tvExpressStatus.setText(setState(response.getData()));
                            // Carrier name and tracking code joined by a full-width colon; for
                            // example, a ShipperName of A and a LogisticCode of 123 give A：123.
                            tvOrderNumber.setText(response.getData().getExpressInfo().get(0).getShipperName() + "：" + response.getData().getExpressInfo().get(0).getLogisticCode());
                        } else {
                            // This also hides the section if setLayoutVisible has already shown it
                            // for a shipped or signed order but the tracking data fails the check.
                            layoutExpressInformation.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Maps the first entry's numeric state to a label: 0 gives 暂无信息, 2 gives 在途中, 3 gives 已签收 and
     * 4 gives 问题件. Any other value hits the empty default and returns an empty string, which
     * clears tvExpressStatus. The caller must make sure the list is non-empty, as getExpressInfo
     * does.
     */
    public String setState(LogisticsBean bean) {
        String status = "";
        switch (bean.getExpressInfo().get(0).getState()) {
            case 0:
                status = "暂无信息";
                break;
            case 2:
                status = "在途中";
                break;
            case 3:
                status = "已签收";
                break;
            case 4:
                status = "问题件";
                break;
            default:
        }
        return status;
    }

    /**
     * Redraws the screen from a detail response. It first hides the top-level sections and records
     * category and status in fields, then picks a category group and a status case. A category
     * outside both groups leaves every top-level section hidden. A status missing from a group's
     * switch leaves that group's sections shown without writing the status texts.
     */
    private void setLayoutVisible(OrderDetailBean orderDetail) {
        hideAllLayout();
        // Saved before branching because helpers called below, such as setProductInfo,
        // setOrderInfo and the refund adapter, read these fields rather than taking the values as
        // arguments.
        category = orderDetail.getCategory();
        status = orderDetail.getOrderStatus();

        // Specialty and team orders show the delivery address block; setOrderInfo adjusts their
        // order-info rows at the end of each case.
        if (category.equals(SPECIALTY_TYPE) || category.equals(TEAM_TYPE)) {
            //特产
            llOrderAddress.setVisibility(View.VISIBLE);
            layoutProductInfo.setVisibility(View.VISIBLE);
            layoutOrderInfo.setVisibility(View.VISIBLE);

            // The receiver name and address are shown as the response gives them; the phone passes
            // through Utils.settingphone before display.
            tvOrderName.setText(orderDetail.getContactInfo().getName());
            tvContactPhone.setText(Utils.settingphone(orderDetail.getContactInfo().getPhone()));
            tvAddress.setText(orderDetail.getReceiverAddress());

            // Every case below ends with setProductInfo, hideLayoutOrderInfo and setOrderInfo.
            // setOrderInfo hides the optional rows again itself, then shows the ones its own
            // status case needs.
            switch (status) {
                case "待付款":
                    tvOrderDetailName.setText("等待买家付款");
                    // The remaining time is shown as given; for example, an auto-cancel time of 15
                    // gives 剩15分钟订单自动关闭.
                    tvOrderStatus.setText("剩" + orderDetail.getAutoCancelTime() + "分钟订单自动关闭");

                    setProductInfo(orderDetail);
                    hideLabel();
                    itemCancelOrder.setVisibility(View.VISIBLE);
                    itemBuyImmediately.setVisibility(View.VISIBLE);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                // 未支付 renders exactly like 待付款, both here and in the specialty branch of
                // setOrderInfo.
                case "未支付":
                    tvOrderDetailName.setText("等待买家付款");
                    tvOrderStatus.setText("剩" + orderDetail.getAutoCancelTime() + "分钟订单自动关闭");
                    setProductInfo(orderDetail);
                    hideLabel();
                    itemCancelOrder.setVisibility(View.VISIBLE);
                    itemBuyImmediately.setVisibility(View.VISIBLE);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "已支付":
                    tvOrderDetailName.setText("订单已支付");
                    tvOrderStatus.setVisibility(View.GONE);
                    hideLabel();
                    // Paid orders offer both the refund request and rebuy buttons, and
                    // tvOrderStatus is hidden rather than given text.
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "已消费":
                    tvOrderDetailName.setText("订单已消费");
                    tvOrderStatus.setText("您的订单已消费");
                    hideLabel();
                    itemRouteOrderBack.setVisibility(View.GONE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "未发货":
                    tvOrderDetailName.setText("订单待发货");
                    tvOrderStatus.setText("您的订单未发货");
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    hideLabel();
                    itemUrge.setVisibility(View.VISIBLE);
                    itemRouteOrderBack.setVisibility(View.VISIBLE);

                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "已发货":
                    tvOrderDetailName.setText("订单已发货");
                    tvOrderStatus.setText("您的订单待签收");
                    hideLabel();
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    layoutExpressInformation.setVisibility(View.VISIBLE);

                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "已签收":
                    tvOrderDetailName.setText("订单已签收");
                    tvOrderStatus.setText("您的订单已签收");
                    hideLabel();
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    layoutExpressInformation.setVisibility(View.VISIBLE);

                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "已取消":
                    tvOrderDetailName.setText("订单已取消");
                    tvOrderStatus.setText("取消原因：过期未支付或手动取消");
                    hideLabel();
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "已退款":
                    tvOrderDetailName.setText("退款成功");
                    tvOrderStatus.setText("您的订单已退款");
                    hideLabel();
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    // setRefundNum comes after hideLabel because hideLabel hides itemRefundDetail,
                    // and setRefundNum is what shows it again when refunds exist.
                    setRefundNum(orderDetail);
                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "审核中":
                    tvOrderDetailName.setText("卖家处理退款申请");
                    tvOrderStatus.setText("审核中，请耐心等候");
                    hideLabel();
                    itemCancelOrder.setVisibility(View.VISIBLE);
                    setRefundNum(orderDetail);

                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "部分退款":
                    tvOrderDetailName.setText("部分退款");
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    tvOrderStatus.setVisibility(View.GONE);
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    setRefundNum(orderDetail);
                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
            }
        } else if (category.equals(TICKET_TYPE) || category.equals(ROOM_TYPE) || category.equals(LINE_TYPE)) {
            //门票，民宿，线路
            hideLayoutOrderInfo();
            // Ticket, room and line orders hide all action buttons once, before the status switch,
            // so each case only needs to show its own.
            hideLabel();
            // These categories do not show the freight row.
            llFreight.setVisibility(View.GONE);
            layoutProductInfo.setVisibility(View.VISIBLE);
            layoutOrderInfo.setVisibility(View.VISIBLE);
            // Rebuilds the passenger adapter on this order's list.
            setPassengerRvAdapter();

            if (category.equals(LINE_TYPE)) {
                if (togetherPeopleBeans.size() == 0) {
                    layoutTogether.setVisibility(View.GONE);
                } else {
                    layoutTogether.setVisibility(View.VISIBLE);
                }
            }

            // Most cases here rely on the hideLayoutOrderInfo call before the switch and the one
            // inside setOrderInfo, rather than calling it again themselves.
            switch (status) {
                case "待付款":
                    tvOrderDetailName.setText("等待买家付款");
                    tvOrderStatus.setText("剩" + orderDetail.getAutoCancelTime() + "分钟订单自动关闭");
                    itemCancelOrder.setVisibility(View.VISIBLE);
                    itemBuyImmediately.setVisibility(View.VISIBLE);
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    tvValidityPeriod.setText(orderDetail.getCanUseDate() + "至" + orderDetail.getCanUseEndDate());
                    setProductInfo(orderDetail);
                    setOrderInfo(orderDetail);
                    break;
                // Three statuses share one block. The two ifs below set the differing titles and
                // buttons, and the lines after them fill the consumption section, counts and
                // validity in the same way for all three.
                case "未消费":
                case "已支付":
                case "已消费":
                    // 已支付 and 未消费 both display as awaiting use and also get refund records; 已消费
                    // gets no refund list.
                    if (status.equals("已支付") || status.equals("未消费")) {
                        tvOrderDetailName.setText("订单待使用");
                        tvOrderStatus.setText("您的订单未发货");
                        itemRouteOrderBack.setVisibility(View.VISIBLE);
                        itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                        setRefundNum(orderDetail);
                    }
                    if (status.equals("已消费")) {
                        tvOrderDetailName.setText("订单已消费");
                        tvOrderStatus.setText("您的订单已完成");
                        itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    }
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    // layoutConsumption, which hideAllLayout hides, is shown only for these three
                    // statuses.
                    layoutConsumption.setVisibility(View.VISIBLE);
                    tvConsumptionNumber.setText(orderDetail.getEticket() + "");
                    if (category.equals(LINE_TYPE)) {
                        // Line orders split the count; for example, a quantity of 2 with 1 child
                        // gives 成人票:2  儿童票:1. Other categories show the quantity alone, such as 2.
                        tvBuyCount.setText("成人票:" + orderDetail.getQuantity() + "  儿童票:" + orderDetail.getChild());
                    } else {
                        tvBuyCount.setText(orderDetail.getQuantity() + "");
                    }
                    // The raw consume status is written first so an unknown code still shows
                    // something; setUseStatus then replaces it only for completed, inited and
                    // cancelled.
                    tvUseStatus.setText(orderDetail.getConsumeStatus());
                    setUseStatus(orderDetail);
                    tvValidityPeriod.setText(orderDetail.getCanUseDate() + "至" + orderDetail.getCanUseEndDate());
                    setProductInfo(orderDetail);
                    setOrderInfo(orderDetail);
                    break;
                case "审核中":
                    tvOrderDetailName.setText("卖家处理退款申请");
                    tvOrderStatus.setText("审核中，请耐心等待");
                    itemCancelOrder.setVisibility(View.VISIBLE);
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    setRefundNum(orderDetail);
                    setProductInfo(orderDetail);
                    setOrderInfo(orderDetail);
                    break;
                case "已退款":
                    tvOrderDetailName.setText("退款成功");
                    tvOrderStatus.setText("您的订单已退款");
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    setRefundNum(orderDetail);
                    setProductInfo(orderDetail);
                    setOrderInfo(orderDetail);
                    break;
                // Cancelled orders get neither refund records nor the consumption block.
                case "已取消":
                    tvOrderDetailName.setText("订单已取消");
                    tvOrderStatus.setText("取消原因：过期未支付或手动取消");
                    hideLabel();
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setOrderInfo(orderDetail);
                    break;
                case "部分退款":
                    tvOrderDetailName.setText("部分退款");
                    itemRouteOrderBack.setVisibility(View.VISIBLE);
                    itemRouteOrderRebuy.setVisibility(View.VISIBLE);
                    tvOrderStatus.setVisibility(View.GONE);

                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    setProductInfo(orderDetail);
                    hideLayoutOrderInfo();
                    setRefundNum(orderDetail);
                    setOrderInfo(orderDetail);
                    break;
            }
        }
    }


    /**
     * 隐藏订单信息中的可选行
     */
    private void hideLayoutOrderInfo() {
        // Hides the pay-way, pay-time, delivery-address, second-validity and contact rows. Callers
        // reveal the ones their status needs afterwards, so any row not re-shown stays hidden for
        // that render.
        llPayWay.setVisibility(View.GONE);
        llPayTime.setVisibility(View.GONE);
        llDeliveryAddress.setVisibility(View.GONE);
        llValidityPeriod2.setVisibility(View.GONE);
        llContact.setVisibility(View.GONE);
    }

    /**
     * 隐藏所有布局
     */
    private void hideAllLayout() {
        // Resets only the top-level sections; hideLabel resets the action buttons, and
        // hideLayoutOrderInfo resets the optional order-info rows.
        llOrderAddress.setVisibility(View.GONE);
        layoutExpressInformation.setVisibility(View.GONE);
        layoutConsumption.setVisibility(View.GONE);

        layoutProductInfo.setVisibility(View.GONE);
        layoutOrderInfo.setVisibility(View.GONE);

        layoutTogether.setVisibility(View.GONE);
    }

    /**
     * 填充商品信息
     *
     * @param orderDetail 订单信息
     */
    private void setProductInfo(OrderDetailBean orderDetail) {
        // Fills the product card used by every category, prefixing each amount with ￥. It reads
        // the category field, so it must run after setLayoutVisible has stored the current
        // category.
        tvSupplier.setText(orderDetail.getSupplier());
        itemRouteOrderName.setText(orderDetail.getProductName());
        tvPrice.setText("￥" + orderDetail.getPrice());
        if (category.equals(LINE_TYPE)) {
            // Line orders list adult and child counts with no separator; for example, a quantity
            // of 2 and 1 child give 成人票X2儿童票X1. Other categories give ×2 for the same quantity.
            itemRouteOrderNum.setText("成人票X" + orderDetail.getQuantity() + "儿童票X" + orderDetail.getChild());
        } else {
            itemRouteOrderNum.setText("×" + orderDetail.getQuantity());
        }
        tvDetail2.setText(orderDetail.getCreateDate());
        tvTotalPrice.setText("￥" + orderDetail.getTotalAmount());
        tvFreight.setText("￥" + orderDetail.getDeliverFee());
        tvRealPayment.setText("￥" + orderDetail.getPaymentAmount());
        // Glide loads the thumbnail into the product image, with the request tied to this
        // activity's lifecycle.
        Glide.with(this).load(orderDetail.getThumbnail()).into(itemOrderImg);
    }

    /**
     * 填充使用状态
     *
     * @param orderDetailBean 订单信息
     */
    private void setUseStatus(OrderDetailBean orderDetailBean) {
        // Translates the consume status code into a label; codes other than completed, inited and
        // cancelled leave in place the raw text that setLayoutVisible wrote.
        switch (orderDetailBean.getConsumeStatus()) {
            case "completed":
                tvUseStatus.setText("已消费");
                break;
            case "inited":
                tvUseStatus.setText("未消费");
                break;
            case "cancelled":
                tvUseStatus.setText("已取消");
                break;
        }

    }

    /**
     * 填充额外信息
     *
     * @param orderDetail 订单信息
     */
    private void setOrderInfo(OrderDetailBean orderDetail) {
        // Starts by hiding the optional rows so that only those shown by the matching status case
        // remain. For some statuses, the order number and time are written again here after
        // setLayoutVisible has already written them.
        hideLayoutOrderInfo();
        if (category.equals(SPECIALTY_TYPE) || category.equals(TEAM_TYPE)) {

            // Unshipped, shipped, signed, under-review, refunded and paid orders show how and when
            // payment was made, while unpaid and cancelled ones get only the order number and
            // time. 部分退款 falls to the default and shows none of the optional rows.
            switch (status) {
                case "待付款":
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    break;
                case "未支付":
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    break;
                case "未发货":
                    llPayWay.setVisibility(View.VISIBLE);
                    tvPayWay.setText(orderDetail.getMethod());
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayTime.setText(orderDetail.getPaymentDate());
                    llValidityPeriod2.setVisibility(View.GONE);
                    break;
                case "已发货":
                    llPayWay.setVisibility(View.VISIBLE);
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayWay.setText(orderDetail.getMethod());
                    tvPayTime.setText(orderDetail.getPaymentDate());
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    break;
                case "已签收":
                    llPayWay.setVisibility(View.VISIBLE);
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayWay.setText(orderDetail.getMethod());
                    tvPayTime.setText(orderDetail.getPaymentDate());
                    llValidityPeriod2.setVisibility(View.GONE);
                    break;
                case "已取消":
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    break;
                case "审核中":
                    llPayWay.setVisibility(View.VISIBLE);
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayWay.setText(orderDetail.getMethod());
                    tvPayTime.setText(orderDetail.getPaymentDate());
                    llValidityPeriod2.setVisibility(View.GONE);
                    break;
                case "已退款":
                    llPayWay.setVisibility(View.VISIBLE);
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayWay.setText(orderDetail.getMethod());
                    tvPayTime.setText(orderDetail.getPaymentDate());
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    llValidityPeriod2.setVisibility(View.GONE);
                    break;
                case "已支付":
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    llPayTime.setVisibility(View.VISIBLE);
                    tvPayTime.setText(orderDetail.getPaymentDate());
                    llPayWay.setVisibility(View.VISIBLE);
                    tvPayWay.setText(orderDetail.getMethod());
                    break;
                default:
                    break;
            }
        } else if (category.equals(TICKET_TYPE) || category.equals(ROOM_TYPE) || category.equals(LINE_TYPE)) {
            // The contact line joins name and phone with a full-width comma; for example, a name A
            // and a phone 123 give A，123. Its row is shown only for the unpaid statuses.
            tvContact.setText(orderDetail.getContactInfo().getName() + "，" + orderDetail.getContactInfo().getPhone());
            // 已退款 and 部分退款 have no case here, so for them all the optional rows stay hidden.
            switch (status) {
                case "待付款":
                case "未支付":
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    llPayWay.setVisibility(View.GONE);
                    llPayTime.setVisibility(View.GONE);
                    tvValidityPeriod2.setVisibility(View.VISIBLE);
                    tvValidityPeriod2.setText(orderDetail.getCanUseDate() + "至" + orderDetail.getCanUseEndDate());
                    llContact.setVisibility(View.VISIBLE);
                    break;
                case "已支付":
                case "已消费":
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    tvPayTime.setText(orderDetail.getPaymentDate());
                    tvPayWay.setText(orderDetail.getMethod());
                    llPayWay.setVisibility(View.VISIBLE);
                    llPayTime.setVisibility(View.VISIBLE);
                    break;
                // Orders under review show the payment rows and the validity range; cancelled
                // orders, in the next case, show the validity range without the payment rows.
                case "审核中":
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    tvPayTime.setText(orderDetail.getPaymentDate());
                    tvPayWay.setText(orderDetail.getMethod());
                    tvValidityPeriod2.setText(orderDetail.getCanUseDate() + "至" + orderDetail.getCanUseEndDate());
                    llPayWay.setVisibility(View.VISIBLE);
                    llPayTime.setVisibility(View.VISIBLE);
                    llValidityPeriod2.setVisibility(View.VISIBLE);
                    break;
                case "已取消":
                    tvOrderNumber2.setText(orderDetail.getSn());
                    tvOrderTime.setText(orderDetail.getCreateDate());
                    tvValidityPeriod2.setText(orderDetail.getCanUseDate() + "至" + orderDetail.getCanUseEndDate());
                    llPayWay.setVisibility(View.GONE);
                    llPayTime.setVisibility(View.GONE);
                    llValidityPeriod2.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick(com.dravevel.commonnanning.R.id.tv_copy)
    public void copy() {
        // Copies the order number currently displayed, so before any detail response it copies
        // whatever text the view starts with. The confirmation toast is centred on the screen.
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setText(tvOrderNumber2.getText().toString());
        Toast toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 为游客详情绑定适配器
     */
    private void setPassengerRvAdapter() {
        rvVisitor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Binds the passenger list that orderDetailBean holds at call time, so the adapter must be
        // rebuilt whenever orderDetailBean is replaced. Each row shows the name and mobile joined
        // by a full-width comma.
        passengerInfosAdapter = new BaseQuickAdapter<OrderDetailBean.PassengerInfosBean, BaseViewHolder>(com.dravevel.commonnanning.R.layout.item_passenger_info, orderDetailBean.getPassengerInfos()) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailBean.PassengerInfosBean item) {
                helper.setText(com.dravevel.commonnanning.R.id.tv_passenger, item.getName() + "，" + item.getMobile());
            }
        };
        rvVisitor.setAdapter(passengerInfosAdapter);
    }

    private void setTogetherPeopleAdapter() {
        rvTogether.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Builds the companions adapter over the current togetherPeopleBeans list. Each row shows
        // the nickname and loads the head image with Glide using the activity as context.
        togetherPeopleAdapter = new BaseQuickAdapter<TogetherPeopleBean, BaseViewHolder>(com.dravevel.commonnanning.R.layout.item_together_rv, togetherPeopleBeans) {
            @Override
            protected void convert(BaseViewHolder helper, TogetherPeopleBean item) {
                helper.setText(com.dravevel.commonnanning.R.id.tv_passenger_name, item.getNickName());
                Glide.with(OrderDetailActivity.this)
                        .load(item.getHead())
                        .into((ImageView) helper.getView(com.dravevel.commonnanning.R.id.iv_passenger_head));
            }
        };
        rvTogether.setAdapter(togetherPeopleAdapter);
    }

    /**
     * 填充退款号
     *
     * @param orderDetail 订单信息
     */
    private void setRefundNum(OrderDetailBean orderDetail) {
        // Rebuilds the list on every call from the given detail's refunds. The refund-detail
        // button is shown only when that list is non-null and non-empty, which refundDetail relies
        // on when it reads the first entry.
        rvRefund.setLayoutManager(new LinearLayoutManager(this));
        itemRefundDetail.setVisibility(orderDetail.getRefunds() != null && orderDetail.getRefunds().size() > 0 ? View.VISIBLE : View.GONE);
        adapter = new BaseQuickAdapter<OrderDetailBean.RefundsBean, BaseViewHolder>(com.dravevel.commonnanning.R.layout.item_refund_num, orderDetail.getRefunds()) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailBean.RefundsBean item) {
                helper.getView(com.dravevel.commonnanning.R.id.layout_refund_num).setVisibility(View.VISIBLE);
                helper.setText(com.dravevel.commonnanning.R.id.tv_refund_number, item.getSn() + "");
                helper.setText(com.dravevel.commonnanning.R.id.tv_refund_time, item.getRefundsDate());
                helper.setText(com.dravevel.commonnanning.R.id.tv_refund_way, item.getMethod());
                // category is read when each row is drawn, not when the adapter is built. For line
                // orders, counts of 2 and 1 give 成人票：2 / 儿童票：1; other categories show the quantity
                // alone.
                if (category.equals(LINE_TYPE)) {
                    helper.setText(com.dravevel.commonnanning.R.id.tv_refund_num, "成人票：" + item.getQuantity() + " / 儿童票：" + item.getChild());
                } else {
                    helper.setText(com.dravevel.commonnanning.R.id.tv_refund_num, item.getQuantity() + "");
                }
                helper.setText(com.dravevel.commonnanning.R.id.tv_fee, item.getFee() + "");
                helper.setText(com.dravevel.commonnanning.R.id.tv_real_refund, item.getAmount() + "");
                helper.setText(com.dravevel.commonnanning.R.id.tv_refund_reason, item.getRefundsMemo() + "");
            }
        };
        rvRefund.setAdapter(adapter);
    }


    @OnClick(com.dravevel.commonnanning.R.id.item_route_order_back)
    public void orderBackClicked() {
        //退订
        Intent intent = new Intent(this, OrderBackActivity.class);
        intent.putExtra("orderId", orderId);
        // Request code 2 is matched in onActivityResult together with result code 2.
        startActivityForResult(intent, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 2, and any other result is ignored. The order itself is reloaded by
        // onResume once this activity is back in front.
        if (requestCode == 2 && resultCode == 2) {
            Bundle bundle = data.getExtras();
            id = bundle.getInt("id");
        }
    }

    /**
     * 隐藏所有操作按钮
     */
    private void hideLabel() {
        // Hides every action button and the refund-detail link; status cases re-show what they
        // need after calling it.
        itemRouteOrderRebuy.setVisibility(View.GONE);
        itemContactMerchant.setVisibility(View.GONE);
        itemUrge.setVisibility(View.GONE);
        itemCancelOrder.setVisibility(View.GONE);
        itemBuyImmediately.setVisibility(View.GONE);
        itemRouteOrderBack.setVisibility(View.GONE);
        itemReviewNow.setVisibility(View.GONE);
        itemRefundDetail.setVisibility(View.GONE);
    }

    @OnClick(com.dravevel.commonnanning.R.id.item_refund_detail)
    public void refundDetail() {
        Intent intent = new Intent(this, RefundDetailActivity.class);
        // Opens the first refund's detail; setRefundNum makes this button visible only when the
        // refund list has entries.
        intent.putExtra("id", orderDetailBean.getRefunds().get(0).getId());
        startActivity(intent);
    }

    @OnClick(com.dravevel.commonnanning.R.id.layout_express_information)
    public void expressInformation() {
        // Opens the tracking screen only when tracking data was stored and its first entry's state
        // is not 0, the state that setState labels 暂无信息; otherwise the same label appears as a
        // toast.
        if (logBean != null && Utils.isnotNull(logBean.getExpressInfo().get(0).getState()) && logBean.getExpressInfo().get(0).getState() != 0) {
            Intent intent = new Intent(this, LogisticsInfoActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        } else {
            ToastUtils.showShort("暂无信息");
        }
    }

    @OnClick(com.dravevel.commonnanning.R.id.item_cancel_order)
    public void cancelOrder() {
        // Cancels by the order sn from the latest detail response. On code 0 the screen closes;
        // otherwise a failure toast is shown and the screen stays open.
        RetrofitHelper.getApiService()
                .cancelOrder(orderDetailBean.getSn())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response.getCode() == 0) {
                            ToastUtils.showShort("订单取消成功");
                            finish();
                        } else {
                            ToastUtils.showShort("订单取消失败");
                        }
                    }
                });

    }

    @OnClick(com.dravevel.commonnanning.R.id.item_route_order_rebuy)
    public void rebuy() {

        Intent intent = new Intent();
        LogUtils.e("点击再次购买!" + category);
        // isMarketable is compared with the exact string true, so any other value, including a
        // different letter case, shows the off-shelf toast. The target screen and its extras
        // depend on category, and productId and resourceCode come from the launch extras rather
        // than from the detail.
        if (orderDetailBean.getIsMarketable().equals("true")) {//上下架状态
            if (category.equals(LINE_TYPE)) {// 线路
                intent.setClass(this, RouteDetailActivity.class);
                // Line orders pass productId as a String extra named id.
                intent.putExtra("id", String.valueOf(productId));
                startActivity(intent);

            } else if (category.equals(ROOM_TYPE)) {// 民宿
                intent.setClass(this, ChaerhanHotelDetailActivity.class);
                intent.putExtra("mId", String.valueOf(resourceCode));
                startActivity(intent);

            } else if (category.equals(TICKET_TYPE)) {//门票
                // Ticket orders open the scenic overview without extras.
                intent.setClass(this, ScenicOverviewActivity.class);
                startActivity(intent);
            } else if (category.equals(TEAM_TYPE)) {
                // Team and specialty orders pass productId as an int extra named pid; a category
                // that matches none of these branches starts nothing.
                intent.setClass(this, FoodOrderDetailActivity.class);
                intent.putExtra("pid", productId);
                startActivity(intent);
            } else if (category.equals(SPECIALTY_TYPE)) {//特产
                intent.setClass(this, SpecialtyDetaiActivity.class);
                intent.putExtra("pid", productId);
                startActivity(intent);
            }
        } else {
           ToastUtils.showShort("商品已下架！");
        }

    }

    @OnClick(com.dravevel.commonnanning.R.id.item_buy_immediately)
    public void buyimmediately() {
        // The Bundle named intent holds the extras for ScenicOrderChooseActivity: payType 0 and
        // the detail's order id as a string.
        Bundle intent = new Bundle();
        intent.putInt("payType", 0);
        intent.putString("orderId", orderDetailBean.getOrderId() + "");
        Intent mIntent = new Intent(this, ScenicOrderChooseActivity.class);
        mIntent.putExtras(intent);
        startActivity(mIntent);
    }

    @OnClick(com.dravevel.commonnanning.R.id.item_urge)
    public void urge() {
        ToastUtils.showShort("功能正在开发中，敬请期待");
    }
}
