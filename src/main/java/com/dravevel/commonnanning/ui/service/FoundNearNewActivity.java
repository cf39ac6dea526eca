/*
 * Lists nearby service facilities of one category, fetched a page at a time around the user's
 * stored location. curentType and page are shared state. Tapping a category tag changes
 * curentType, resets page to 1 and fetches again; load-more increments page and fetches the next
 * page. Each response goes through Utils.pageDeal, then its rows are appended to data and the list
 * is redrawn. TYPES and the service_near_type_name array are matched by index for both the tags
 * and the header title.
 */
package com.dravevel.commonnanning.ui.service;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.helps_gdmap.MapUtils;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.FoundNearEy;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 附近的服务设施（停车场、卫生间、医疗点、游客中心），按离当前位置的远近排列并显示距离。
 * 分类由 "curentType" 带进来（10 停车场、6 卫生间、11 医疗点、14 游客中心），顶部的标签可以切换分类。
 */
public class FoundNearNewActivity extends BaseActivity {

    @BindView(R.id.rv_tag)
    RecyclerView mRvTag;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.viewanimator)
    ViewAnimator mVa;
    @BindView(R.id.img_more)
    ImageView mImgHide;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.head)
    HeadView mHead;

    // 标签的分类编号，和 R.array.service_near_type_name 的名称一一对应
    private static final int[] TYPES = {10, 6, 11, 14};
    /**
     * Each name becomes one tag, and the tag at position p reads TYPES[p], so this array may not
     * be longer than TYPES. typeName reads it at TYPES indices, so it may not be shorter either.
     */
    private String[] typeNames;
    /**
     * This code is sent to the server and compared against TYPES. An unlisted code still loads,
     * but the title falls back to the first name and no tag is highlighted.
     */
    private int curentType;
    /**
     * The page number starts at 1, and each request asks for pageSize rows.
     */
    private int page = 1;
    private int pageSize = 10;
    private final ArrayList<FoundNearEy> data = new ArrayList<>();
    private final ArrayList<String> tags = new ArrayList<>();
    private BaseQuickAdapter<FoundNearEy, BaseViewHolder> adapter;
    private BaseQuickAdapter<String, BaseViewHolder> tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_found_near_new;
    }

    @Override
    public void initView() {
        // Falls back to TYPES[0], which is 10, when the extra is absent.
        curentType = getIntent().getIntExtra("curentType", TYPES[0]);
        typeNames = getResources().getStringArray(R.array.service_near_type_name);
        for (String name : typeNames) {
            tags.add(name);
        }
        mHead.setTitle(typeName(curentType));

        mRvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tagAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_service_tag, tags) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // The tag's position picks its code; for example, position 1 maps to 6.
                final int type = TYPES[helper.getAdapterPosition()];
                helper.setText(R.id.tv_tag, item);
                // Only the tag equal to curentType is highlighted; the notify after a switch
                // re-runs this for every tag.
                helper.getView(R.id.tv_tag).setSelected(type == curentType);
                helper.setOnClickListener(R.id.tv_tag, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the tag that is already selected does nothing, which avoids
                        // reloading the same list.
                        if (type == curentType) {
                            return;
                        }
                        curentType = type;
                        mHead.setTitle(typeName(type));
                        tagAdapter.notifyDataSetChanged();
                        // Resetting the page makes the new category's request start at its first
                        // page, and pageDeal receives 1 as the page number.
                        page = 1;
                        getNear();
                    }
                });
            }
        };
        mRvTag.setAdapter(tagAdapter);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<FoundNearEy, BaseViewHolder>(R.layout.item_found_near, data) {
            @Override
            protected void convert(BaseViewHolder helper, FoundNearEy item) {
                helper.setText(R.id.tv_near_name, item.getName());
                helper.setText(R.id.tv_near_address, item.getAddress());
                // The distance is blank when the facility has no coordinates.
                helper.setText(R.id.tv_near_distance, distance(item.getLatitude(), item.getLongitude()));
                GlideUtils.loadImage(FoundNearNewActivity.this, (ImageView) helper.getView(R.id.iv_near_img),
                        item.getImage(), R.mipmap.common_img_fail_h158);
            }
        };
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is incremented before the request, and getNear captures the new value.
                page++;
                getNear();
            }
        }, mRv);
        mRv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getNear();
    }

    /**
     * 以当前位置（没有定位时用景区中心点）为圆心，按距离由近到远取一页设施
     */
    private void getNear() {
        // The page is captured at call time, so the callback passes pageDeal the page it actually
        // asked for, even if a tag tap resets page while the request is in flight.
        final int requestPage = page;
        RetrofitHelper.getApiService()
                .getAroundMap(String.valueOf(requestPage), String.valueOf(pageSize), myLat(), myLng(),
                        String.valueOf(curentType), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FoundNearEy>() {
                    @Override
                    public void onSuccess(BaseResponse<FoundNearEy> response) {
                        // pageDeal sees data before this response's rows are added; the rows are
                        // appended and the list redrawn only afterwards.
                        Utils.pageDeal(requestPage, data, response, adapter, mVa);
                        if (response.getDatas() != null) {
                            data.addAll(response.getDatas());
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Searches TYPES linearly; for example, 11 is at index 2 and gives the third name. An unknown
     * code returns the first name.
     */
    private String typeName(int type) {
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i] == type) {
                return typeNames[i];
            }
        }
        return typeNames[0];
    }

    private String myLat() {
        String lat = SPUtils.getInstance().getString("latitude");
        // Latitude and longitude fall back to ProjectConfig separately, each when its own stored
        // value is empty.
        return lat.isEmpty() ? ProjectConfig.COMMON_LAT : lat;
    }

    private String myLng() {
        String lng = SPUtils.getInstance().getString("longitude");
        return lng.isEmpty() ? ProjectConfig.COMMON_LNG : lng;
    }

    private String distance(String lat, String lng) {
        // Both coordinates must be present, otherwise no distance text is shown.
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            return "";
        }
        // The distance is measured from the same point that getNear sends to the server.
        return "距您" + MapUtils.calculateLineDistance(lat, lng, myLat(), myLng());
    }

    /**
     * 收起 / 展开分类标签
     */
    @OnClick(R.id.img_more)
    public void onViewClicked() {
        // Toggles the tag row; the arrow image is selected while the tags are hidden.
        boolean shown = mRvTag.getVisibility() == View.VISIBLE;
        mRvTag.setVisibility(shown ? View.GONE : View.VISIBLE);
        mImgHide.setSelected(shown);
    }
}
