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
import com.dravevel.commonnanning.base.BaseWebActivity;
import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoundNearEy;
import com.dravevel.commonnanning.ui.entity.HotelDetailBean;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.ExpandTextView;
import com.dravevel.commonnanning.view.SharePopwindows;
import com.dravevel.utils.MapNaviUtils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.refresh.SmartRefreshLayout;
import com.example.tomasyb.baselib.refresh.api.RefreshLayout;
import com.example.tomasyb.baselib.refresh.listener.OnRefreshListener;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.photoview.PicturePreviewActivity;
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

    private String mId;
    private HotelDetailBean detail;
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
                helper.setText(R.id.tv_around_distance, "距酒店 " + MapUtils.calculateLineDistance(detail.getLatitude(),
                        detail.getLongitude(), item.getLatitude(), item.getLongitude()));
            }
        });
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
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
        RetrofitHelper.getApiService().getHotelDetail(mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<HotelDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<HotelDetailBean> response) {
                        mSmartRefresh.finishRefresh();
                        if (response.getData() == null) {
                            mVa.setDisplayedChild(1);
                            return;
                        }
                        mVa.setDisplayedChild(0);
                        showDetail(response.getData());
                    }
                });
    }

    private void showDetail(HotelDetailBean data) {
        detail = data;
        head.setTitle(data.getName());
        mTvName.setText(data.getName());
        tv_address.setText(data.getAddress());
        tv_phone.setText(data.getPhone());
        tv_distance.setText("距您直线 " + MapUtils.calculateLineDistance(SPUtils.getInstance().getString("latitude"),
                SPUtils.getInstance().getString("longitude"), data.getLatitude(), data.getLongitude()));
        extv.setText(data.getSummary());
        ratingBar.setRating(data.getScore());
        tv_source.setVisibility(Utils.isnotNull(data.getSource()) ? View.VISIBLE : View.GONE);
        tv_source.setText("来源：" + data.getSource());
        ll_tip.setVisibility(Utils.isnotNull(data.getNotice()) ? View.VISIBLE : View.GONE);
        extvXiao.setText(data.getNotice());
        imgSceven.setVisibility(Utils.isnotNull(data.getPanorama()) ? View.VISIBLE : View.GONE);
        imgs.clear();
        if (data.getImages() != null) {
            imgs.addAll(data.getImages());
        }
        GlideUtils.loadImage(this, imgTop, imgs.isEmpty() ? data.getLogo() : imgs.get(0), R.mipmap.banner_default);
        mTvImgList.setText(imgs.size() + "张");
        split(data.getServices(), tools);
        mToolRv.getAdapter().notifyDataSetChanged();
        split(data.getTag(), tags);
        if (Utils.isnotNull(data.getLevel())) {
            tags.add(0, data.getLevel());
        }
        mTagRv.getAdapter().notifyDataSetChanged();
        showCounts();
    }

    private void split(String text, List<String> out) {
        out.clear();
        if (text == null) return;
        for (String s : text.split(",")) {
            if (s.trim().length() > 0) out.add(s.trim());
        }
    }

    private void showCounts() {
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
        if (detail == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_top:
            case R.id.tv_img_show:
                if (imgs.size() > 0) {
                    Intent intent = new Intent(this, PicturePreviewActivity.class);
                    intent.putExtra("currentPosition", 0);
                    intent.putExtra("imgList", imgs);
                    startActivity(intent);
                }
                break;
            case R.id.img_sceven:
                Intent web = new Intent(this, BaseWebActivity.class);
                web.putExtra("HTMLURL", detail.getPanorama());
                web.putExtra("HTMLTITLE", detail.getName());
                startActivity(web);
                break;
            case R.id.tv_record_star:
                thumb();
                break;
            case R.id.tv_record_comment:
                Intent comment = new Intent(this, CommentMoreActivity.class);
                comment.putExtra("id", mId);
                comment.putExtra("name", detail.getName());
                comment.putExtra("type", "hotel");
                comment.putExtra("TYPE", "0");
                startActivity(comment);
                break;
            case R.id.tv_comment_write:
                if (!Utils.isLogin()) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                Intent write = new Intent(this, WriteCommentActivity.class);
                write.putExtra("name", detail.getName());
                write.putExtra("id", mId);
                write.putExtra("type", "hotel");
                startActivity(write);
                break;
            case R.id.tv_chang:
                collect();
                break;
            case R.id.tv_share:
                SharePopwindows share = new SharePopwindows(this);
                share.setTitle(detail.getName()).setTargetUrl(detail.getShareUrl() == null ? "" : detail.getShareUrl())
                        .setImgUrl(detail.getLogo() == null ? "" : detail.getLogo())
                        .setSummary(detail.getAddress() == null ? "" : detail.getAddress())
                        .setAppName(getString(R.string.app_name));
                share.show();
                break;
            case R.id.rl_address:
                try {
                    MapNaviUtils.isMapNaviUtils(this, Double.parseDouble(SPUtils.getInstance().getString("latitude")),
                            Double.parseDouble(SPUtils.getInstance().getString("longitude")),
                            SPUtils.getInstance().getString("cityAddress"), detail.getLatitude(), detail.getLongitude(), detail.getName());
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("未获取到当前经纬度");
                }
                break;
            case R.id.tv_around:
                getAround();
                break;
            case R.id.img_phone:
                Utils.justCall(this, detail.getPhone());
                break;
        }
    }

    private void thumb() {
        if (!Utils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        final boolean liked = detail.isThumb();
        (liked ? RetrofitHelper.getApiService().deleteThumb(mId, "hotel")
                : RetrofitHelper.getApiService().saveThumb(mId, "hotel", detail.getName()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (response.getCode() == 0) {
                            detail.setThumb(!liked);
                            detail.setThumbNum(detail.getThumbNum() + (liked ? -1 : 1));
                            showCounts();
                        } else if (response.getCode() == 2) {
                            startActivity(new Intent(HotelDetailActivity.this, LoginActivity.class));
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }

    private void collect() {
        if (!Utils.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        final boolean collected = detail.isEnshrine();
        (collected ? RetrofitHelper.getApiService().delCollection(mId, "hotel")
                : RetrofitHelper.getApiService().saveCollection(mId, "hotel", detail.getLogo(), detail.getName()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        if (response.getCode() == 0) {
                            detail.setEnshrine(!collected);
                            showCounts();
                            ToastUtils.showShort(collected ? "已取消收藏" : "收藏成功");
                        } else if (response.getCode() == 2) {
                            startActivity(new Intent(HotelDetailActivity.this, LoginActivity.class));
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }
                });
    }
}
