/*
 * initView wires the views and sets a default one-night stay. initData then starts two independent
 * requests. HotelDetails.load fills the header through showDetail, and getRooms flattens every
 * room and its products into allRooms. showRooms is the only place that copies allRooms into
 * rooms, the adapter's backing list, so both the fold toggle and every refetch go through it. A
 * date range picked in CalendarActivity replaces startTime and endTime, redraws the dates and
 * refetches only the rooms. Clicks do nothing until the detail has loaded, and each lifecycle
 * callback is forwarded to the MapView by hand.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.HotelDetailBean;
import com.dravevel.commonnanning.ui.entity.HotelProductBean;
import com.dravevel.commonnanning.ui.order.CalendarActivity;
import com.dravevel.commonnanning.ui.order.CommonWindow;
import com.dravevel.commonnanning.utils.DateUtil;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.ThumbCollect;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.dravevel.commonnanning.view.FlowLayout;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 酒店详情: 图片、名称、评分、标签、地址(导航)、电话、简介、须知、设施、地图;
 * 选入住/离店日期后列出房型和当天价格, 点房型弹出预订窗口(CommonWindow.showHotelOrder)进入下单。
 * 酒店 id 由 extra "mId" 传入。
 */
public class ChaerhanHotelDetailActivity extends BaseActivity {
    /**
     * Request code that identifies the calendar's answer in onActivityResult. Results with any
     * other code are passed over.
     */
    private static final int REQUEST_DATE = 101;
    /**
     * Number of rows shown while the list is folded. For example, with 5 rows the list shows 3 and
     * the toggle offers all 5; with 3 or fewer rows the toggle is hidden.
     */
    private static final int ROOMS_FOLDED = 3;

    @BindView(R.id.head)
    HeadView head;
    @BindView(R.id.img_top)
    ImageView imgTop;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.va)
    ViewAnimator mVa;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.extv)
    ExpandTextView extv;
    @BindView(R.id.img_sceven)
    ImageView imgSceven;
    @BindView(R.id.rv_tool)
    RecyclerView mToolRv;
    @BindView(R.id.extv_tie)
    ExpandTextView extvXiao;
    @BindView(R.id.ll_tip)
    LinearLayout ll_tip;
    @BindView(R.id.tv_record_star)
    CenterDrawableTextView tvRecordStar;
    @BindView(R.id.tv_record_comment)
    CenterDrawableTextView tvRecordComment;
    @BindView(R.id.tv_chang)
    CenterDrawableTextView tvChang;
    @BindView(R.id.refreshlayout)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_tag)
    RecyclerView mTagRv;
    @BindView(R.id.tv_img_show)
    TextView mTvImgList;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_line_1)
    TextView tvLine1;
    @BindView(R.id.tv_line_2)
    TextView tvLine2;
    @BindView(R.id.img_real)
    ImageView imgReal;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.tv_check_in_title)
    TextView tvCheckInTitle;
    @BindView(R.id.tv_check_in_time)
    TextView tvCheckInTime;
    @BindView(R.id.tv_check_in_time2)
    TextView tvCheckInTime2;
    @BindView(R.id.tv_check_in_total)
    TextView tvCheckInTotal;
    @BindView(R.id.tv_check_out_title)
    TextView tvCheckOutTitle;
    @BindView(R.id.tv_check_out_time)
    TextView tvCheckOutTime;
    @BindView(R.id.tv_check_out_time2)
    TextView tvCheckOutTime2;
    @BindView(R.id.ll_hotel_time_pick)
    LinearLayout llHotelTimePick;
    @BindView(R.id.mlv_hotel_detail)
    RecyclerView mlvHotelDetail;
    @BindView(R.id.tv_order_see_more)
    TextView tvOrderSeeMore;
    @BindView(R.id.ll_hotel_order)
    LinearLayout llHotelOrder;
    @BindView(R.id.tv_around)
    TextView tvAround;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.lable_container)
    FlowLayout lableContainer;

    private String mId;
    private HotelDetailBean detail;
    /**
     * A final list handed to HotelDetails.fill and later to preview, so the same instance is used
     * for the activity's whole life.
     */
    private final ArrayList<String> imgs = new ArrayList<>();
    /**
     * The backing list of the horizontal tool adapter. HotelDetails.fill receives this same
     * instance, so it has to change the list in place for the row to show anything.
     */
    private final List<String> tools = new ArrayList<>();
    /** 房型列表的一行: 房间(面积、床型、窗户)和它的一个售卖产品 */
    private final List<Object[]> allRooms = new ArrayList<>();
    /**
     * The visible slice of allRooms and the room adapter's data. Only showRooms writes it, so to
     * change the list, update allRooms and then call showRooms.
     */
    private final List<Object[]> rooms = new ArrayList<>();
    /**
     * Survives refetches, so after a new date range the list stays expanded if it was expanded
     * before.
     */
    private boolean roomsUnfolded = false;
    private BaseQuickAdapter<Object[], BaseViewHolder> roomAdapter;
    /**
     * Check-in and check-out dates as text. Both are parsed by showDates and sent unchanged to the
     * room request and the order window.
     */
    private String startTime;
    private String endTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chaerhan_hotel_detail;
    }

    @Override
    public void initView() {
        // If the extra is missing, mId is null, and that null is what both requests send.
        mId = getIntent().getStringExtra("mId");
        head.setTitle("酒店详情");
        // The map view needs onCreate before any other call. Passing null means no saved map state
        // is restored, even when the activity is recreated.
        map.onCreate(null);
        // Default stay runs from today to tomorrow, so before any calendar pick the header shows
        // check-in as 今天 and a total of 共1晚.
        startTime = DateUtil.getCurDate();
        endTime = DateUtil.date2Str(DateUtil.addDate(new Date(), java.util.Calendar.DAY_OF_MONTH, 1), DateUtil.dateYMD);
        // Must run after both dates are set, because it parses both of them.
        showDates();

        mToolRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mToolRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, tools) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);
            }
        });
        // The tag list stays hidden; showDetail puts the labels into lableContainer instead.
        mTagRv.setVisibility(View.GONE);

        // Each row is a two-element array of room and product. One room with several products
        // becomes several rows that share the same room.
        roomAdapter = new BaseQuickAdapter<Object[], BaseViewHolder>(R.layout.item_hotel_room, rooms) {
            @Override
            protected void convert(BaseViewHolder helper, Object[] item) {
                final HotelProductBean room = (HotelProductBean) item[0];
                final HotelProductBean.ProductsBean product = (HotelProductBean.ProductsBean) item[1];
                GlideUtils.loadImage(ChaerhanHotelDetailActivity.this, (ImageView) helper.getView(R.id.iv_room_img),
                        product.getThumbImage(), R.mipmap.banner_default);
                helper.setText(R.id.tv_room_name, product.getName());
                helper.setText(R.id.tv_room_feature, room.getAcreage() + "㎡ · " + room.getBedType() + " · " + room.getWindow());
                helper.setText(R.id.tv_room_price, "￥" + product.getDayPrice());
                helper.getView(R.id.tv_room_order).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // startTime and endTime are read when the button is clicked, not when the
                        // row is bound, so the order window always gets the current range.
                        CommonWindow.showHotelOrder(v, product, room, ChaerhanHotelDetailActivity.this, startTime, endTime);
                    }
                });
            }
        };
        mlvHotelDetail.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's own scrolling so that it scrolls together with the outer
        // ScrollView.
        mlvHotelDetail.setNestedScrollingEnabled(false);
        mlvHotelDetail.setAdapter(roomAdapter);

        llHotelTimePick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChaerhanHotelDetailActivity.this, CalendarActivity.class);
                // isSelectDouble asks for a date range, and begDate and endDate preselect the
                // current stay. The picked range comes back in onActivityResult under
                // REQUEST_DATE.
                intent.putExtra("isSelectDouble", true);
                intent.putExtra("begDate", startTime);
                intent.putExtra("endDate", endTime);
                intent.putExtra("type", 1);
                startActivityForResult(intent, REQUEST_DATE);
            }
        });
        tvOrderSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switches which slice is shown; nothing is fetched again.
                roomsUnfolded = !roomsUnfolded;
                showRooms();
            }
        });
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reloads both parts. Only HotelDetails.load receives mSmartRefresh; getRooms
                // never touches the refresh layout.
                getDetail();
                getRooms();
            }
        });
    }

    @Override
    public void initData() {
        // The two requests run independently, so the rooms may appear before the detail or after
        // it.
        getDetail();
        getRooms();
    }

    private void getDetail() {
        HotelDetails.load(mId, mSmartRefresh, mVa, new HotelDetails.Shown() {
            @Override
            public void shown(HotelDetailBean data) {
                showDetail(data);
            }
        });
    }

    private void showDetail(HotelDetailBean data) {
        // detail is stored first because showCounts and every click handler read it. Until this
        // line runs, onViewClicked returns early.
        detail = data;
        HotelDetails.fill(this, data, head, mTvName, tv_address, tv_distance, tv_phone, extv, ratingBar, tv_source, ll_tip, extvXiao,
                imgSceven, imgTop, mTvImgList, imgs, mToolRv, tools);
        List<String> labels = new ArrayList<>();
        // The tag text is split into labels and the level, when present, is put in front. For
        // example, a level of 四星 with tags that split into A and B shows 四星, A, B.
        HotelDetails.split(data.getTag(), labels);
        if (Utils.isnotNull(data.getLevel())) {
            labels.add(0, data.getLevel());
        }
        // Removes the old chips so that a pull-to-refresh does not add a second set.
        lableContainer.removeAllViews();
        for (String label : labels) {
            addLabel(label);
        }
        showCounts();

        // parseDouble throws on null or non-numeric coordinates. The catch then skips only the
        // marker and the camera move, and the rest of the page stays filled.
        try {
            LatLng latLng = new LatLng(Double.parseDouble(data.getLatitude()), Double.parseDouble(data.getLongitude()));
            map.getMap().addMarker(new MarkerOptions().position(latLng).title(data.getName()));
            map.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addLabel(String text) {
        // Inflated with the container as parent but not attached, so it gets the FlowLayout's
        // layout params and is added exactly once by addView.
        TextView label = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tag3, lableContainer, false);
        label.setText(text);
        lableContainer.addView(label);
    }

    private void showCounts() {
        // Appending "" turns the count into text. Passing an int to setText would make Android
        // treat it as a string resource id.
        tvRecordStar.setText(detail.getThumbNum() + "");
        // The selected state follows the thumb and collect flags, so state-based drawables on
        // these views can show whether each is on.
        tvRecordStar.setSelected(detail.isThumb());
        tvRecordComment.setText(detail.getCommentNum() + "");
        tvChang.setSelected(detail.isEnshrine());
        tvChang.setText(detail.isEnshrine() ? "已收藏" : "收藏");
    }

    private void getRooms() {
        RetrofitHelper.getApiService().getHotelProductList(mId, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<HotelProductBean>() {
                    @Override
                    public void onSuccess(BaseResponse<HotelProductBean> response) {
                        // allRooms is cleared only when the request succeeds, so a failed request
                        // leaves the previous rows on screen.
                        allRooms.clear();
                        if (response.getDatas() != null) {
                            for (HotelProductBean room : response.getDatas()) {
                                // A room without products adds no rows. If every room lacks
                                // products, the empty state is shown.
                                if (room.getProducts() == null) continue;
                                for (HotelProductBean.ProductsBean product : room.getProducts()) {
                                    // The room goes at index 0 and the product at index 1, because
                                    // convert casts the array elements in that order.
                                    allRooms.add(new Object[]{room, product});
                                }
                            }
                        }
                        showRooms();
                    }
                });
    }

    private void showRooms() {
        rooms.clear();
        // Copies rows until it reaches ROOMS_FOLDED, unless the list is unfolded. For example, 7
        // rows folded give indices 0 to 2, and unfolded give all 7.
        for (int i = 0; i < allRooms.size() && (roomsUnfolded || i < ROOMS_FOLDED); i++) {
            rooms.add(allRooms.get(i));
        }
        roomAdapter.notifyDataSetChanged();
        // The order section is made visible on the first room load. The empty message and the list
        // then swap on whether allRooms is empty.
        llHotelOrder.setVisibility(View.VISIBLE);
        noDataContent.setText("暂无可订房型");
        llNoData.setVisibility(allRooms.isEmpty() ? View.VISIBLE : View.GONE);
        tvOrderSeeMore.setVisibility(allRooms.size() > ROOMS_FOLDED ? View.VISIBLE : View.GONE);
        // + binds more tightly than ?:, so 收起 stands alone and the room count belongs only to the
        // folded text.
        tvOrderSeeMore.setText(roomsUnfolded ? "收起" : "查看全部" + allRooms.size() + "个房型");
        mlvHotelDetail.setVisibility(allRooms.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void showDates() {
        Date start = DateUtil.formatDate2(startTime);
        Date end = DateUtil.formatDate2(endTime);
        tvCheckInTitle.setText("入住");
        tvCheckOutTitle.setText("离店");
        tvCheckInTime.setText(DateUtil.date2Str(start, "MM月dd日"));
        tvCheckOutTime.setText(DateUtil.date2Str(end, "MM月dd日"));
        // Check-in shows 今天 only when its text equals today's date; otherwise it shows the
        // weekday. Check-out always shows its weekday.
        tvCheckInTime2.setText(startTime.equals(DateUtil.getCurDate()) ? "今天" : DateUtil.getDayOfWeekByDate(start));
        tvCheckOutTime2.setText(DateUtil.getDayOfWeekByDate(end));
        // The number of nights comes from daysBetween over the two date strings; for the default
        // stay it gives 共1晚.
        tvCheckInTotal.setText("共" + DateUtil.daysBetween(startTime, endTime) + "晚");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked range is applied only when the result code is 200 and an intent came back.
        // Leaving the calendar with back returns no data, so the dates stay unchanged.
        if (requestCode == REQUEST_DATE && resultCode == 200 && data != null) {
            startTime = data.getStringExtra("begDate");
            endTime = data.getStringExtra("endDate");
            // Only the rooms are refetched, because the room request takes the dates and the
            // detail request does not.
            showDates();
            getRooms();
        }
    }

    @OnClick({R.id.img_top, R.id.img_sceven, R.id.tv_record_star, R.id.tv_record_comment, R.id.tv_chang,
            R.id.tv_img_show, R.id.tv_share, R.id.rl_address, R.id.img_phone, R.id.tv_around})
    public void onViewClicked(View view) {
        // Every action below reads detail, so clicks are ignored until the first detail load has
        // finished.
        if (detail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_top:
            case R.id.tv_img_show:
                HotelDetails.preview(this, imgs);
                break;
            case R.id.img_sceven:
                HotelDetails.panorama(this, detail);
                break;
            case R.id.tv_record_star:
                // done receives the new state. The count moves by one to match without a refetch,
                // for example from 12 to 13 on like and back to 12 on unlike.
                ThumbCollect.thumb(this, mId, "hotel", detail.getName(), detail.isThumb(), new ThumbCollect.Done() {
                    @Override
                    public void done(boolean on) {
                        detail.setThumb(on);
                        detail.setThumbNum(detail.getThumbNum() + (on ? 1 : -1));
                        showCounts();
                    }
                });
                break;
            case R.id.tv_record_comment:
                HotelDetails.comments(this, mId, detail);
                break;
            case R.id.tv_chang:
                // The collect call also carries the logo and name, which the thumb call does not.
                ThumbCollect.collect(this, mId, "hotel", detail.getLogo(), detail.getName(), detail.isEnshrine(), new ThumbCollect.Done() {
                    @Override
                    public void done(boolean on) {
                        detail.setEnshrine(on);
                        showCounts();
                    }
                });
                break;
            case R.id.tv_share:
                HotelDetails.share(this, detail);
                break;
            case R.id.rl_address:
                HotelDetails.navigate(this, detail);
                break;
            case R.id.img_phone:
                Utils.justCall(this, detail.getPhone());
                break;
            case R.id.tv_around:
                // Scrolls the outer ScrollView to the map's top offset.
                scrollview.smoothScrollTo(0, map.getTop());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView does not follow the activity lifecycle on its own, so onResume, onPause,
        // onSaveInstanceState and onDestroy each forward to it.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, while the activity is still intact.
        map.onDestroy();
        super.onDestroy();
    }
}
