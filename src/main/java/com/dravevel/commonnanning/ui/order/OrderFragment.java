/*
 * Shows one list of the user's orders: it fetches them page by page, draws each row with
 * category-specific detail text and status-dependent action buttons, and opens detail, rebuy,
 * payment or cancel flows from those rows. Tab selection, pull-to-refresh (onRefresh) and
 * load-more (onMore) all reach the server through getData. They share the page, loadingMore and
 * loadOnCreate fields, which pick the page to ask for and defer a request until the view exists.
 * Responses fill orderEntityList, which the adapter built in initView reads, and the list footer
 * stays visible only while more pages remain.
 */
package com.dravevel.commonnanning.ui.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.OrderEntity;
import com.dravevel.commonnanning.ui.main.ChaerhanHotelDetailActivity;
import com.dravevel.commonnanning.ui.main.HotelDetailActivity;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.order.foodorder.FoodOrderDetailActivity;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewActivity;
import com.dravevel.commonnanning.utils.ShowDialog;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.CommonAdapter;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;
import com.dravevel.commonnanning.view.ViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表界面
 */
public class OrderFragment extends Fragment implements PullDownView.OnPullDownListener {
    /**
     * Argument key under which newInstance stores the page index and onCreate reads it back.
     */
    public static final String PAGE = "page";

    @BindView(R.id.enshrine_list)
    PullDownView enshrineList;
    @BindView(R.id.animator_enshrine)
    ViewAnimator animatorEnshrine;
    /**
     * Returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView sets
     * enshrineList and animatorEnshrine back to null, which is how getData later detects that no
     * view exists.
     */
    private Unbinder unbinder;

    /**
     * 1-based page sent to the server; getData resets it to 1 unless a load-more is in progress,
     * and onError steps it back by one after a failed load-more.
     */
    private int page = 1;   //  请求页数
    /**
     * Set in onCreate from the PAGE argument.
     */
    private int currPage = 0;
    /**
     * Sent as the page size with every orderList request.
     */
    private int limitPage = 10; //  数据条数
    /**
     * Last filters passed to getData; onRefresh, onMore and the deferred load in initView reuse
     * them, and the row click forwards them to OrderDetailActivity.
     */
    private String status = "";   // 订单状态
    private String category = ""; // 订单类型
    private ListView listView;
    private CommonAdapter<OrderEntity> commonAdapter = null;
    /**
     * Backing list shared with the adapter: cleared and refilled for page 1, appended to for later
     * pages, and followed by notifyDataSetChanged after each successful response.
     */
    private List<OrderEntity> orderEntityList = new ArrayList<>();
    /**
     * Total pages from the last response that carried page info; it keeps its old value when a
     * response omits it, and footer visibility compares it with page.
     */
    private int totalPage = 1;
    /**
     * These type strings are compared with OrderEntity.getCategory() to choose the row's detail
     * text and the rebuy target screen.
     */
    private String LINE_TYPE = "line";           //线路类型
    private String ROOM_TYPE = "room";           //住宿类型
    private String TICKET_TYPE = "ticket";       //景点类型
    private String TEAM_TYPE = "team";           //团购类型
    private String SPECIALTY_TYPE = "specialty"; //特产类型
    /**
     * Receives the order-detail link built by the review button.
     */
    String url = "";
    int type = 0;
    private AlertDialog alertDialog = null;
    /**
     * Set only by onMore so the next getData keeps the already advanced page; getData clears it at
     * once, so it affects a single call.
     */
    private boolean loadingMore = false;
    /**
     * Set when a load must wait for the view: by getData before the view exists and by
     * onDestroyView when it cancels a running request; initView clears it and loads.
     */
    private boolean loadOnCreate = false;
    /**
     * Subscription of the running list request, kept so onDestroyView can cancel it; the
     * cancel-order request is not stored here.
     */
    private Disposable orderListDisposable = null;

    /**
     * 初始化fragment
     *
     * @param page
     * @return
     */
    public static OrderFragment newInstance(int page) {
        // The page index travels in the arguments bundle, which the framework hands back when it
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putInt(PAGE, page);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        // Binding must come before initView, which reads enshrineList; ButterKnife fills both view
        // fields through OrderFragment_ViewBinding.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the arguments set by newInstance; getArguments() is null for a fragment given
        // none, and this line would then throw a NullPointerException.
        currPage = getArguments().getInt(PAGE);
    }

    /**
     * 初始化视图
     */
    public void initView() {
        // The adapter goes on the PullDownView's inner ListView, and this fragment receives the
        // view's refresh and more callbacks.
        listView = enshrineList.getListView();
        enshrineList.setOnPullDownListener(this);
        // The load-more footer starts hidden; getData shows it once a response reports more pages
        // than the current one.
        enshrineList.setHideFooter();
        setCommonAdapter();
        // Runs a request deferred by getData or onDestroyView with the status and category stored
        // at that time; clearing the flag means each deferral yields one load.
        if (loadOnCreate) {
            loadOnCreate = false;
            getData(status, category);
        }
    }

    /**
     * 适配器
     */
    public void setCommonAdapter() {
        // convert fills one item_route_order row from an OrderEntity and attaches all of that
        // row's click handlers.
        commonAdapter = new CommonAdapter<OrderEntity>(getActivity(), orderEntityList, R.layout.item_route_order) {
            @Override
            public void convert(ViewHolder holder, OrderEntity orderEntity) {
                holder.setText(R.id.item_route_order_code, "订单编号：" + orderEntity.getSn());     //订单编号
                // Glide loads the thumbnail into the row image, tied to the host activity's
                // lifecycle.
                Glide.with(OrderFragment.this.getActivity()).load(orderEntity.getThumbnail()).into((ImageView) holder.getView(R.id.item_order_img));
                holder.setText(R.id.item_route_order_name, orderEntity.getFullName());  // 名字
                // The product-type label is shown only when Utils.isnotNull accepts the value, and
                // is hidden otherwise.
                if (Utils.isnotNull(orderEntity.getProductType())) {
                    holder.setVisible(R.id.tv_detail_product_type, true);
                    holder.setText(R.id.tv_detail_product_type, orderEntity.getProductType() + "");//商品规格
                } else {
                    holder.setVisible(R.id.tv_detail_product_type, false); //商品规格
                }
                // getCategory() must be non-null, since equals is called on it here and below. A
                // "hotel" category matches none of the five type constants, so this validity text
                // is what tv_detail_2 keeps for it.
                if(orderEntity.getCategory().equals("hotel")){
                    holder.setText(R.id.tv_detail_2, "有效期："+orderEntity.getCreateDate());
                }

                holder.setText(R.id.item_route_order_state, orderEntity.getOrderStatus());  // 状态
                holder.setText(R.id.item_route_order_num, "x" + orderEntity.getQuantity());  // 数量 Route
                // The same quantity feeds both the "x3" badge and the "共3件商品" total when quantity
                // is 3.
                holder.setText(R.id.tv_product_total, "共" + orderEntity.getQuantity() + "件商品");
                holder.setText(R.id.tv_price, "￥" + orderEntity.getPrice());
                holder.setText(R.id.item_route_order_price_total, "￥" + orderEntity.getTotalAmount());
                // 时间 住宿
                if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(1);
                    // Room orders show the product type and a stay range built as the create date,
                    // "至", then the end date; the name is capped at one line.
                    holder.setText(R.id.tv_detail_1, orderEntity.getProductType());
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate() + "至" + orderEntity.getEdate());
                } else if (orderEntity.getCategory().equals(LINE_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(2);
                    // Line, team and specialty orders hide the first detail line and allow a
                    // two-line name.
                    holder.getView(R.id.tv_detail_1).setVisibility(View.GONE);
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate());
                } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(1);

                    // Ticket orders keep a one-line name and repeat the full name as the first
                    // detail line.
                    holder.setText(R.id.tv_detail_1, orderEntity.getFullName());
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate());
                } else if (orderEntity.getCategory().equals(TEAM_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(2);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.GONE);
                    // Team orders show the booked quantity instead of a date, e.g. quantity 3
                    // gives "预订数量： 3".
                    holder.setText(R.id.tv_detail_2, "预订数量： " + orderEntity.getQuantity());
                } else if (orderEntity.getCategory().equals(SPECIALTY_TYPE)) {
                    ((TextView) holder.getView(R.id.item_route_order_name)).setMaxLines(2);
                    holder.getView(R.id.tv_detail_1).setVisibility(View.GONE);
                    holder.setText(R.id.tv_detail_2, orderEntity.getCreateDate());
                }
                // 判断按钮编辑
                if ("待付款".equals(orderEntity.getOrderStatus())) {
                    // Each status branch sets all seven action buttons, so a row's button set
                    // depends only on its status: 待付款 shows cancel and buy now, 待使用 shows refund,
                    // 待评论 shows contact merchant, 退款中 shows refund detail, and 已退款, 已取消 and 已支付
                    // show rebuy.
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, true);
                    holder.setVisible(R.id.item_buy_immediately, true);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("待使用".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, true);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("待评论".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, true);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("已退款".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("退款中".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, true);
                } else if ("已取消".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else if ("已支付".equals(orderEntity.getOrderStatus())) {
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, true);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                } else {
                    // Any other status, null included, hides every button, since the literal is on
                    // the left of each equals.
                    holder.setVisible(R.id.item_review_now, false);
                    holder.setVisible(R.id.item_route_order_rebuy, false);
                    holder.setVisible(R.id.item_cancel_order, false);
                    holder.setVisible(R.id.item_buy_immediately, false);
                    holder.setVisible(R.id.item_route_order_back, false);
                    holder.setVisible(R.id.item_contact_merchant, false);
                    holder.setVisible(R.id.item_refund_detail, false);
                }

                // 立即评价
                holder.setOnClickListener(R.id.item_review_now, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The refund status is added as a type parameter only when it differs from
                        // "noRefund"; e.g. id 42 with refund status X gives
                        // order-detail.html?id=42&type=X.
                        if ("noRefund".equals(orderEntity.getRefundStatus())) {
                            url = "order-detail.html?id=" + orderEntity.getId();
                        } else {
                            url = "order-detail.html?id=" + orderEntity.getId() + "&type=" + orderEntity.getRefundStatus();
                        }

                    }
                });

                // 重新购买
                holder.setOnClickListener(R.id.item_route_order_rebuy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // Nothing opens unless the product is still on sale, or when the category
                        // is none of the five handled; each target screen expects its own extra
                        // key (id, mId, resourcecode or pid).
                        if (orderEntity.isIsMarketable()) { //商品在售时才跳转
                            if (orderEntity.getCategory().equals(LINE_TYPE)) {
                                intent.setClass(getContext(), RouteDetailActivity.class);
                                // Route detail gets the product id converted to a string, while
                                // the team and specialty screens below receive it unconverted
                                // under "pid".
                                intent.putExtra("id", String.valueOf(orderEntity.getProductId()));
                                startActivity(intent);
                            } else if (orderEntity.getCategory().equals(ROOM_TYPE)) {
                                if ("17824".equals("17824")) {
                                    intent.setClass(getContext(), ChaerhanHotelDetailActivity.class);
                                    // Hotel screens are opened by resource code under "mId", not
                                    // by product id.
                                    intent.putExtra("mId", String.valueOf(orderEntity.getResourceCode()));
                                } else {
                                    intent.setClass(getContext(), HotelDetailActivity.class);
                                    intent.putExtra("mId", String.valueOf(orderEntity.getResourceCode()));
                                }

                                startActivity(intent);
                            } else if (orderEntity.getCategory().equals(TICKET_TYPE)) {
                                intent.setClass(getContext(), ScenicOverviewActivity.class);
                                // The scenic overview is likewise keyed by resource code, under
                                // "resourcecode".
                                intent.putExtra("resourcecode", String.valueOf(orderEntity.getResourceCode()));
                                startActivity(intent);
                            } else if (orderEntity.getCategory().equals(TEAM_TYPE)) {
                                intent.setClass(getContext(), FoodOrderDetailActivity.class);
                                intent.putExtra("pid", orderEntity.getProductId());
                                startActivity(intent);
                            } else if (orderEntity.getCategory().equals(SPECIALTY_TYPE)) {
                                intent.setClass(getContext(), SpecialtyDetaiActivity.class);
                                intent.putExtra("pid", orderEntity.getProductId());
                                startActivity(intent);
                            }
                        }
                    }
                });

                // 立即购买
                holder.setOnClickListener(R.id.item_buy_immediately, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The payment screen receives payType 0 and the order id as a string;
                        // request code 2 tags the result returned to this fragment.
                        bundle.putInt("payType", 0);
                        bundle.putString("orderId", orderEntity.getId() + "");
                        Intent intent = new Intent(OrderFragment.this.getContext(), ScenicOrderChooseActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 2);
                    }
                });

                // 取消订单
                holder.setOnClickListener(R.id.item_cancel_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cancel request is sent only when the confirmation dialog reports
                        // "1"; any other value leaves the order untouched.
                        ShowDialog.showDialog(getContext(), "温馨提示", "是否确定取消订单?", new ShowDialog.CompleteFuncData() {
                            @Override
                            public void success(String data) {
                                if ("1".equals(data)) {
                                    // Orders are cancelled by serial number, not id, on the io
                                    // scheduler with results delivered on the main thread for the
                                    // toasts. Only a toast follows, so the row shows its old
                                    // status until the list is loaded again.
                                    RetrofitHelper.getApiService().cancelOrder(orderEntity.getSn())
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<BaseResponse>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(BaseResponse value) {
                                                    // Code 0 means success; any other code shows the
                                                    // server's message, and a transport failure shows
                                                    // the fixed failure text.
                                                    if (value.getCode() == 0) {
                                                        ToastUtils.showShort("订单取消成功");
                                                    } else {
                                                        ToastUtils.showShort(value.getMessage());

                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    ToastUtils.showShort("订单取消失败");

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                }
                            }
                        });
                    }
                });

                // 退款
                holder.setOnClickListener(R.id.item_route_order_back, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                // 联系商家
                holder.setOnClickListener(R.id.item_contact_merchant, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderEntity.getCategory().equals(LINE_TYPE) || orderEntity.getCategory().equals(TICKET_TYPE)) {

                        } else if (orderEntity.getCategory().equals(ROOM_TYPE)) {

                        }
                    }
                });

                //item点击跳转
                holder.setOnClickListener(R.id.item_order, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A row tap opens the order detail with the list's status and category
                        // plus this order's id, product id and resource code.
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("status", status);
                        intent.putExtra("category", category);
                        intent.putExtra("orderId", orderEntity.getId());
                        intent.putExtra("productId", orderEntity.getProductId());
                        intent.putExtra("resourceCode", orderEntity.getResourceCode());
                        startActivity(intent);
                    }
                });

            }
        };
        // The adapter reads orderEntityList directly, so getData only needs notifyDataSetChanged
        // after changing that list.
        listView.setAdapter(commonAdapter);
    }

    /**
     * 网络获取数据
     *
     * @param status   订单状态
     * @param category 订单类型
     */
    public void getData(String status, String category) {
        Log.d("OrderFragment", "status1: " + status + "\n" + " category1:" + category);
        // Stored before the view check so the deferred load in initView and later refresh or
        // load-more calls use these filters.
        this.status = status;
        this.category = category;
        // Only load-more continues paging; a tab or category selection starts again at page 1.
        if (!loadingMore) page = 1;
        loadingMore = false;
        // The first tab is selected before the pager has created this fragment's view; the
        // request is made once the view exists (initView).
        if (enshrineList == null) {
            loadOnCreate = true;
            return;
        }

        //从网络获取数据
        RetrofitHelper.getApiService()
                .orderList(page,
                        limitPage,
                        null,
                        null,
                        null,
                        null,
                        this.status,
                        category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<OrderEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroyView can cancel this request; each new request replaces
                        // it.
                        orderListDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<OrderEntity> value) {
                        // Code 2 opens the login screen; the list is left as it was, since only
                        // code 0 updates it.
                        if (value.getCode() == 2) {
                            startActivity(new Intent(getContext(), LoginActivity.class));
                        }
                        if (value.getCode() == 0) {
                            // Child 0 holds the list and child 1 the empty view; the choice here
                            // follows the row count of this response.
                            if (value.getDatas().size() > 0) {
                                animatorEnshrine.setDisplayedChild(0);
                            } else {
                                animatorEnshrine.setDisplayedChild(1);
                            }
                            // Page 1 replaces the list and ends the pull-down indicator; a later
                            // page is appended and ends the load-more indicator.
                            if (page == 1) {
                                orderEntityList.clear();
                                enshrineList.RefreshComplete();
                            } else {
                                enshrineList.notifyDidMore();
                            }
                            orderEntityList.addAll(value.getDatas());
                            commonAdapter.notifyDataSetChanged();
                            // Without page info the previous totalPage stays, and the footer is
                            // still decided from it.
                            if (value.getPage() != null) {
                                totalPage = value.getPage().getTotalPage();
                            }
                            // The footer shows while pages remain: with totalPage 3, page 2 shows
                            // it and page 3 hides it.
                            if (totalPage > page) {
                                enshrineList.setShowFooter();

                            } else {
                                enshrineList.setHideFooter();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the indicator is ended, a failed load-more page is
                        // rolled back, and the empty view is shown only when no rows are loaded.
                        if (page == 1) {
                            enshrineList.RefreshComplete();
                        } else {
                            // e.g. a failed request for page 3 sets page back to 2, so the next
                            // load-more asks for page 3 again.
                            page--;
                            enshrineList.notifyDidMore();
                        }
                        if (orderEntityList.isEmpty()) {
                            animatorEnshrine.setDisplayedChild(1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after each successful stream, so the pull-down indicator is also
                        // ended after load-more responses.
                        enshrineList.RefreshComplete();
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still running is cancelled and made again once the view is re-created.
        if (orderListDisposable != null && !orderListDisposable.isDisposed()) {
            orderListDisposable.dispose();
            loadOnCreate = true;
        }
        // Unbinding nulls enshrineList, so any getData before the view is re-created defers itself
        // through loadOnCreate.
        if (Utils.isnotNull(unbinder)) {
            unbinder.unbind();
        }

    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again at page 1; getData would reset it too, since loadingMore is
        // false outside onMore.
        page = 1;
        getData(status, category);
    }

    @Override
    public void onMore() {
        // The page advances before the request, and it is rolled back if the request fails.
        ++page;
        // e.g. from page 1 this requests page 2 with the same status and category.
        loadingMore = true;
        getData(status, category);
    }
}
