/*
 * Shows a paged list of travel routes that the user can narrow by region, day count, theme and a
 * typed name. Each filter choice, search key, pull-to-refresh, load-more and no-data tap updates
 * the shared query fields (page, name, days, theme, region) and then calls getData. getData sends
 * all of these fields in one request; on page 1 it replaces lineList, and on later pages it
 * appends to it. Region and theme options are fetched the first time their tab is opened, then
 * shown in a popup built by setWindow, whose callback writes the chosen code into the matching
 * field and resets page to 1. Row binding and click routing live in the adapter from
 * setDataAdapter, which must run before the first getData so there is an adapter to notify.
 */
package com.dravevel.commonnanning.ui.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.base.IApplication;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.LineEntity;
import com.dravevel.commonnanning.ui.entity.LineTypesBean;
import com.dravevel.commonnanning.ui.entity.RegionEntity;
import com.dravevel.commonnanning.ui.entity.ResourceEntity;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.CommonAdapter;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;
import com.dravevel.commonnanning.view.ViewHolder;
import com.dravevel.dialog.ShowDialog;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * The activity is its own pull-down and key listener, so onRefresh, onMore and onKey below are the
 * entry points that the list container and the search box call into.
 */
public class LineActivity extends BaseActivity implements PullDownView.OnPullDownListener, View.OnKeyListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_line2;
    }

    @BindView(R.id.activity_line)
    LinearLayout activityLine;
    @BindView(R.id.animator_line)
    ViewAnimator animatorLine;
    @BindView(R.id.filter_line_address)
    TextView filterLineAddress;
    @BindView(R.id.filter_line_day)
    TextView filterLineDay;
    @BindView(R.id.filter_line_theme)
    TextView filterLineTheme;
    @BindView(R.id.line_list_search)
    EditText lineListSearch;
    @BindView(R.id.line_ll_filter)
    LinearLayout lineLlFilter;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.no_data_content)
    TextView noDataContent;
    @BindView(R.id.no_date_img)
    ImageView noDateImg;
    @BindView(R.id.pull_line)
    PullDownView pullLine;

    /**
     * Adapter over lineList; getData changes lineList in place and then notifies this adapter, so
     * the list object itself must stay the same instance.
     */
    private CommonAdapter<LineEntity> lineAdapter;

    private ListView listView;
    private String title = "";
    /**
     * 1-based page sent to the server: 1 means the next response replaces the rows, and any higher
     * value means it is appended; limitPage is the page size.
     */
    private int page = 1;
    private int limitPage = 10;
    private List<LineEntity> lineList = new ArrayList<LineEntity>();
    private List<RegionEntity> regionList = new ArrayList<>();
    private String[] regions = null;
    private String address = "";
    private String region = "";

    /**
     * Options for the day popup; the day tab opens its popup only when this list holds at least
     * one entry.
     */
    private List<ResourceEntity> dayList = new ArrayList<>();
    /**
     * Day-count code sent with each request; empty means no day filter, and launching with type 1
     * fixes it to "1".
     */
    private String days = "";

    /**
     * Filled by getLineThemeType with a leading "不限" entry whose code is empty, followed by one
     * entry per server line type, using the same string as display name and code.
     */
    private List<ResourceEntity> themeList = new ArrayList<>();
    private String theme = "";

    /**
     * Search key, trimmed in onKey and sent as the name parameter.
     */
    private String name = "";

    /**
     * Read from the launching intent's "type" extra, defaulting to 0; 1 selects the one-day list
     * with the filter bar hidden.
     */
    private int type;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The region tab is hidden for the two listed cities and shown for every other configured
        // city.
        if("乌鲁木齐".equals(ProjectConfig.CITY_NAME)||"南充".equals(ProjectConfig.CITY_NAME)){
            filterLineAddress.setVisibility(View.GONE);
        }else{
            filterLineAddress.setVisibility(View.VISIBLE);
        }
        // address starts as the configured city name, and a RegionEntity carrying that name is put
        // into regionList.
        address = ProjectConfig.CITY_NAME;
        RegionEntity region = new RegionEntity();
        regionList.add(region);
        region.setName(address);
        // Takes the ListView owned by the pull-down container so setDataAdapter can attach to it;
        // the footer starts hidden until a response reports more pages.
        listView = pullLine.getListView();
        pullLine.setOnPullDownListener(this);
        pullLine.setHideFooter();
        lineListSearch.setOnKeyListener(this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type",0);
        // Type 1 pins days to "1" and hides the filter bar, so region, days and theme cannot be
        // changed from this screen.
        if(type == 1){
            days = "1";
            lineLlFilter.setVisibility(View.GONE);
        }
        mHeadView.setTitle(title);
        // The adapter must exist before getData, because onNext notifies it.
        setDataAdapter();
        getData();
    }

    //数据适配器
    public void setDataAdapter() {
        lineAdapter = new CommonAdapter<LineEntity>(LineActivity.this, lineList, R.layout.item_line_list) {
            @Override
            public void convert(ViewHolder holder, LineEntity line) {
                // The price block is hidden for these four configured cities.
                if (ProjectConfig.CITY_NAME.equals("河北") || ProjectConfig.CITY_NAME.equals("承德") || ProjectConfig.CITY_NAME.equals("乌鲁木齐") || ProjectConfig.CITY_NAME.equals("南充")) {
                    holder.setVisible(R.id.item_line_ll_price, false);
                }
                holder.setText(R.id.item_line_name, line.getProductName());
                holder.setText(R.id.item_line_address, " / 从" + line.getLineCity() + "出发");
                holder.setText(R.id.item_line_score, line.getCommentLevel() + "分");
                holder.setText(R.id.item_line_price, line.getMinSellPrice() + "");
                // Only the first product image is loaded, into one of two image views chosen by
                // city: the two listed cities use the alternative view and hide the standard one,
                // and the rest do the reverse.
                if (line.getProductImages().size() > 0) {
                    if (ProjectConfig.CITY_NAME.equals("乌鲁木齐") || ProjectConfig.CITY_NAME.equals("南充")) {

                        holder.getView(R.id.item_line_img_wlmq).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_line_img).setVisibility(View.GONE);

                        Glide.with(LineActivity.this).load(line.getProductImages().get(0).getSource())
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.banner_default)
                                        .error(R.mipmap.banner_default)
                                )
                                .into((ImageView) holder.getView(R.id.item_line_img_wlmq));
                    } else {
                        holder.getView(R.id.item_line_img_wlmq).setVisibility(View.GONE);
                        holder.getView(R.id.item_line_img).setVisibility(View.VISIBLE);

                        Glide.with(LineActivity.this).load(line.getProductImages().get(0).getSource())
                                .apply(new RequestOptions()
                                        .placeholder(R.mipmap.banner_default)
                                        .error(R.mipmap.banner_default)
                                )
                                .into((ImageView) holder.getView(R.id.item_line_img));
                    }

                }

                // Feature text is split on single spaces into tags, e.g. "A B  C" gives ["A", "B",
                // "", "C"] because a double space leaves an empty entry; the tags fill a
                // horizontal list inside the row.
                if (Utils.isnotNull(line.getFeature())) {
                    String[] ss = line.getFeature().split(" ");
                    if (Utils.isnotNull(ss)) {
                        List data = new ArrayList<>();
                        for (int i = 0; i < ss.length; i++) {
                            data.add(ss[i]);
                        }
                        setFoodTagAdapter((RecyclerView) holder.getView(R.id.recyclerView_line_list_tag), data);
                    }
                }
                holder.setOnClickListener(R.id.item_line_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 乌鲁木齐、南充：来源为 2 且有转发 id 的线路打开网页，其余进入线路详情
                        if (("乌鲁木齐".equals(ProjectConfig.CITY_NAME) || "南充".equals(ProjectConfig.CITY_NAME)) && line.getSource().equals("2") && Utils.isnotNull(line.getForwardId())) {
                            // The web address is built from the forward id and passed to
                            // WebActivity under "CONTENT", together with a "tag" extra.
                            String url = "https://m.ctrip.com/webapp/activity/dest/t" + line.getForwardId() + ".html?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&popup=close&autoawaken=close";
                            Bundle bun = new Bundle();
                            bun.putString("CONTENT", url);
                            bun.putString("tag", "精品线路");
                            Intent intent = new Intent(LineActivity.this, WebActivity.class);
                            intent.putExtras(bun);
                            startActivity(intent);
                        } else {
                            // Every other row opens the route detail screen, with the product id
                            // passed as a string under "id".
                            Intent intent = new Intent(LineActivity.this, RouteDetailActivity.class);
                            Bundle bun = new Bundle();
                            bun.putString("id", String.valueOf(line.getProductId()));
                            intent.putExtras(bun);
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        listView.setAdapter(lineAdapter);
    }

    /**
     * Reads page, limitPage and all filter fields at call time, so callers set them first; the
     * request runs on the io scheduler and its result is handled on the main thread.
     */
    public void getData() {
        RetrofitHelper.getApiService().lineList(page, limitPage, name, days, theme, region)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<com.example.tomasyb.baselib.base.net.entity.BaseResponse<LineEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LineEntity> baseResponse) {
                        // A null animator means the bindings were cleared before the response
                        // arrived, so no view is touched.
                        if (animatorLine == null) {
                            return;
                        }
                        // Child 0 is the list and child 1 the empty view; the list is shown first
                        // and is swapped for the empty view only when this response has no rows.
                        animatorLine.setDisplayedChild(0);
                        // Page 1 ends the pull indicator and drops the old rows; later pages end
                        // the load-more indicator and keep them.
                        if (page == 1) {
                            pullLine.RefreshComplete();
                            lineList.clear();
                        } else {
                            pullLine.notifyDidMore();
                        }
                        if (baseResponse.getDatas().size() > 0) {
                            BaseResponse.PageBean pageBean = baseResponse.getPage();
                            // The footer stays visible while the server's current page is below
                            // its total, e.g. currPage 2 of totalPage 3 shows it and 3 of 3 hides
                            // it.
                            if (pageBean.getCurrPage() >= pageBean.getTotalPage()) {
                                pullLine.setHideFooter();
                            } else {
                                pullLine.setShowFooter();
                            }
                            lineList.addAll(baseResponse.getDatas());
                            lineAdapter.notifyDataSetChanged();
                        } else {
                            animatorLine.setDisplayedChild(1);
                        }
                    }

                    // A failed request ends the pull or load-more indicator and keeps the list;
                    // a failed load-more gives its page back, so the next one asks for it again.
                    @Override
                    public void onError(Throwable e) {
                        if (animatorLine == null) {
                            return;
                        }
                        if (page == 1) {
                            pullLine.RefreshComplete();
                        } else {
                            page--;
                            pullLine.notifyDidMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Each tab toggles its own selected state; opening one deselects the other two, and tapping it
     * again while open only deselects it. Every popup is anchored to the filter bar.
     */
    @OnClick({R.id.filter_line_day, R.id.filter_line_theme, R.id.filter_line_address, R.id.line_ll_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_line_address:
                filterLineAddress.setSelected(!filterLineAddress.isSelected());
                if (filterLineAddress.isSelected()) {
                    filterLineDay.setSelected(false);
                    filterLineTheme.setSelected(false);
                    // A size of one or less is treated as not yet loaded: the popup then opens when
                    // the regions arrive.
                    if (IApplication.getInstance().regionList.size() <= 1) {
                        RetrofitHelper.getApiService().getSiteRegions()
                                .subscribeOn(Schedulers.io())
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new io.reactivex.Observer<com.example.tomasyb.baselib.base.net.entity.BaseResponse<RegionEntity>>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(BaseResponse<RegionEntity> baseResponse) {
                                        // The "不限" entry with an empty region code goes in first,
                                        // then the server regions in order; the shared name list
                                        // is filled in the same order.
                                        RegionEntity entity = new RegionEntity();
                                        entity.setName("不限");
                                        entity.setRegion("");
                                        IApplication.getInstance().regionList.add(entity);
                                        IApplication.siteRegionList.add(entity.getName());
                                        for (RegionEntity entity2 : baseResponse.getDatas()) {
                                            IApplication.siteRegionList.add(entity2.getName());
                                            IApplication.getInstance().regionList.add(entity2);
                                        }
                                        // The popup opens only after this response has filled the
                                        // list, so on an error the first tap shows nothing.
                                        setWindow(lineLlFilter, IApplication.getInstance().regionList, region, 1);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    } else {
                        setWindow(lineLlFilter, IApplication.getInstance().regionList, region, 1);
                    }
                }
                break;
            case R.id.filter_line_day:
                filterLineDay.setSelected(!filterLineDay.isSelected());
                if (filterLineDay.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineTheme.setSelected(false);
                    // With no day options the method returns and leaves the day tab selected
                    // without opening a popup.
                    if (dayList.size() < 1) {
                        return;
                    }
                    setWindow(lineLlFilter, dayList, days, 2);
                }
                break;
            case R.id.filter_line_theme:
                filterLineTheme.setSelected(!filterLineTheme.isSelected());
                if (filterLineTheme.isSelected()) {
                    filterLineAddress.setSelected(false);
                    filterLineDay.setSelected(false);
                    // An empty theme list starts a fetch whose response opens the popup; later
                    // taps reuse the filled list.
                    if (themeList == null || themeList.size() < 1) {
                        getLineThemeType();
                    } else {
                        setWindow(lineLlFilter, themeList, theme, 3);
                    }
                }
                break;

            default:
                break;
        }
    }


    public void getLineDays() {
    }

    public void getLineThemeType() {
        // The loading dialog is shown here and closed when the response or an error arrives.
        loading();
        RetrofitHelper.getApiService().lineType()
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<com.example.tomasyb.baselib.base.net.entity.BaseResponse<LineTypesBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LineTypesBean> baseResponse) {
                        dismiss();
                        // Only a zero code with a non-empty type list rebuilds themeList and opens
                        // the popup; any other response just closes the loading dialog.
                        if (baseResponse.getCode() == 0) {
                            if (baseResponse.getData().getLineTypes().size() > 0) {
                                List<LineTypesBean.LineType> lineTypes = baseResponse.getData().getLineTypes();
                                // Cleared before refilling so that a repeated fetch does not
                                // duplicate entries.
                                themeList.clear();
                                ResourceEntity lineType = new ResourceEntity("不限", "");
                                themeList.add(lineType);
                                for (int i = 0; i < lineTypes.size(); i++) {
                                    LineTypesBean.LineType lineType2 = lineTypes.get(i);
                                    lineType = new ResourceEntity(lineType2.getLineType(), lineType2.getLineType());
                                    themeList.add(lineType);
                                }
                                setWindow(lineLlFilter, themeList, theme, 3);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the shared popup for one filter; typeId is the currently chosen code, passed along
     * with the options, and filterType (1 region, 2 days, 3 theme) decides which field the
     * callback writes.
     */
    public void setWindow(View view, final List<?> datas, final String typeId, final int filterType) {
        CommonWindow.CommomPopupWindow(LineActivity.this, view, datas, typeId, 1, new CommonWindow.WindowCallBack() {
            @Override
            public void windowCallBack(String h, String s, String s1) {
                LogUtil.e(h + s);
                page = 1;
                switch (filterType) {
                    case 1:
                        region = s;
                        address = h;
                        filterLineAddress.setText(h);
                        filterLineAddress.setSelected(false);
                        break;
                    case 2:
                        days = s;
                        filterLineDay.setText(h);
                        filterLineDay.setSelected(false);
                        break;
                    case 3:
                        theme = s;
                        filterLineTheme.setText(h);
                        filterLineTheme.setSelected(false);
                        break;
                }
                getData();
            }

            @Override
            public void windowDismiss() {
                filterLineAddress.setSelected(false);
                filterLineDay.setSelected(false);
                filterLineTheme.setSelected(false);

            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-down restarts at page 1, so the response replaces the list.
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // The page is incremented before the request; a failed request rolls it back.
        page++;
        getData();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        String key = lineListSearch.getText().toString().trim();
        if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            page = 1;
            name = key;
            getData();
            Utils.disMissKeyBorad(LineActivity.this);
            return true;
        }
        return false;
    }

    /**
     * Bound through an id from another module's R class; initView sets its title from the "title"
     * extra.
     */
    @BindView(com.dravevel.common.chaerhan.R.id.mHeadView)
    HeadView mHeadView;

    /**
     * Tapping the no-data view retries from page 1 with the current filters and search key.
     */
    @OnClick(R.id.ll_no_data)
    public void onClick() {
        page = 1;
        getData();
    }

    /**
     * Created on the first loading call and reused afterwards; dismiss expects loading to have run
     * at least once.
     */
    private AlertDialog alertDialog = null;

    public void loading() {
        if (alertDialog == null)
            alertDialog = ShowDialog.getDialog(this, "数据加载中~").create();
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    /**
     * Gives the row's tag list a horizontal layout and a new adapter each time the row is bound,
     * with one item_tag3 view per tag.
     */
    private void setFoodTagAdapter(RecyclerView recyclerView, List<String> data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tag3, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_label, item);

            }
        });

    }
}
