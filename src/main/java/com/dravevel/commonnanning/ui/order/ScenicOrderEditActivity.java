/*
 * An Android order-entry screen shared by several product kinds, chosen by the "payType" intent
 * extra: 0 scenic tickets, 1 hotel rooms, 2 travel lines, 3 food packages and 4 group orders.
 * initData runs one init branch, which fires Retrofit requests on the io scheduler; their
 * main-thread callbacks fill shared fields such as minBuyNum, maxBuyNum, num, price, totalAmount
 * and needContactInfo, and rebuild the contact and passenger RecyclerView adapters. Quantity
 * buttons, pickers and a calendar screen, whose answers come back through onActivityResult, change
 * those fields and ask the server for a new total. Tapping pay checks the agreement, contact and
 * passenger fields, serialises them with Gson and posts the save request for the current payType.
 * It then opens the payment-choice screen with the returned order id, and several handlers send a
 * response code of 2 to the login screen, whose success reruns initData.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.AgreeMentEntity;
import com.dravevel.commonnanning.ui.entity.ContactEntity;
import com.dravevel.commonnanning.ui.entity.FoodOrderBean;
import com.dravevel.commonnanning.ui.entity.FoodOrderDetailBean;
import com.dravevel.commonnanning.ui.entity.GroupOrderDetailsEntity;
import com.dravevel.commonnanning.ui.entity.HotelProductDetailBean;
import com.dravevel.commonnanning.ui.entity.LineMonthPriceBean;
import com.dravevel.commonnanning.ui.entity.LineOrderDetailBean;
import com.dravevel.commonnanning.ui.entity.Money;
import com.dravevel.commonnanning.ui.entity.OrderResponse;
import com.dravevel.commonnanning.ui.entity.PassengerInfo;
import com.dravevel.commonnanning.ui.entity.SceneryDatePrice;
import com.dravevel.commonnanning.ui.entity.SceneryMonthPriceEntity;
import com.dravevel.commonnanning.ui.entity.SceneryOrder;
import com.dravevel.commonnanning.ui.entity.SceneryTicketOrderEntity;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.utils.DateUtil;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Plugs into BaseActivity through getLayoutId, initView and initData. Every request callback
 * observes on the Android main thread, and clicks and text watchers run there too, so the mutable
 * fields below are read and written from that one thread.
 */
public class ScenicOrderEditActivity extends BaseActivity {

    /**
     * Month keys: the month-price requests and the calendar bundle use these same literal strings
     * to tell the current month's prices from the following month's.
     */
    private static final String CURRENT = "current";
    private static final String NEXT = "next";

    /**
     * Title is set in initData from payType.
     */
    @BindView(R.id.head_scenic_order_edit)
    HeadView headView;
    @BindView(R.id.iv_scenic_order_edit_img)
    ImageView ivImg;
    @BindView(R.id.tv_order_edit_des)
    TextView tvDes;
    @BindView(R.id.tv_scenic_order_etid_name)
    TextView tvName;
    @BindView(R.id.tv_scenic_order_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_num_title)
    TextView tvNumTitle;
    /**
     * Quantity text; the unit word in company is appended after the number for the scenic and
     * hotel paths.
     */
    @BindView(R.id.tv_scenic_order_num)
    TextView tvNum;
    @BindView(R.id.tv_order_title)
    TextView tvOrderTitle;
    /**
     * Shows the chosen date; getSceneryMoney reads the date back from this view's text rather than
     * from the date field.
     */
    @BindView(R.id.tv_scenic_order_time)
    TextView tvTime;
    /**
     * Holds the single contact row built by setContactAdapter.
     */
    @BindView(R.id.list_scenic_order_contact)
    RecyclerView listContact;
    /**
     * Holds one row per passenger built by setInfoAdapter; its layout manager refuses vertical
     * scrolling so the outer ScrollView scrolls the page.
     */
    @BindView(R.id.list_scenic_order_info)
    RecyclerView listInfo;
    @BindView(R.id.tv_order_time_title)
    TextView tvTimeTitle;
    /**
     * Its selected state acts as the agreement checkbox: initView selects it and the pay tap
     * refuses to continue unless it is selected.
     */
    @BindView(R.id.tv_scenic_order_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_scenic_order_info)
    TextView tvInfo;
    /**
     * Total price, prefixed with the yuan sign, written by every money callback.
     */
    @BindView(R.id.tv_scenic_order_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_scenic_order_pay_info)
    TextView tvScenicOrderPayInfo;
    @BindView(R.id.tv_scenic_order_pay)
    TextView tvScenicOrderPay;
    @BindView(R.id.ll_group_order_price)
    LinearLayout llGroupOrderPrice;
    @BindView(R.id.tv_group_order_sell_price)
    TextView tvGroupOrderSellPrice;
    @BindView(R.id.tv_group_order_min_price)
    TextView tvGroupOrderMinPrice;
    @BindView(R.id.tv_group_order_num)
    TextView tvGroupOrderNum;
    @BindView(R.id.tv_whole_group_number_title)
    TextView tvWholeGroupNumberTitle;
    @BindView(R.id.tv_whole_group_status)
    TextView tvWholeGroupStatus;
    @BindView(R.id.tv_whole_group_number_des)
    TextView tvWholeGroupNumberDes;
    @BindView(R.id.tv_whole_group_hour1)
    TextView tvWholeGroupHour1;
    @BindView(R.id.tv_whole_group_hour2)
    TextView tvWholeGroupHour2;
    @BindView(R.id.tv_whole_group_minute1)
    TextView tvWholeGroupMinute1;
    @BindView(R.id.tv_whole_group_minute2)
    TextView tvWholeGroupMinute2;
    @BindView(R.id.tv_whole_group_second1)
    TextView tvWholeGroupSecond1;
    @BindView(R.id.tv_whole_group_second2)
    TextView tvWholeGroupSecond2;
    @BindView(R.id.tv_whole_group_hour3)
    TextView tvWholeGroupHour3;
    @BindView(R.id.tv_whole_group_number)
    TextView tvWholeGroupNumber;
    @BindView(R.id.ll_order_count_down)
    LinearLayout llOrderCountDown;
    /**
     * Divider hidden for food orders.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_scenic_head)
    LinearLayout llScenicHead;
    @BindView(R.id.ll_scenic_order_num)
    LinearLayout llScenicNum;
    @BindView(R.id.ll_scenic_order_price)
    LinearLayout llScenicPrice;
    @BindView(R.id.ll_scenic_order_time)
    LinearLayout llScenicTime;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    /**
     * Adult and child counters used only by line orders (payType 2); initLineOrder shows them and
     * hides the single-quantity row.
     */
    @BindView(R.id.ll_line_order_num)
    LinearLayout llLineNum;
    @BindView(R.id.ll_line_order_price)
    LinearLayout llLinePrice;
    @BindView(R.id.tv_line_order_num)
    TextView tvLineNum;
    @BindView(R.id.tv_line_order_num_child)
    TextView tvLineNumChild;
    /**
     * Purchase-limit label; it is rewritten from maxBuyNum after each calendar pick.
     */
    @BindView(R.id.tv_line_order_max_num)
    TextView tvLineMaxNum;
    @BindView(R.id.tv_line_order_price)
    TextView tvLinePrice;
    @BindView(R.id.tv_line_order_price_child)
    TextView tvLineChildPrice;
    @BindView(R.id.iv_line_order_num_plus)
    ImageView ivLinePlus;
    @BindView(R.id.iv_line_order_num_minus)
    ImageView ivLineMinus;
    @BindView(R.id.iv_line_order_num_plus_child)
    ImageView ivLinePlusChild;
    @BindView(R.id.iv_line_order_num_minus_child)
    ImageView ivLineMinusChild;
    /**
     * Anchor view passed to the booking-info popup.
     */
    @BindView(R.id.scroll_scenery_order)
    ScrollView scrollView;
    /**
     * Horizontal list of food feature tags, fed from the static featureName list.
     */
    @BindView(R.id.rv_order_feature)
    RecyclerView rvFeature;
    @BindView(R.id.tv_hotel_order_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_hotel_order_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_hotel_order_time_num)
    TextView tvTimeNum;
    /**
     * Check-in and check-out row, shown only for hotel orders.
     */
    @BindView(R.id.ll_hotel_order_time)
    LinearLayout llHotelTime;
    /**
     * Rebuilt on every setContactAdapter call; onActivityResult notifies it after a picked contact
     * is copied in.
     */
    private BaseQuickAdapter<SceneryOrder, BaseViewHolder> contactAdapter;
    /**
     * Product id from the intent; every detail, price, money and save request is keyed by it.
     */
    private String id;

    /**
     * Static, so one list is shared by every instance of this screen; getFoodData clears and
     * refills it and the feature adapter is bound to this same list object.
     */
    public static ArrayList<FoodOrderDetailBean.ProductsBean.FeatureBean> featureName = new ArrayList<>();
    /**
     * 抽离页面所需资源
     */
    FoodOrderDetailBean.ProductsBean foodResource;
    /**
     * Stays null until getLineData succeeds; setInfoAdapter, the booking-info tap and the line
     * save path read it.
     */
    private LineOrderDetailBean.ProductBean lineResource;
    HotelProductDetailBean.ProductBean hotelResource;
    /**
     * Filled by getSceneryData; while null, setInfoAdapter builds no passenger rows for scenic
     * orders and the booking-info tap shows a toast.
     */
    SceneryTicketOrderEntity sceneryResource;
    String groupOpenId;
    /**
     * Hotel check-in date string; the display drops its first five characters with substring(5),
     * so the value must be at least five characters long.
     */
    private String startTime = "";
    private String endTime;
    /**
     * Number of nights between startTime and endTime as computed by DateUtil.daysBetween; sent
     * with the hotel order and shown as the night count.
     */
    private int dayNum;
    /**
     * Child unit price for line orders, first taken from the intent and later from the calendar's
     * day price.
     */
    private String childPrice;
    /**
     * Day price entry for the chosen line date; the current-month callback picks it by selectNum
     * and the calendar result replaces it.
     */
    private LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean;

    /**
     * Year-month of today, formatted with DateUtil.YM and sent with both month-price requests.
     */
    private String month = "";
    /**
     * Line month prices for this month and the next, handed to the calendar under the "current"
     * and "next" keys.
     */
    private LineMonthPriceBean currentLineMonthPrice;
    private LineMonthPriceBean nextLineMonthPrice;
    /**
     * Scenic month prices for this month and the next; the calendar receives these for payType 0
     * and 4.
     */
    private SceneryMonthPriceEntity currentMonthPrice;
    private SceneryMonthPriceEntity nextMonthPrice;
    /**
     * Chosen scenic day price; supplies the quantity limits and unit price after a calendar pick.
     */
    private SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean = null;
    /**
     * Order kind, defaulting to 0 (scenic) when the extra is absent; nearly every handler branches
     * on it.
     */
    private int payType = 0;
    /**
     * Shared picker field, reassigned by each quantity or credential picker tap; the custom
     * confirm and cancel buttons call through this field, so they act on whichever picker was
     * built last.
     */
    OptionsPickerView pvOptions;
    private int contactIndex = 0;
    private int infoIndex = 0;
    /**
     * Chosen visit or departure date, starting as today (or the "time" extra for lines) and
     * replaced by the calendar result.
     */
    private String date = "";
    /**
     * Used as a 1-based index into a month's day-price list: the month-price callbacks read
     * element selectNum - 1, so a value of 15 reads element 14.
     */
    private int selectNum = 0;
    /**
     * Picker options as strings from minBuyNum to maxBuyNum inclusive; the month-price, day-price
     * and calendar callbacks each clear and refill it, so whichever response arrives last decides
     * the choices.
     */
    private List<String> numList = new ArrayList<>();
    /**
     * Picker position of the current quantity, used to preselect the picker; after clamping it is
     * num - minBuyNum.
     */
    private int numIndex = 0;
    /**
     * Main quantity: tickets, rooms, food portions or adult travellers; sent with the money and
     * save requests.
     */
    private int num = 0;
    /**
     * Child travellers for line orders; num + childNum is kept at or below maxBuyNum by the plus
     * buttons.
     */
    private int childNum = 0;
    /**
     * Credential type labels collected while passenger rows bind, with duplicates skipped, so it
     * grows across rows and rebinds.
     */
    private List<String> typeList = new ArrayList<>();
    int typeIndex = 0;
    /**
     * Purchase limits set from the intent, the hotel detail, the day price or the calendar result,
     * depending on the path.
     */
    private int minBuyNum = 0;
    private int maxBuyNum = 0;
    /**
     * Unit price string copied into the contact payload and the price detail popup.
     */
    private String price = "0";
    private String agreementTitle = "";
    private String agreementContent = "";
    /**
     * Empty until setContactAdapter runs, after which it holds exactly one SceneryOrder; the pay
     * branches read element 0.
     */
    List<SceneryOrder> contactList = new ArrayList<>();
    BaseQuickAdapter<PassengerInfo, BaseViewHolder> infoAdapter;
    /**
     * Passenger rows, rebuilt by setInfoAdapter(true) and serialised with Gson when paying.
     */
    List<PassengerInfo> passengerInfosList = new ArrayList<>();
    /**
     * Latest server-computed total, copied into the contact payload at pay time.
     */
    private String totalAmount = "";
    /**
     * Comma-joined names of required passenger fields; getSceneryData seeds it from
     * needContactInfo, setInfoAdapter(true) clears it and row binding appends to it, and judgeInfo
     * and the contact-pick result test it with contains.
     */
    private String info = "";
    /**
     * Server string listing required contact fields; every test against it is a substring check,
     * so for example a value holding only "guidename" also passes contains("name").
     */
    private String needContactInfo = "";
    private String datePriceUrl = "";
    /**
     * Supplier id from the intent, sent with the line month-price and line save requests.
     */
    private String supplierId = "";
    private String token;
    long timeTotal = 0L;
    /**
     * Unit word appended to the quantity text: the ticket and group paths use one word, rooms
     * another, lines another, and food none.
     */
    private String company = "";
    /**
     * Filled by setFoodTeamOrderInfo and read by the booking-info tap for food orders.
     */
    FoodOrderBean foodOrderBean = null;
    /**
     * Read by the booking-info tap for payType 4; while it is null that tap shows a toast.
     */
    BaseResponse<GroupOrderDetailsEntity> groupOrderBean;

    @Override
    public int getLayoutId() {
        // Layout inflated for this screen; every bound view above comes from it.
        return R.layout.activity_scenic_order_edit;
    }

    @Override
    public void initView() {
        // Starts selected, so the agreement counts as accepted unless something clears the
        // selection.
        tvAgreement.setSelected(true);
    }

    @Override
    public void initData() {
        // A missing extra gives 0 and so the scenic path.
        payType = getIntent().getIntExtra("payType", 0);
        // Nested choice of title: 0, 1, 2 and 4 get their own titles, and 3 or any other value
        // gets the food title.
        headView.setTitle(payType == 0 ? "买门票" : (payType == 1 ? "住酒店" : (payType == 2 ? "线路订单" : (payType == 4 ? "拼组团订单" : "订餐订单"))));
        token = SPUtils.getInstance().getString("token");
        id = getIntent().getStringExtra("id");
        // The agreement is loaded for every payType before the order-specific requests start.
        getAgreeMent();
        // payType 4 only sets its unit word here and starts no loading of its own.
        if (payType == 0) {
            initScenicOrder();
            company = "张";
        } else if (payType == 1) {
            initHotelOrder();
            company = "间";
        } else if (payType == 2) {
            initLineOrder();
            company = "个";
        } else if(payType == 3) {
            initFoodOrder();
            company = "";
        }else if(payType==4){
            company = "张";

        }


    }

    /**
     * 订餐订单 调用接口获取套餐详情 资源 和产品的预定须知 并且将齐展示在页面
     */
    public void initFoodOrder() {
        // Food orders fix the quantity at 1 and use today as the date, so the date row is hidden
        // and no picker limits are loaded here.
        tvNum.setText("1");
        num = 1;
        date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
        tvTime.setText(date);
        // Day index of today, kept for consistency with the other paths.
        selectNum = DateUtil.dateFormDay(date);
        llScenicTime.setVisibility(View.GONE);
        tvNumTitle.setText("购买数量");
        view.setVisibility(View.GONE);
        // Must run before getFoodData, because that request's callback calls
        // featureAdapter.notifyDataSetChanged and the adapter has to exist by then.
        setFoodTagAdapter();/*适配器*/
        getFoodData(); /*接口*/
        setFoodTeamOrderInfo();/*网络返回*/
    }
    /**
     * 使用接口将产品信息传递过去
     */
    private void setFoodTeamOrderInfo() {
        // Loads the food order info; on success stores the whole bean for the booking-info popup
        // and builds the contact row from its needContactInfo.
        RetrofitHelper.getApiService()
                .foodOrder("1",id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FoodOrderBean>() {
                    @Override
                    public void onSuccess(BaseResponse<FoodOrderBean> serverResponse) {
                        // The contact adapter is rebuilt from the server's list of required
                        // fields, which also drives judgeContact at pay time.
                        foodOrderBean = serverResponse.getData();
                        needContactInfo = serverResponse.getData().getProducts().getNeedContactInfo();
                        setContactAdapter(needContactInfo);

                    }
                    @Override
                    protected void onError(BaseResponse<FoodOrderBean> response) {
                        super.onError(response);
                        // Code 2 means the session is not logged in; a login that succeeds for
                        // LOGIN_REQUEST reruns initData to reload everything.
                        if(response.getCode()==2){//请求未登录
                            startActivityForResult(new Intent(ScenicOrderEditActivity.this, LoginActivity.class),LOGIN_REQUEST);
                        }

                    }

                });
    }

    /**
     * 产品标签适配器
     */

    private BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder> featureAdapter;

    /**
     * Binds the adapter to the static featureName list object itself, so getFoodData can clear and
     * addAll into that list and then only notify.
     */
    private void setFoodTagAdapter() {

        rvFeature.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        featureAdapter = new BaseQuickAdapter<FoodOrderDetailBean.ProductsBean.FeatureBean, BaseViewHolder>(R.layout.item_tag3, featureName) {
            @Override
            protected void convert(BaseViewHolder helper, FoodOrderDetailBean.ProductsBean.FeatureBean item) {
                helper.setText(R.id.tv_label, item.getFeatureName());
            }
        };
        rvFeature.setAdapter(featureAdapter);

    }

    /**
     * Scenic path: today's date and month, then two month-price requests and the detail request,
     * all in flight together; their callbacks may finish in any order and each of them writes
     * quantity state.
     */
    public void initScenicOrder() {
        date = DateUtil.date2Str(new Date(), DateUtil.dateYMD);
        tvTime.setText(date);
        llScenicTime.setVisibility(View.VISIBLE);
        llHotelTime.setVisibility(View.GONE);
        month = DateUtil.date2Str(new Date(), DateUtil.YM);
        selectNum = DateUtil.dateFormDay(date);
        datePriceUrl = "/api/scapi/app/sceneryProduct/datePrice";

        // The "current" response also picks today's day price and refills numList from its limits;
        // the "next" response only stores data for the calendar.
        getSceneryMonthPrice("current");
        getSceneryMonthPrice("next");
        // The detail callback builds the contact row, seeds info and then calls getDatePrice,
        // which sets the starting quantity and total.
        getSceneryData();
    }

    /**
     * Request code for the login screen; a RESULT_OK answer reruns initData so every request is
     * repeated.
     */
    private final int LOGIN_REQUEST = 10001;

    /**
     * Hotel path: the stay dates come from the intent, the night count is derived locally, and
     * getHotelData then sets the room limits and first total.
     */
    public void initHotelOrder() {
        llScenicTime.setVisibility(View.GONE);
        llHotelTime.setVisibility(View.VISIBLE);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // substring(5) throws when either date string is shorter than five characters or null.
        tvStartTime.setText(startTime.substring(5));
        tvEndTime.setText(endTime.substring(5));
        // The night count is computed once here and again after every hotel calendar pick.
        dayNum = DateUtil.daysBetween(startTime, endTime);
        tvTimeNum.setText("共" + dayNum + "晚");
        tvNumTitle.setText("房间数量");
        tvNum.setText("1" + "间");
        getHotelData();
    }

    /**
     * Line path: dates, prices, limits and supplier come straight from the intent; a missing "min"
     * or "max" extra becomes 0.
     */
    public void initLineOrder() {
        llLineNum.setVisibility(View.VISIBLE);
        llScenicNum.setVisibility(View.GONE);
        llScenicPrice.setVisibility(View.GONE);
        llLinePrice.setVisibility(View.VISIBLE);
        date = getIntent().getStringExtra("time");
        price = getIntent().getStringExtra("price");
        childPrice = getIntent().getStringExtra("childPrice");
        minBuyNum = getIntent().getIntExtra("min", 0);
        maxBuyNum = getIntent().getIntExtra("max", 0);
        supplierId = getIntent().getStringExtra("supplierId");

        // Adults start at the minimum purchase count and children at zero, so the first total is
        // for the smallest allowed order.
        num = minBuyNum;
        childNum = 0;
        tvLineNum.setText(num + "");
        tvLineNumChild.setText("0");
        tvLineMaxNum.setText("限购" + maxBuyNum + "张");
        tvLinePrice.setText(price);
        tvLineChildPrice.setText(childPrice);
        tvTime.setText(date);
        month = DateUtil.date2Str(new Date(), DateUtil.YM);
        // Day index of the departure date, used by the current-month line price callback.
        selectNum = DateUtil.dateFormDay(date);
        datePriceUrl = "/api/scapi/app/line/getDatePrice";
        getLineMonthPrice("current");
        getLineMonthPrice("next");
        getLineData();
        // Requested at once with the intent values, in parallel with the detail and month-price
        // requests.
        getLineOrderMoney();
    }

    /**
     * Asks the server for the line total from the id, child count, date and adult count; code 0
     * shows the money, code 2 opens login and any other code shows the server message.
     */
    private void getLineOrderMoney() {
        RetrofitHelper.getApiService().getLineMoney(id, childNum, date, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Money>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Money> moneyResponse) {
                        if (moneyResponse.getCode() == 0) {
                            totalAmount = moneyResponse.getData().getMoney() + "";
                            tvPayMoney.setText("￥" + totalAmount);
                        }else if(moneyResponse.getCode() == 2){//未登陆跳登陆
                            startActivityForResult(new Intent(ScenicOrderEditActivity.this,LoginActivity.class)
                                    , LOGIN_REQUEST);
                        }else{
                            ToastUtils.showShort(moneyResponse.getMessage());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the line detail: image (with a default banner as placeholder and error image), name,
     * contact row, then the day price.
     */
    private void getLineData() {
        RetrofitHelper.getApiService().getLineProductDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LineOrderDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<LineOrderDetailBean> o) {
                        if (o.getCode() == 0) {
                            lineResource = o.getData().getProduct();
                            if (Utils.isnotNull(lineResource.getProductImage())) {
                                Glide.with(ScenicOrderEditActivity.this).load(lineResource.getProductImage().getSource()).apply(new RequestOptions().placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default)).into(ivImg);
                            }
                            tvName.setText(lineResource.getProductName());

                            // Kept in the field as well, because the pay tap passes
                            // needContactInfo to judgeContact.
                            needContactInfo = lineResource.getNeedContactInfo();
                            setContactAdapter(lineResource.getNeedContactInfo());
                            // For a line order getDatePrice resets minBuyNum, maxBuyNum, numList,
                            // price and num from its response but leaves the line counter text as
                            // it is.
                            getDatePrice();
                        }else if(o.getCode() == 2){//未登陆跳登陆
                            startActivityForResult(new Intent(ScenicOrderEditActivity.this,LoginActivity.class)
                                    , LOGIN_REQUEST);
                        }else{
                            ToastUtils.showShort(o.getMessage());

                        }
                    }
                });
    }


    /**
     * Loads one month of line prices; "current" also picks the entry for the chosen day and "next"
     * only stores data for the calendar.
     */
    private void getLineMonthPrice(final String type) {
        RetrofitHelper.getApiService().getLineMonthPrice1(id, month, supplierId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LineMonthPriceBean>() {
                    @Override
                    public void onSuccess(BaseResponse<LineMonthPriceBean> o) {
                        if (o.getCode() == 0) {
                            if ("current".equals(type)) {
                                currentLineMonthPrice = o.getData();
                                // Picks day selectNum with a 1-based offset; if the list is
                                // shorter than selectNum, get throws.
                                lineDatePriceBean = currentLineMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
                            } else if ("next".equals(type)) {
                                nextLineMonthPrice = o.getData();
                            }
                        }else if(o.getCode() == 2){//未登陆跳登陆
                            startActivityForResult(new Intent(ScenicOrderEditActivity.this,LoginActivity.class)
                                    , LOGIN_REQUEST);
                        }else{
                            ToastUtils.showShort(o.getMessage());

                        }
                    }
                });
    }


    /**
     * Loads the scenic ticket detail; on code 0 it fills name, price and image, builds the contact
     * row and then fetches the day price that sets the quantity limits.
     */
    public void getSceneryData() {
        RetrofitHelper.getApiService().getSecneryTicketOrder(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<SceneryTicketOrderEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<SceneryTicketOrderEntity> o) {
                        if (o.getCode() == 0) {
                            sceneryResource = o.getData();
                            // Shows the first image's thumbnail only when the image list is
                            // present and non-empty.
                            if (Utils.isnotNull(sceneryResource.getProductImages()) && sceneryResource.getProductImages().size() > 0) {
                                Glide.with(ScenicOrderEditActivity.this).load(sceneryResource.getProductImages().get(0).getThumbnail()).into(ivImg);
                            }
                            tvName.setText(sceneryResource.getName());
                            tvPrice.setText(sceneryResource.getSellPrice());
                            needContactInfo = sceneryResource.getNeedContactInfo();
                            // Seeds the passenger field list with the contact fields, so judgeInfo
                            // has names to test before any passenger row has been bound.
                            info = needContactInfo;
                            setContactAdapter(sceneryResource.getNeedContactInfo());
                            //限制购票数基础数据
                            getDatePrice();
                        }else if(o.getCode() == 2){//未登陆跳登陆
                            startActivityForResult(new Intent(ScenicOrderEditActivity.this, LoginActivity.class), LOGIN_REQUEST);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Asks for the hotel total from the stay dates and room count; only a code-0 answer updates
     * the display.
     */
    private void getHotelOrderMoney() {
        RetrofitHelper.getApiService().getHotelOrderMoney(id, startTime, endTime, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Money>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Money> moneyResponse) {
                        // Only a successful response carries data.
                        if (moneyResponse.getCode() == 0) {
                            // The stored total is later copied into the pay request.
                            totalAmount = moneyResponse.getData().getMoney();
                            tvPayMoney.setText("￥" + totalAmount);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Refreshes the scenic total; called after day-price loads, quantity picks and calendar picks.
     */
    private void getSceneryMoney() {
        // The scenic total is priced on the server from the date shown and the quantity.
        RetrofitHelper.getApiService()
                .getSceneryMoney(id, tvTime.getText().toString().trim(), num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Money>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Money> moneyResponse) {
                        // The total is written without checking the response code.
                        totalAmount = moneyResponse.getData().getMoney() + "";
                        tvPayMoney.setText("￥" + totalAmount);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the hotel detail; code 0 fills the page and limits, and any other code opens the login
     * screen.
     */
    public void getHotelData() {
        RetrofitHelper.getApiService().getHotelProductDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<HotelProductDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<HotelProductDetailBean> o) {
                        if (o.getCode() == 0) {
                            hotelResource = o.getData().getProduct();
                            if (Utils.isnotNull(hotelResource.getProductImages()) && hotelResource.getProductImages().size() > 0) {
                                Glide.with(ScenicOrderEditActivity.this).load(hotelResource.getProductImages().get(0).getThumbnail()).into(ivImg);
                            }
                            tvName.setText(hotelResource.getName());
                            // The day price is both shown and kept as the unit price for the pay
                            // popup.
                            tvPrice.setText(hotelResource.getDayPrice() + "");
                            price = hotelResource.getDayPrice() + "";
                            needContactInfo = hotelResource.getNeedContactInfo();
                            setContactAdapter(hotelResource.getNeedContactInfo());
                            minBuyNum = hotelResource.getMinBuyNum();
                            maxBuyNum = hotelResource.getMaxBuyNum();
                            // Adds one option per room count, for example min 1 and max 3 add "1",
                            // "2" and "3"; this loop appends without clearing numList first.
                            for (int i = minBuyNum; i <= maxBuyNum; i++) {
                                numList.add("" + i);
                            }
                            // Starts at the minimum room count and then fetches the matching
                            // total.
                            num = minBuyNum;
                            tvNum.setText(num + "间");
                            getHotelOrderMoney();
                        }else{//未登陆跳登陆
                            startActivityForResult(new Intent(ScenicOrderEditActivity.this,LoginActivity.class)
                                    , LOGIN_REQUEST);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 点餐获取套餐详情
     */

    public void getFoodData() {
        // Loads the food package detail: image, name, unit price and feature tags.
        RetrofitHelper.getApiService().getFoodOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FoodOrderDetailBean>() {

                    @Override
                    public void onSuccess(BaseResponse<FoodOrderDetailBean> foodOrderDetailBean) {
                        foodResource = foodOrderDetailBean.getData().getProducts();
                        /**
                         *获取产品的图片将其展示在页面中
                         */
                        if (Utils.isnotNull(foodResource.getProductImages()) && foodResource.getProductImages().size() > 0) {
                            Glide.with(ScenicOrderEditActivity.this).load(foodResource.getProductImages().get(0).getThumbnail()).into(ivImg);
                        }
                        /**
                         *获取产品的名字
                         */
                        tvName.setText(foodResource.getName());
                        /**
                         *获取产品的价格
                         */
                        tvPrice.setText(foodResource.getDayPrice().getPrice() + "");
                        // With the quantity fixed at 1 the unit price is shown as the total
                        // without a money request.
                        price = foodResource.getDayPrice().getPrice() + "";
                        tvPayMoney.setText("￥" + foodResource.getDayPrice().getPrice());
                        /**
                         *获取产品的标签
                         */
                        featureName.clear();
                        featureName.addAll(foodResource.getFeature());
                        featureAdapter.notifyDataSetChanged();

                    }
                });

    }

    /**
     * One handler for every clickable control; cases are matched by view id.
     */
    @OnClick({R.id.iv_line_order_num_minus, R.id.iv_line_order_num_minus_child, R.id.iv_line_order_num_plus, R.id.iv_line_order_num_plus_child, R.id.ll_scenic_order_num, R.id.ll_scenic_order_time, R.id.tv_scenic_order_agreement, R.id.tv_scenic_order_info, R.id.tv_scenic_order_pay, R.id.tv_scenic_order_pay_info,R.id.ll_hotel_order_time})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            // Adult minus: at or below minBuyNum it only greys the icon; otherwise it decrements,
            // rebuilds the passenger rows, recolours both plus icons from the combined count and
            // refetches the total. With max 5, 3 adults and 2 children the plus icons are grey;
            // one minus makes 2 + 2 = 4 and they turn normal.
            case R.id.iv_line_order_num_minus:
                if (num <= minBuyNum) {
                    ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
                } else {
                    ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
                    num--;
                    tvLineNum.setText(num + "");
                    setInfoAdapter(true);
                    if (num + childNum >= maxBuyNum) {
                        ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                        ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                    } else {
                        ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                        ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                    }
                    getLineOrderMoney();
                }
                break;
            // With a limit of 1 the child counters do nothing, since the single allowed seat must
            // be the adult.
            case R.id.iv_line_order_num_minus_child:
                if(maxBuyNum == 1){
                    return;
                }
                // Child minus: at zero it only greys the icon; otherwise it decrements and follows
                // the same refresh as the adult minus.
                if (childNum <= 0) {
                    ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
                } else {
                    ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
                    childNum--;
                    tvLineNumChild.setText(childNum + "");
                    setInfoAdapter(true);
                    if (num + childNum >= maxBuyNum) {
                        ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                        ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                    } else {
                        ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                        ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                    }
                    getLineOrderMoney();
                }
                break;
            // Adult plus: the count rises only while adults plus children stay under maxBuyNum,
            // then all icons are recoloured. With max 4, 2 adults and 1 child, the tap makes 3 + 1
            // = 4, so both plus icons turn grey.
            case R.id.iv_line_order_num_plus:
                if (num >= maxBuyNum) {
                    ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                } else {
                    ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                    // This early check is overwritten by the recolouring below whenever the count
                    // does not change.
                    if (num + childNum >= maxBuyNum) {
                        ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                        ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                    }
                    if (num + childNum < maxBuyNum) {
                        num++;
                        tvLineNum.setText(num + "");
                        setInfoAdapter(true);
                    }
                    if (num + childNum >= maxBuyNum) {
                        ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                        ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                    } else {
                        ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                        ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                    }
                    if (childNum <= 0) {
                        ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
                    } else {
                        ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
                    }
                    if (num <= minBuyNum) {
                        ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
                    } else {
                        ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
                    }
                    getLineOrderMoney();
                }
                break;
            // Child plus: it returns at once for a limit of 1 and otherwise rises only while the
            // combined count is under maxBuyNum, then recolours every icon and refetches the
            // total.
            case R.id.iv_line_order_num_plus_child:
                if(maxBuyNum == 1){
                    return;
                }
                if (childNum >= maxBuyNum) {
                    ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                } else {
                    ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                    if (num + childNum < maxBuyNum) {
                        childNum++;
                        tvLineNumChild.setText(childNum + "");
                        setInfoAdapter(true);
                    }
                    if (num + childNum >= maxBuyNum) {
                        ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                        ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_disabled);
                    } else {
                        ivLinePlusChild.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                        ivLinePlus.setImageResource(R.mipmap.travel_specialty_cart_number_plus_normal);
                    }
                    if (childNum <= 0) {
                        ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
                    } else {
                        ivLineMinusChild.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
                    }
                    if (num <= minBuyNum) {
                        ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_disabled);
                    } else {
                        ivLineMinus.setImageResource(R.mipmap.travel_specialty_cart_number_minus_normal);
                    }
                    getLineOrderMoney();
                }
                break;
            // Quantity picker; it does nothing until some callback has filled numList.
            case R.id.ll_scenic_order_num:
                if (numList.size() <= 0) {
                    return;
                }
                // Selecting an option sets num from the option text, e.g. the option "3" at
                // position 2 gives num 3 and numIndex 2; scenic orders then rebuild passengers and
                // refetch the total, hotel orders fetch their total inline, and other kinds only
                // change num.
                pvOptions = new OptionsPickerView.Builder(ScenicOrderEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int op, int option2, View v) {
                        if (numList.size() <= 0) {
                            return;
                        }
                        tvNum.setText(numList.get(options1) + company);
                        numIndex = options1;
                        num = Integer.parseInt(numList.get(options1));
                        /*获取人员信息*/
                        if (payType == 0) {
                            /**
                             * 景点购票里获取价格
                             */
                            setInfoAdapter(true);
                            getSceneryMoney();
                        } else if (payType == 1) {
                            RetrofitHelper.getApiService()
                                    .getHotelOrderMoney(id, startTime, endTime, num)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<BaseResponse<Money>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(BaseResponse<Money> moneyResponse) {
                                            totalAmount = moneyResponse.getData().getMoney() + "";
                                            tvPayMoney.setText("￥" + totalAmount);
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {

                                        }
                                    });
                        }
                    }
                })
                        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                            @Override
                            public void customLayout(View v) {
                                // The custom layout's confirm button calls returnData, which
                                // delivers the selection to the listener above, and then
                                // dismisses; cancel only dismisses.
                                final TextView tvSubmit = v.findViewById(R.id.choose_date_sure);
                                TextView ivCancel = v.findViewById(R.id.choose_date_cancel);
                                tvSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvOptions.returnData();
                                        pvOptions.dismiss();
                                    }
                                });
                                ivCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvOptions.dismiss();
                                    }
                                });
                            }
                        })
                        .isDialog(false)
                        .setSelectOptions(numIndex)
                        .build();
                pvOptions.setPicker(numList);
                pvOptions.show();
                break;
            // Date picker: the calendar gets the current date and, for line or scenic/group
            // orders, both month price sets; request 100 with result 200 is handled in
            // onActivityResult.
            case R.id.ll_scenic_order_time:
                Bundle dayBundle = new Bundle();
                bundle = new Bundle();
                bundle.putString("begDate", date);
                if (payType == 2) {
                    bundle.putSerializable("current", currentLineMonthPrice);
                    bundle.putSerializable("next", nextLineMonthPrice);
                } else if (payType == 0||payType==4) {
                    bundle.putSerializable("current", currentMonthPrice);
                    bundle.putSerializable("next", nextMonthPrice);
                }
                bundle.putInt("type", payType);
                Intent intent = new Intent(ScenicOrderEditActivity.this, CalendarActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
                break;
            // Hotel stay picker: asks the calendar for a start and end date under request 101.
            case R.id.ll_hotel_order_time://酒店日期
                bundle = new Bundle();
                bundle.putBoolean("isSelectDouble", true);
                bundle.putString("endDate", endTime);
                bundle.putString("begDate", startTime);
                bundle.putInt("type", payType);
                Intent hotelIntent = new Intent(ScenicOrderEditActivity.this, CalendarActivity.class);
                hotelIntent.putExtras(bundle);
                startActivityForResult(hotelIntent, 101);
                break;
            // Opens the agreement text; the tap also marks the agreement as accepted.
            case R.id.tv_scenic_order_agreement:
                bundle = new Bundle();
                bundle.putString("tag", agreementTitle);
                bundle.putString("CONTENT", agreementContent);
                Intent webIntent = new Intent(ScenicOrderEditActivity.this, WebActivity.class);
                webIntent.putExtras(bundle);
                startActivity(webIntent);
                tvAgreement.setSelected(true);
                break;
            // Booking-info popup built from whichever detail object matches payType; when that
            // object has not loaded yet a toast is shown instead.
            case R.id.tv_scenic_order_info:
                if (payType == 0) {
                    if (Utils.isnotNull(sceneryResource)) {
                        CommonWindow.PayInfoWindow(ScenicOrderEditActivity.this, scrollView, sceneryResource.getRefundInfo(), sceneryResource.getFeeInfo(), sceneryResource.getFeeExclude(), sceneryResource.getRemind(),sceneryResource.getEnterSightLimitType(),sceneryResource.getRefundRule());
                    } else {
                        ToastUtils.showShort("暂无预订须知信息");
                    }
                } else if (payType == 1) {
                    if (Utils.isnotNull(hotelResource)) {
                        CommonWindow.PayInfoWindow(ScenicOrderEditActivity.this, scrollView, hotelResource.getRefundInfo(), hotelResource.getFeeInfo(), hotelResource.getFeeExclude(), hotelResource.getRemind(),hotelResource.getEnterSightLimitType(),hotelResource.getRefundRule());
                    } else {
                        ToastUtils.showShort("暂无预订须知信息");
                    }
                } else if (payType == 2) {
                    if (!Utils.isnotNull(lineResource)) {
                        ToastUtils.showShort("暂无预订须知信息");
                        break;
                    }
                    // Joins every fee-exclusion item's content with no separator for the popup.
                    StringBuilder feeExclude = new StringBuilder();
                    // lineResource is null until the line detail arrives, so tapping this early
                    // only shows a toast.
                    for (int i = 0; i < lineResource.getFeeExclude().size(); i++) {
                        feeExclude.append(lineResource.getFeeExclude().get(i).getContent());
                    }
                    CommonWindow.PayInfoWindow(ScenicOrderEditActivity.this, scrollView, lineResource.getRefundInfo(), "", feeExclude.toString(), lineResource.getRemind(),lineResource.getEnterSightLimitType(),lineResource.getRefundRule());
                } else if(payType == 3){
                    if (!Utils.isnotNull(foodOrderBean)) {
                        ToastUtils.showShort("暂无预订须知信息");
                        break;
                    }
                    CommonWindow.PayInfoWindow(ScenicOrderEditActivity.this, scrollView,  foodOrderBean.getProducts().getRefundInfo(), foodOrderBean.getProducts().getFeeInfo(), "", foodOrderBean.getProducts().getRemind(),foodOrderBean.getProducts().getEnterSightLimitType(),"");
                }else if(payType == 4){
                    if (!Utils.isnotNull(groupOrderBean)) {
                        ToastUtils.showShort("暂无预订须知信息");
                        break;
                    }
                    CommonWindow.PayInfoWindow(ScenicOrderEditActivity.this, scrollView,  groupOrderBean.getData().getProduct().getRefundInfo(), groupOrderBean.getData().getProduct().getFeeInfo(),  groupOrderBean.getData().getProduct().getFeeInfo(), groupOrderBean.getData().getProduct().getRemind(),groupOrderBean.getData().getProduct().getEnterSightLimitType(),"");
                }

                break;
            // Pay sequence: the agreement check, then the contact fields, then (for scenic and
            // line) the passenger fields; any failure returns after its toast, and only then is
            // the save request for the current payType sent.
            case R.id.tv_scenic_order_pay://去支付
                if (!tvAgreement.isSelected()) {
                    ToastUtils.showShort("请阅读并同意购买协议");
                    return;
                }
                //判断订单信息输入是否正确
                if (!judgeContact(needContactInfo)) {
                    return;
                }
                // Passenger fields are validated only for scenic and line orders.
                if (payType == 0||payType == 2) {
                    if (!judgeInfo()) {
                        return;
                    }
                }
                if (payType == 0) {
                    // All passenger rows are sent as one JSON array string.
                    String informations = new Gson().toJson(passengerInfosList);
                    String contacts = "";
                    // The first contact carries the order totals: date, total, unit price and
                    // quantity are copied in before it is serialised.
                    if (contactList.size() > 0) {
                        contactList.get(0).setDate(date);
                        contactList.get(0).setDate(date);
                        contactList.get(0).setTotalAmount(totalAmount);
                        contactList.get(0).setPrice(price);
                        contactList.get(0).setQuantity(num + "");
                        contacts = new Gson().toJson(contactList.get(0));
                    }

                    // On success it opens the payment-choice screen with the new order id; this
                    // path uses startActivity, so no result comes back here.
                    RetrofitHelper.getApiService()
                            .saveSceneryOrder(informations, id, contacts)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new DefaultObserver<OrderResponse>() {
                                @Override
                                public void onSuccess(BaseResponse<OrderResponse> response) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("payType", 0);
                                    bundle.putString("orderId", response.getData().getOrderId() + "");
                                    Intent intent1 = new Intent(ScenicOrderEditActivity.this, ScenicOrderChooseActivity.class);
                                    intent1.putExtras(bundle);
                                    startActivity(intent1);
                                }
                            });

                } else if (payType == 1) {
                    // Reads contactList.get(0), which exists only after getHotelData's success has
                    // built the contact row.
                    RetrofitHelper.getApiService()
                            .saveHotelOrder(id, contactList.get(0).getContactPhone(), dayNum, startTime, endTime, contactList.get(0).getContactName(), num)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<BaseResponse<OrderResponse>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(BaseResponse<OrderResponse> orderResponse) {

                                    // Code 0 opens the payment-choice screen with the order id and
                                    // stay details; any other code shows the server message.
                                    if (orderResponse.getCode() == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("orderId", "" + orderResponse.getData().getOrderId());
                                        bundle.putInt("payType", 1);
                                        bundle.putString("startTime", startTime);
                                        bundle.putString("endTime", endTime);
                                        bundle.putString("dayNum", dayNum + "");
                                        Intent intent1 = new Intent(ScenicOrderEditActivity.this, ScenicOrderChooseActivity.class);
                                        intent1.putExtras(bundle);
                                        startActivity(intent1);
                                    }else{
                                        ToastUtils.showShort(orderResponse.getMessage());

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                } else if (payType == 2) {

                    // Children and adults share passengerInfosList; it is sent as JSON, or as an
                    // empty string when there are no rows.
                    String childs = "";
                    if (Utils.isnotNull(passengerInfosList) && passengerInfosList.size() > 0) {
                        childs = new Gson().toJson(passengerInfosList);
                    }
                    String contacts = "";
                    if (Utils.isnotNull(contactList) && contactList.size() > 0) {
                        contactList.get(0).setDate(date);
                        contactList.get(0).setTotalAmount(totalAmount);
                        contactList.get(0).setPrice(price);
                        contactList.get(0).setChild(childNum + "");
                        contactList.get(0).setChildPrice(childPrice);
                        contactList.get(0).setQuantity(num + "");
                        contacts = new Gson().toJson(contactList.get(0));
                    }
                    // Needs lineResource for the per-order passenger count, so the line detail
                    // must have loaded.
                    saveLineOrder(id, contacts, supplierId, passengerInfosList, lineResource.getPassengerInfoPerNum() + "", tvName.getText().toString().trim(), childs);

                }else if(payType == 3){
                    // Food orders send passengers and the first contact as JSON strings the same
                    // way.
                    String passengerInfos = "";
                    if (Utils.isnotNull(passengerInfosList) && passengerInfosList.size() > 0) {
                        passengerInfos = new Gson().toJson(passengerInfosList);
                    }
                    String contacts = "";
                    if (Utils.isnotNull(contactList) && contactList.size() > 0) {
                        contactList.get(0).setDate(date);
                        contactList.get(0).setTotalAmount(totalAmount);
                        contactList.get(0).setPrice(price);
                        contactList.get(0).setQuantity(num + "");
                        contacts = new Gson().toJson(contactList.get(0));
                    }
                    RetrofitHelper.getApiService().saveFoodOrder(id,contacts,passengerInfos).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new DefaultObserver<OrderResponse>() {
                                @Override
                                public void onSuccess(BaseResponse<OrderResponse> response) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("payType", 3);
                                    bundle.putString("orderId", response.getData().getOrderId() + "");
                                    Intent intent1 = new Intent(ScenicOrderEditActivity.this, ScenicOrderChooseActivity.class);
                                    intent1.putExtras(bundle);
                                    // Request code 2: a result code of 2 from the payment-choice
                                    // screen closes this screen.
                                    startActivityForResult(intent1,2);
                                }
                            });
                }
                break;
            case R.id.tv_scenic_order_pay_info:
                // Opens the price detail popup from the current name, unit price and quantity.
                CommonWindow.PayInfoDetailWindow(ScenicOrderEditActivity.this, llPay, tvName.getText().toString().trim(), price, num + "");
                break;
        }
    }

    /**
     * Posts the line order with its id, supplier, per-order passenger count, contact JSON and
     * passenger JSON; success opens the payment-choice screen for a result under request code 2.
     */
    private void saveLineOrder(String id, String contacts, String supplierId, List<PassengerInfo> passengerInfosList, String passengerInfoPerNum, String productName, String childs) {
        RetrofitHelper.getApiService()
                .saveLineOrder(id, supplierId, passengerInfoPerNum, contacts, childs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<OrderResponse>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderResponse> data) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("payType", 2);
                        bundle.putString("orderId", data.getData().getOrderId() + "");
                        Intent intent = new Intent(ScenicOrderEditActivity.this, ScenicOrderChooseActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent,2);
                    }
                });
    }


    /**
     * 联系人
     */
    public void setContactAdapter(final String needContactInfo) {
        // Resets contactList to one fresh SceneryOrder and binds a new adapter, so any contact
        // typed before this call is dropped.
        SceneryOrder contactData = new SceneryOrder();
        contactList.clear();
        contactList.add(contactData);
        contactAdapter = new BaseQuickAdapter<SceneryOrder, BaseViewHolder>(R.layout.include_scenery_order_item, contactList) {


            @Override
            protected void convert(final BaseViewHolder helper, final SceneryOrder item) {
                // Rows are only ever made visible here, so fields not named in needContactInfo
                // keep the visibility set in the layout.
                if (Utils.isnotNull(needContactInfo)) {
                    if (needContactInfo.contains("name")) {
                        helper.setVisible(R.id.ll_item_name, true);
                    }
                    if (needContactInfo.contains("phone")) {
                        helper.setVisible(R.id.ll_item_phone, true);
                    }
                    if (needContactInfo.contains("pinyin")) {
                        helper.setVisible(R.id.ll_item_name_pinyin, true);
                    }
                    if (needContactInfo.contains("guideno")) {
                        helper.setVisible(R.id.ll_item_guide_card, true);
                    }
                    if (needContactInfo.contains("guidename")) {
                        helper.setVisible(R.id.ll_item_guide_name, true);
                    }
                    if (needContactInfo.contains("guideidcard")) {
                        helper.setVisible(R.id.ll_item_guide_idcard, true);
                    }
                }
                // Refills the edit fields from the model when they hold values, so a rebind after
                // a contact pick shows the picked name and phone.
                if (Utils.isnotNull(item.getContactName())) {
                    helper.setText(R.id.et_item_name, item.getContactName() + "");
                }
                if (Utils.isnotNull(item.getContactPhone())) {
                    helper.setText(R.id.et_item_phone, item.getContactPhone() + "");
                }
                if (Utils.isnotNull(item.getContactPinyin())) {
                    helper.setText(R.id.et_item_name_pinyin, item.getContactPinyin());
                }
                ((EditText) helper.getView(R.id.et_item_name)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            item.setContactName("");
                        } else {
                            item.setContactName(editable.toString());
                        }

                    }
                });
                ((EditText) helper.getView(R.id.et_item_phone)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            item.setContactPhone("");
                        } else {
                            item.setContactPhone(editable.toString());
                        }

                    }
                });
                ((EditText) helper.getView(R.id.et_item_name_pinyin)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            item.setContactPinyin("");
                        } else {
                            item.setContactPinyin(editable.toString());
                        }

                    }
                });
                ((EditText) helper.getView(R.id.et_item_guide_name)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            item.setGuideName("");
                        } else {
                            item.setGuideName(editable.toString());
                        }
                    }
                });
                ((EditText) helper.getView(R.id.et_item_guide_idcard)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            item.setGuideIdcard("");
                        } else {
                            item.setGuideIdcard(editable.toString());
                        }
                    }
                });
                ((EditText) helper.getView(R.id.et_item_guide_card)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            item.setGuideNo("");
                        } else {
                            item.setGuideNo(editable.toString());
                        }
                    }
                });
                // The row position is passed to the contact chooser and returned with its result,
                // so onActivityResult knows which contact to fill.
                helper.setOnClickListener(R.id.iv_item_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", helper.getPosition());
                        Intent intent = new Intent(ScenicOrderEditActivity.this, ChooseContactActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 2);
                    }
                });
                helper.setOnClickListener(R.id.iv_item_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", helper.getPosition());
                        Intent intent = new Intent(ScenicOrderEditActivity.this, ChooseContactActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 2);
                    }
                });

            }
        };
        listContact.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        listContact.setAdapter(contactAdapter);
    }

    /**
     * Checks only the first contact; each required field that is blank shows its own toast and
     * clears the flag, so several toasts can fire at once. An empty contact list or an empty
     * needInfo returns true.
     */
    public boolean judgeContact(String needInfo) {
        boolean flag = true;
        if (Utils.isnotNull(contactList) && contactList.size() > 0) {
            SceneryOrder contact = contactList.get(0);
            if (Utils.isnotNull(needInfo)) {
                if (needInfo.contains("name") && !Utils.isnotNull(contact.getContactName())) {
                    ToastUtils.showShort("请输入联系人姓名");
                    flag = false;
                }
                if (needInfo.contains("phone") && !Utils.isnotNull(contact.getContactPhone())) {
                    ToastUtils.showShort("请输入联系人的联系方式");
                    flag = false;
                }
                if (needInfo.contains("pinyin") && !Utils.isnotNull(contact.getContactPinyin())) {
                    ToastUtils.showShort("请输入联系人姓名拼音");
                    flag = false;
                }
                if (needInfo.contains("guideno") && !Utils.isnotNull(contact.getGuideNo())) {
                    ToastUtils.showShort("请输入导游证号");
                    flag = false;
                }
                if (needInfo.contains("guidename") && !Utils.isnotNull(contact.getGuideName())) {
                    ToastUtils.showShort("请输入导游姓名");
                    flag = false;
                }
            }
        }
        return flag;
    }

    /**
     * Passenger field spec from the last setInfoAdapter(true) for scenic or line orders; row
     * binding reads it to show fields and grow info.
     */
    List<SceneryTicketOrderEntity.PassengerInfoBean.PassengerInfosBean> contactInfosBean = null;

    /**
     * With isInit true it rebuilds passengerInfosList from the counts; with false it keeps the
     * rows and their typed data and only rebinds. Either way a new layout manager and adapter are
     * attached.
     */
    public void setInfoAdapter(boolean isInit) {

        if (isInit) {
            passengerInfosList.clear();
            // Cleared so that binding rebuilds the required-field list from the current spec.
            info = "";
            int personNum = 0;
            if (payType == 0) {
                // Reads sceneryResource or lineResource, which are filled only by their detail
                // requests; if those requests have not returned yet, nothing is built.
                if (!Utils.isnotNull(sceneryResource)) {
                    return;
                }
                contactInfosBean = sceneryResource.getPassengerInfo().getPassengerInfos();
                personNum = sceneryResource.getPassengerInfoPerNum();
            } else if (payType == 2) {
                if (!Utils.isnotNull(lineResource)) {
                    return;
                }
                personNum = lineResource.getPassengerInfoPerNum();
                contactInfosBean = lineResource.getPassengerInfo().getPassengerInfos();
            }
            // passengerInfoPerNum decides the rows: 0 gives none, 1 gives one row per adult and
            // then one per child, 9999 gives a single row, and other values give none. Kinds other
            // than scenic and line leave it at 0.
            if (personNum == 0) {
                return;
            } else if (personNum == 1) {
                // Adults and children number from 0 separately, so 2 adults and 1 child give rows
                // (0, adult), (1, adult) and (0, child).
                for (int i = 0; i < num; i++) {
                    PassengerInfo passengerInfo = new PassengerInfo();
                    passengerInfo.setNum(i);
                    passengerInfo.setType(0);
                    passengerInfosList.add(passengerInfo);
                }
                for (int i = 0; i < childNum; i++) {
                    PassengerInfo passengerInfo = new PassengerInfo();
                    passengerInfo.setNum(i);
                    passengerInfo.setType(1);
                    passengerInfosList.add(passengerInfo);
                }
            } else if (personNum == 9999) {
                PassengerInfo passengerInfo = new PassengerInfo();
                passengerInfo.setNum(0);
                passengerInfosList.add(passengerInfo);
            }
        }
        // Non-scrolling layout manager, so all rows are laid out inside the page's ScrollView.
        listInfo.setLayoutManager(new LinearLayoutManager(ScenicOrderEditActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        infoAdapter = new BaseQuickAdapter<PassengerInfo, BaseViewHolder>(R.layout.include_scenery_order_item, passengerInfosList) {
            @Override
            protected void convert(final BaseViewHolder holder, final PassengerInfo passengerInfo) {
                // Row titles: number 0 shows no index and others show number + 1, so adult rows 0
                // and 1 read as the plain title and then the title with 2; line rows also carry an
                // adult or child tag from the type.
                if (payType == 0) {
                    if (passengerInfo.getNum() != 0) {
                        holder.setText(R.id.tv_item_title, "游玩人信息" + (passengerInfo.getNum() + 1));
                    } else {
                        holder.setText(R.id.tv_item_title, "游玩人信息");
                    }
                } else if (payType == 2) {

                    if (passengerInfo.getNum() != 0) {
                        if(passengerInfo.getType()==0){
                            holder.setText(R.id.tv_item_title, "出行人信息" + (passengerInfo.getNum() + 1) + "(成人票)");
                        }else{
                            holder.setText(R.id.tv_item_title, "出行人信息" + (passengerInfo.getNum() + 1) + "(儿童票)");
                        }

                    } else {
                        if(passengerInfo.getType()==0){
                            holder.setText(R.id.tv_item_title, "出行人信息(成人票)");
                        }else{
                            holder.setText(R.id.tv_item_title, "出行人信息(儿童票)");
                        }
                    }
                }
                // While binding, each spec entry's name is appended to info, plus "type" when it
                // has credential types; info therefore grows with every bind, and contains tests
                // are unaffected by the repeats.
                if (Utils.isnotNull(contactInfosBean)) {
                    for (int j = 0; j < contactInfosBean.size(); j++) {
                        info = info + contactInfosBean.get(j).getName() + ",";
                        if ("name".equals(contactInfosBean.get(j).getName())) {
                            holder.setVisible(R.id.ll_item_name, true);
                        }
                        if ("phone".equals(contactInfosBean.get(j).getName())) {
                            holder.setVisible(R.id.ll_item_phone, true);
                        }
                        if ("pinyin".equals(contactInfosBean.get(j).getName())) {
                            holder.setVisible(R.id.ll_item_name_pinyin, true);
                        }
                        List<SceneryTicketOrderEntity.PassengerInfoBean.PassengerInfosBean.CredentialsTypeBean> type = contactInfosBean.get(j).getCredentialsType();
                        if (Utils.isnotNull(type) && type.size() > 0) {
                            info = info + "type" + ",";
                            holder.setVisible(R.id.ll_item_card_type, true);
                            holder.setVisible(R.id.ll_item_card, true);
                            final String[] typeName = new String[]{""};
                            for (int i = 0; i < type.size(); i++) {
                                // Adds each credential label once to the shared picker list; the
                                // first label is also written as the row's default text.
                                if (!typeList.contains(type.get(i).getValue())) {
                                    typeList.add(type.get(i).getValue());
                                }
                                if (i == 0) {
                                    typeName[0] = type.get(0).getValue();
                                    holder.setText(R.id.tv_item_card_type, type.get(0).getValue());
                                }
                            }
                            // Opens a picker over typeList for this row; the chosen label is shown
                            // and mapped to a stored code.
                            holder.setOnClickListener(R.id.ll_item_card_type, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    pvOptions = new OptionsPickerView.Builder(ScenicOrderEditActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int options1, int op, int option2, View v) {
                                            holder.setText(R.id.tv_item_card_type, typeList.get(options1));
                                            /**
                                             * 线路订单中联系人的证件类型
                                             */
                                            if ("身份证".equals(typeList.get(options1))) {
                                                passengerInfo.setCredentialsType("Idcard");
                                            } else if ("护照".equals(typeList.get(options1))) {
                                                passengerInfo.setCredentialsType("Passport");
                                            } else if ("台胞证".equals(typeList.get(options1))) {
                                                passengerInfo.setCredentialsType("TaiwanPermit");
                                            } else if ("港澳通行证".equals(typeList.get(options1))) {
                                                passengerInfo.setCredentialsType("HKAndMacauPermit");
                                            }
                                            // Remembered so the next credential picker opens on
                                            // the same position.
                                            typeIndex = options1;
                                        }
                                    })
                                            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                                @Override
                                                public void customLayout(View v) {
                                                    final TextView tvSubmit = v.findViewById(R.id.choose_date_sure);
                                                    TextView ivCancel = v.findViewById(R.id.choose_date_cancel);
                                                    tvSubmit.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            pvOptions.returnData();
                                                            pvOptions.dismiss();
                                                        }
                                                    });
                                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            pvOptions.dismiss();
                                                        }
                                                    });
                                                }
                                            })
                                            .isDialog(false)
                                            .setSelectOptions(typeIndex)
                                            .build();
                                    pvOptions.setPicker(typeList);
                                    pvOptions.show();
                                }
                            });
                        }
                    }
                }
                ((EditText) holder.getView(R.id.et_item_name)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            passengerInfo.setName("");
                        } else {
                            passengerInfo.setName(editable.toString());
                        }

                    }
                });
                ((EditText) holder.getView(R.id.et_item_name_pinyin)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            passengerInfo.setPinyin("");
                        } else {
                            passengerInfo.setPinyin(editable.toString());
                        }

                    }
                });

                ((EditText) holder.getView(R.id.et_item_phone)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            passengerInfo.setPhone("");
                        } else {
                            passengerInfo.setPhone(editable.toString());
                        }

                    }
                });

                ((EditText) holder.getView(R.id.et_item_card)).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        if (TextUtils.isEmpty(editable)) {
                            passengerInfo.setCredentials("");
                        } else {
                            passengerInfo.setCredentials(editable.toString());
                        }
                    }
                });
                // Request code 1: onActivityResult copies the picked contact into the passenger at
                // this row's position.
                holder.setOnClickListener(R.id.iv_item_name, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", holder.getPosition());
                        Intent intent = new Intent(ScenicOrderEditActivity.this, ChooseContactActivity.class);
                        intent.putExtras(bundle);
                        // Request code 1: onActivityResult fills this passenger from the pick.
                        startActivityForResult(intent, 1);
                    }
                });
                holder.setOnClickListener(R.id.iv_item_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", holder.getPosition());
                        Intent intent = new Intent(ScenicOrderEditActivity.this, ChooseContactActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 1);
                    }
                });
                // Rebinding refills every field from the model, so a recycled row shows its own
                // passenger's data.
                holder.setText(R.id.et_item_name, passengerInfo.getName());
                holder.setText(R.id.et_item_phone, passengerInfo.getPhone());
                holder.setText(R.id.et_item_name_pinyin, passengerInfo.getPinyin());
                holder.setText(R.id.et_item_card, passengerInfo.getCredentials());
                // Maps the stored code back to its label; because this runs after the default
                // label set in the credential loop, a row with no type shows the placeholder.
                if ("Idcard".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "身份证");
                } else if ("Passport".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "护照");
                } else if ("TaiwanPermit".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "台胞证");
                } else if ("HKAndMacauPermit".equals(passengerInfo.getCredentialsType())) {
                    holder.setText(R.id.tv_item_card_type, "港澳通行证");
                } else {
                    holder.setText(R.id.tv_item_card_type, "请选择");
                }

            }
        };
        listInfo.setAdapter(infoAdapter);
    }

    /**
     * For each passenger tests the fields named in info; every missing one shows a toast numbered
     * from 1 and clears the flag. An empty list or empty info returns true.
     */
    public boolean judgeInfo() {
        boolean flag = true;
        if (Utils.isnotNull(passengerInfosList) && passengerInfosList.size() > 0) {
            for (int i = 0; i < passengerInfosList.size(); i++) {
                PassengerInfo passengerInfo = passengerInfosList.get(i);
                passengerInfo.toString();

                if (Utils.isnotNull(info)) {
                    if (info.contains("name") && !Utils.isnotNull(passengerInfo.getName())) {
                        ToastUtils.showShort("请选择游玩人" + (i + 1) + "姓名");
                        flag = false;
                    }
                    if (info.contains("phone") && !Utils.isnotNull(passengerInfo.getPhone())) {
                        ToastUtils.showShort("请选择游玩人" + (i + 1) + "的联系方式");
                        flag = false;
                    }
                    if (info.contains("pinyin") && !Utils.isnotNull(passengerInfo.getPinyin())) {
                        ToastUtils.showShort("请选择游玩人" + (i + 1) + "姓名拼音");
                        flag = false;
                    }
                    if (info.contains("type") && !Utils.isnotNull(passengerInfo.getCredentials())) {
                        ToastUtils.showShort("请输入游玩人" + (i + 1) + "证件号");
                        flag = false;
                    }
                    if (info.contains("type") && !Utils.isnotNull(passengerInfo.getCredentialsType())) {
                        ToastUtils.showShort("请选择游玩人" + (i + 1) + "证件类型");
                        flag = false;
                    }
                }
            }
        }

        return flag;
    }

    /**
     * Loads one month of scenic prices; "current" also picks the chosen day's entry and rebuilds
     * the quantity options from it, and "next" only stores data for the calendar.
     */
    public void getSceneryMonthPrice(final String type) {
        RetrofitHelper.getApiService().getSceneryMonthPrice(id, month, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<SceneryMonthPriceEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<SceneryMonthPriceEntity> o) {
                        if (o.getCode() == 0) {
                            if ("current".equals(type)) {
                                currentMonthPrice = o.getData();
                                // Same 1-based lookup as the line path: selectNum 15 reads element
                                // 14.
                                datePriceBean = currentMonthPrice.getDataPrices().getDatePrice().get(selectNum - 1);
                                // Fills the quantity picker from the chosen day's min and max buy
                                // counts, for example min "1" and max "5" add "1" through "5".
                                // Each fill replaces the previous one.
                                numList.clear();
                                for (int i = Integer.parseInt(datePriceBean.getMinBuyNum()); i <= Integer.parseInt(datePriceBean.getMaxBuyNum()); i++) {
                                    numList.add("" + i);
                                }
                            } else if ("next".equals(type)) {
                                nextMonthPrice = o.getData();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Calendar date result: the new date is shown first, then the day price for that kind,
        // when present, updates limits, price and quantity.
        if (requestCode == 100 && resultCode == 200) {  //日历返回
            date = data.getStringExtra("begDate");
            tvTime.setText(date);
            // The scenic day-price type is used for payType 0, 4 and 3 alike.
            if (payType == 0 || payType == 4 || payType == 3) { //选票价格带数量
                datePriceBean = (SceneryMonthPriceEntity.DataPricesBean.DatePriceBean) data.getSerializableExtra("dayPrice");
                if (Utils.isnotNull(datePriceBean) && Utils.isnotNull(datePriceBean.getMinBuyNum()) && Utils.isnotNull(datePriceBean.getMaxBuyNum()) && Utils.isnotNull(datePriceBean.getPrice()) && Utils.isnotNull(datePriceBean.getStock())) {
                    // The guard above only rejects nulls, so empty strings reach these branches:
                    // an empty max zeroes maxBuyNum, otherwise an empty min zeroes minBuyNum, and
                    // only when neither is empty are both parsed.
                    if (datePriceBean.getMaxBuyNum().equals("")) {
                        maxBuyNum = 0;
                    } else if (datePriceBean.getMinBuyNum().equals("")) {
                        minBuyNum = 0;
                    } else {
                        // parseInt accepts leading zeros: "010" gives 10 and "0" gives 0.
                        minBuyNum = Integer.parseInt(datePriceBean.getMinBuyNum());
                        maxBuyNum = Integer.parseInt(datePriceBean.getMaxBuyNum());
                    }
                    price = datePriceBean.getPrice() + "";
                    tvPrice.setText(price);
                    if (payType == 0) {
                        // Clamps num into the new range and recomputes the picker position. With
                        // min 2, max 6 and num 8, num becomes 6 and numIndex 4; the passenger rows
                        // are rebuilt only when a clamp happened.
                        if (num > maxBuyNum || num < minBuyNum) {
                            num = Math.max(minBuyNum, Math.min(num, maxBuyNum));
                            numIndex = num - minBuyNum;
                            tvNum.setText(num + company);
                            setInfoAdapter(true);
                        }
                        // The scenic total is refetched after every valid day pick, clamped or
                        // not.
                        getSceneryMoney();
                    }
                    tvLineMaxNum.setText("限购" + maxBuyNum + "张");
                    // The picker list is rebuilt for the picked day's limits.
                    numList.clear();
                    for (int i = minBuyNum; i <= maxBuyNum; i++) {
                        numList.add("" + i);
                    }
                }
            } else if (payType == 2) {//线路
                // Line day result: limits, adult and child prices and the limit label come from
                // the picked day.
                lineDatePriceBean = (LineMonthPriceBean.DataPricesBean.DatePriceBean) data.getSerializableExtra("dayPrice");
                if (Utils.isnotNull(lineDatePriceBean) && Utils.isnotNull(lineDatePriceBean.getMinBuyNum()) && Utils.isnotNull(lineDatePriceBean.getMaxBuyNum()) && Utils.isnotNull(lineDatePriceBean.getPrice()) && Utils.isnotNull(lineDatePriceBean.getStock())) {
                    minBuyNum = Integer.parseInt(lineDatePriceBean.getMinBuyNum().startsWith("0") ? lineDatePriceBean.getMinBuyNum() : lineDatePriceBean.getMinBuyNum());
                    maxBuyNum = Integer.parseInt(lineDatePriceBean.getMaxBuyNum().startsWith("0") ? lineDatePriceBean.getMaxBuyNum() : lineDatePriceBean.getMaxBuyNum());
                    price = lineDatePriceBean.getPrice() + "";
                    childPrice = "" + lineDatePriceBean.getChildPrice();
                    tvLineMaxNum.setText("限购" + maxBuyNum + "张");
                    tvLinePrice.setText(price);
                    tvLineChildPrice.setText(childPrice);
                    // Clamps adults into the range, then children into the seats left. With min 1,
                    // max 5, 3 adults and 4 children, adults stay 3 and children become min(4, 5 -
                    // 3) = 2.
                    if (num < minBuyNum || num + childNum > maxBuyNum) {
                        num = Math.max(minBuyNum, Math.min(num, maxBuyNum));
                        childNum = Math.max(0, Math.min(childNum, maxBuyNum - num));
                        tvLineNum.setText(num + "");
                        tvLineNumChild.setText(childNum + "");
                        setInfoAdapter(true);
                    }
                }
                // The line total is refetched even when the day price was missing.
                getLineOrderMoney();
            }

        } else if (requestCode == 101 && resultCode == 200) {
            // Hotel range result: new dates, a recomputed night count and a fresh total for the
            // current room count.
            startTime = data.getStringExtra("begDate");
            endTime = data.getStringExtra("endDate");
            tvStartTime.setText(startTime.substring(5));
            tvEndTime.setText(endTime.substring(5));
            dayNum = DateUtil.daysBetween(startTime, endTime);
            tvTimeNum.setText("共" + dayNum + "晚");
            RetrofitHelper.getApiService().getHotelOrderMoney(id, startTime, endTime, num)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponse<Money>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<Money> moneyResponse) {
                            if (moneyResponse.getCode() == 0) {
                                totalAmount = moneyResponse.getData().getMoney() + "";
                                tvPayMoney.setText("￥" + totalAmount);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        } else if (requestCode == 1 && resultCode == 1) {  //人员信息
            // Passenger contact pick: fills only the fields named in info; when credentials are
            // required the type is set to Idcard with the contact's id number.
            int position = data.getIntExtra("position", 0);
            ContactEntity contact = (ContactEntity) data.getSerializableExtra("contact");
            if (info.contains("name")) {
                passengerInfosList.get(position).setName(contact.getName());
            }
            if (info.contains("phone")) {
                passengerInfosList.get(position).setPhone(contact.getMobile());
            }
            if (info.contains("type")) {
                passengerInfosList.get(position).setCredentialsType("Idcard");
                passengerInfosList.get(position).setCredentials(contact.getIdcard());
            }
            // Rebinds without rebuilding, so typed data in the other rows survives.
            if(payType!=4&&payType!=3){
                setInfoAdapter(false);
            }

        } else if (requestCode == 2 && resultCode == 2) {//下单成功
            // The payment-choice screen answered with 2, so this screen closes.
            finish();
        }else if (requestCode == 2 && resultCode == 1) {  //联系人信息
            // Contact pick for the contact row; contactList is changed in place, hence the notify
            // rather than a new adapter.
            int position = data.getIntExtra("position", 0);
            ContactEntity contact = (ContactEntity) data.getSerializableExtra("contact");
            if (needContactInfo.contains("name")) {
                contactList.get(position).setContactName(contact.getName());
            }
            if (needContactInfo.contains("phone")) {
                contactList.get(position).setContactPhone(contact.getMobile());
            }
            contactAdapter.notifyDataSetChanged();
        }else if(requestCode == LOGIN_REQUEST && resultCode == RESULT_OK) {//登陆
            // After a successful login every load starts again, which also rebuilds both adapters.
            initData();
        }
    }


    /**
     * 获取购票协议
     */
    public void getAgreeMent() {
        // Loads the purchase agreement; success shows its title in the label and keeps the text
        // for WebActivity, and any other answer hides the label while it stays selected, so the
        // pay check still passes.
        RetrofitHelper.getApiService().getSiteAgreement("v1.0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<AgreeMentEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AgreeMentEntity> o) {
                        if (Utils.isnotNull(o) && Utils.isnotNull(o.getData()) && o.getCode() == 0) {
                            tvAgreement.setVisibility(View.VISIBLE);
                            agreementTitle = o.getData().getTitle();
                            tvAgreement.setText("同意《" + o.getData().getTitle() + "》");
                            agreementContent = o.getData().getContent();
                        } else {
                            tvAgreement.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("ScenicOrder", "onError: ", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the day price for id and date, sets the limits, price and num to the minimum, and
     * rebuilds numList; only scenic orders then update the quantity text, passengers, unit price
     * and total.
     */
    public void getDatePrice() {
        RetrofitHelper.getApiService().getSceneryDatePrice(id, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<SceneryDatePrice>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<SceneryDatePrice> o) {
                        // Reads the data without checking the response code; a missing prices
                        // object leaves every field unchanged.
                        SceneryDatePrice.PricesBean priceBean = o.getData().getPrices();
                        if (Utils.isnotNull(priceBean)) {
                            minBuyNum = priceBean.getMinBuyNum();
                            maxBuyNum = priceBean.getMaxBuyNum();
                            // Refills numList with min through max.
                            numList.clear();
                            for (int i = minBuyNum; i <= maxBuyNum; i++) {
                                numList.add("" + i);
                            }
                            price = priceBean.getPrice();
                            num = minBuyNum;
                            if (payType == 0) {
                                tvNum.setText(minBuyNum + "张");
                                setInfoAdapter(true);
                                tvPrice.setText(price);
                                getSceneryMoney();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Adds to info every name from the comma-split needContactInfo it does not yet contain, plus
     * "type" when the passenger spec at the same index has credential types; contactInfosBean must
     * hold at least as many entries as there are names.
     */
    public void getNeedInfo(){
        String[] needs = needContactInfo.split(",");
        if(Utils.isnotNull(needs)){
            for(int i = 0;i<needs.length;i++){
                if(!info.contains(needs[i])){
                    info = info + needs[i]+",";
                }
                List<SceneryTicketOrderEntity.PassengerInfoBean.PassengerInfosBean.CredentialsTypeBean> type=  contactInfosBean.get(i).getCredentialsType();
                if(Utils.isnotNull(type)&&type.size()>0){
                    if(!info.contains("type")){
                        info = info + "type"+",";
                    }
                }
            }
        }

    }
}
