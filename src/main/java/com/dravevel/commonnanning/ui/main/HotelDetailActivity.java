/*
 * Shows one hotel's details, using the id passed in extra "mId". getDetail hands the refresh
 * layout and view animator to HotelDetails.load, and showDetail runs on success. showDetail keeps
 * the bean in detail and lets HotelDetails.fill populate most views, passing in the image and
 * facility lists. It then builds the tag list and draws the like, comment and favourite state.
 * Every click waits until detail is set. Likes and favourites update the local bean through
 * ThumbCollect callbacks and redraw with showCounts instead of reloading. The nearby list is
 * fetched only on demand.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoundNearEy;
import com.dravevel.commonnanning.ui.entity.HotelDetailBean;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.ThumbCollect;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店详情(不带地图和房型的版本): 图片、名称、评分、标签、地址(导航)、电话、简介、须知、设施,
 * 点赞、点评、收藏、分享, "周边"列出酒店附近的地方。酒店 id 由 extra "mId" 传入。
 */
public class HotelDetailActivity extends BaseActivity {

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
    @BindView(R.id.commoninfo_rv)
    RecyclerView mCommonInfoRv;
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
    @BindView(R.id.tv_comment_write)
    TextView mTvOrding;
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
    @BindView(R.id.ratingbar)
    RatingBar ratingBar;

    /**
     * detail stays null until the first successful load, and onViewClicked treats null as "not
     * loaded yet".
     */
    private String mId;
    private HotelDetailBean detail;
    /**
     * These lists are final and shared with adapters or helpers, so they are filled in place and
     * never reassigned.
     */
    private final ArrayList<String> imgs = new ArrayList<>();
    private final List<String> tools = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    private final List<FoundNearEy> around = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    public void initView() {
        mId = getIntent().getStringExtra("mId");
        head.setTitle("酒店详情");
        mToolRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Facilities and tags use the same plain label adapter, each backed by its own list.
        mToolRv.setAdapter(labelAdapter(tools));
        mTagRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTagRv.setAdapter(labelAdapter(tags));
        mCommonInfoRv.setLayoutManager(new LinearLayoutManager(this));
        mCommonInfoRv.setNestedScrollingEnabled(false);
        mCommonInfoRv.setAdapter(new BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_hotel_around, around) {
            @Override
            protected void convert(BaseViewHolder helper, FoundNearEy item) {
                GlideUtils.loadImage(HotelDetailActivity.this, (ImageView) helper.getView(R.id.iv_around_img),
                        item.getLogo(), R.mipmap.banner_default);
                helper.setText(R.id.tv_around_name, item.getName());
                // The distance is measured from the hotel's own coordinates. detail is non-null
                // here because getAround is reached only from onViewClicked, after its null check.
                helper.setText(R.id.tv_around_distance, "距酒店 " + MapUtils.calculateLineDistance(detail.getLatitude(),
                        detail.getLongitude(), item.getLatitude(), item.getLongitude()));
            }
        });
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads the whole detail but leaves the nearby list as it was.
                getDetail();
            }
        });
    }

    private BaseQuickAdapter<String, BaseViewHolder> labelAdapter(List<String> list) {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);
            }
        };
    }

    @Override
    public void initData() {
        getDetail();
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
        detail = data;
        // Most views are filled by the shared HotelDetails helper. The image and facility lists
        // are passed in with the views.
        HotelDetails.fill(this, data, head, mTvName, tv_address, tv_distance, tv_phone, extv, ratingBar, tv_source, ll_tip, extvXiao,
                imgSceven, imgTop, mTvImgList, imgs, mToolRv, tools);
        HotelDetails.split(data.getTag(), tags);
        if (Utils.isnotNull(data.getLevel())) {
            // When a level is present it is inserted at index 0, so it appears ahead of the tags
            // split from the tag field.
            tags.add(0, data.getLevel());
        }
        // Only the tag list's adapter is notified here.
        mTagRv.getAdapter().notifyDataSetChanged();
        showCounts();
    }

    private void showCounts() {
        // Appending "" turns the count into text, so setText does not get an int, which TextView
        // would read as a resource id.
        tvRecordStar.setText(detail.getThumbNum() + "");
        tvRecordStar.setSelected(detail.isThumb());
        tvRecordComment.setText(detail.getCommentNum() + "");
        tvChang.setSelected(detail.isEnshrine());
        tvChang.setText(detail.isEnshrine() ? "已收藏" : "收藏");
    }

    private void getAround() {
        RetrofitHelper.getApiService().getHotelAround(mId, 1, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FoundNearEy>() {
                    @Override
                    public void onSuccess(BaseResponse<FoundNearEy> response) {
                        // Each tap refetches the first 10 nearby places and replaces the previous
                        // results. An empty result shows a toast, and the list is still cleared.
                        around.clear();
                        if (response.getDatas() != null) {
                            around.addAll(response.getDatas());
                        }
                        if (around.isEmpty()) {
                            ToastUtils.showShort("周边暂无信息");
                        }
                        mCommonInfoRv.getAdapter().notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.img_top, R.id.img_sceven, R.id.tv_record_star, R.id.tv_record_comment, R.id.tv_chang,
            R.id.tv_img_show, R.id.tv_comment_write, R.id.tv_share, R.id.rl_address, R.id.tv_around, R.id.img_phone})
    public void onViewClicked(View view) {
        // Until the detail has loaded, every button here does nothing, since all of them need
        // detail or its fields.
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
                ThumbCollect.thumb(this, mId, "hotel", detail.getName(), detail.isThumb(), new ThumbCollect.Done() {
                    @Override
                    public void done(boolean on) {
                        detail.setThumb(on);
                        // The count is adjusted locally instead of reloading. For example, 12
                        // likes with a new like shows 13, and unliking goes back to 12.
                        detail.setThumbNum(detail.getThumbNum() + (on ? 1 : -1));
                        showCounts();
                    }
                });
                break;
            case R.id.tv_record_comment:
                HotelDetails.comments(this, mId, detail);
                break;
            case R.id.tv_comment_write:
                // A user who is not logged in is sent to login, and the comment page is not
                // opened.
                if (!Utils.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                Intent write = new Intent(this, WriteCommentActivity.class);
                write.putExtra("name", detail.getName());
                write.putExtra("id", mId);
                // The type "hotel" is the same one used for likes and favourites.
                write.putExtra("type", "hotel");
                startActivity(write);
                break;
            case R.id.tv_chang:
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
            case R.id.tv_around:
                getAround();
                break;
            case R.id.img_phone:
                Utils.justCall(this, detail.getPhone());
                break;
        }
    }
}
