/*
 * Shows the introduction page of one route: its city, its type and a list of days, each with a
 * title and an expandable HTML section. onCreateView inflates the layout, binds the views, reads
 * the route id from the arguments, starts two network requests and builds the day list's adapter.
 * Both responses are delivered on the main thread into the bound views and into the list the
 * adapter shows. onDestroyView cancels pending requests before it unbinds the views.
 */
package com.dravevel.commonnanning.ui.order.route;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.DetailExtendBean;
import com.dravevel.commonnanning.ui.entity.RouteDetailBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class RouteIntroFragment extends Fragment {


    @BindView(R.id.tv_line_city)
    TextView tvLineCity;
    @BindView(R.id.tv_line_type)
    TextView tvLineType;

    /**
     * Route id read from the arguments in initView; both requests in initData send it.
     */
    private String id;
    @BindView(R.id.rv_route)
    RecyclerView rvRoute;
    /**
     * Backing list shared with rvRouteAdapter: onNext appends to it in place, so it must be the
     * same instance the adapter was built with.
     */
    private ArrayList<DetailExtendBean.LineTravelBean> lineTravelBeans;
    private BaseQuickAdapter<DetailExtendBean.LineTravelBean, BaseViewHolder> rvRouteAdapter;
    Unbinder unbinder;
    private View inflate;
    /**
     * Collects the Disposable of each request so onDestroyView can cancel everything still
     * pending.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The id goes into the arguments Bundle under the key "id", which initView reads back, so it
     * survives the fragment being recreated by the system.
     */
    public static RouteIntroFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        RouteIntroFragment fragment = new RouteIntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        inflate = inflater.inflate(R.layout.fragment_route_intro, container, false);
        // Binding must come before initData, since the response callbacks write to tvLineCity,
        // tvLineType and the adapter's RecyclerView.
        unbinder = ButterKnife.bind(this, inflate);
        initView();
        initData();
        setRouteDetailAdapter();
        return inflate;
    }

    private void initView() {
        try {
            // If there are no arguments the exception is caught and printed, and id stays null for
            // both requests.
            id = getArguments().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        // Route header request: runs on an IO thread and its result is handled on the main thread.
        RetrofitHelper.getApiService().routeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RouteDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<RouteDetailBean> baseResponse) {
                        // Only the city and type text come from this response.
                        tvLineCity.setText(baseResponse.getData().getLineCity());
                        tvLineType.setText(baseResponse.getData().getLineType());
                    }
                });

        // The request is disposed when the view is destroyed, because onSubscribe keeps its
        // Disposable. A late response therefore does not reach views that were already unbound.
        RetrofitHelper.getApiService().getDetailExtend(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<DetailExtendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<DetailExtendBean> baseResponse) {
                        // Appends the day entries to the adapter's list; since delivery is on the
                        // main thread, this runs only after onCreateView has returned and
                        // setRouteDetailAdapter has created the list.
                        lineTravelBeans.addAll(baseResponse.getData().getLineTravel());
                        rvRouteAdapter.notifyLoadMoreToLoading();
                    }

                    // Failures are ignored here, so on an error the day list just stays empty.
                    @Override
                    public void onError(Throwable e) {
                    }


                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs after initData has started the requests; this is safe because their results are queued
     * on the main thread and cannot arrive before onCreateView finishes.
     */
    private void setRouteDetailAdapter() {
        lineTravelBeans = new ArrayList<>();
        rvRoute.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvRouteAdapter = new BaseQuickAdapter<DetailExtendBean.LineTravelBean, BaseViewHolder>(R.layout.item_route_detail, lineTravelBeans) {
            @Override
            protected void convert(final BaseViewHolder helper, final DetailExtendBean.LineTravelBean item) {
                // Title format depends on the configured city name: for day 3 with title "T" it is
                // "第3天  T" in that city and "D3  T" elsewhere.
                if (ProjectConfig.CITY_NAME.equals("南充")) {
                    helper.setText(R.id.tv_line_detail_title, "第" + item.getLineTravelDay() + "天  " + item.getLineTravelTitle());
                } else {
                    helper.setText(R.id.tv_line_detail_title, "D" + item.getLineTravelDay() + "  " + item.getLineTravelTitle());
                }

                WebView webView = helper.getView(R.id.web_view);
                // Only the first activity's content is loaded into the WebView, and only when the
                // list is non-empty and the utility accepts the content.
                if (item.getActivities().size() > 0 && com.dravevel.commonnanning.utils.Utils.isnotNull(item.getActivities().get(0).getActivityContent())) {
                    webView.loadData(com.dravevel.commonnanning.utils.Utils.getNewContent(item.getActivities().get(0).getActivityContent()), "text/html; charset=UTF-8", null);

                }
                // Tapping the title shows the detail section and tapping tv_less hides it again;
                // both listeners are set again each time a row is bound.
                helper.getView(R.id.tv_line_detail_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.getView(R.id.ll_route_detail).setVisibility(View.VISIBLE);
                    }
                });
                helper.getView(R.id.tv_less).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.getView(R.id.ll_route_detail).setVisibility(View.GONE);
                    }
                });
            }


        };

        rvRoute.setAdapter(rvRouteAdapter);
        //禁止滑动
        rvRoute.setNestedScrollingEnabled(false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than dispose() cancels the pending requests but leaves the container
        // usable if the fragment creates a new view later.
        disposables.clear();
        unbinder.unbind();
    }
}
