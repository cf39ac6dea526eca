/*
 * Shows up to three after-sale service entries for one product in a vertical list. onCreate reads
 * the product id from the fragment arguments. onCreateView binds the views, starts the detail
 * request and then builds the adapter, and the response callback fills the list that the adapter
 * shows. Calling initData before setAdapter still works, because the response is delivered through
 * the main-thread scheduler. That delivery cannot run until onCreateView has returned, and by then
 * the list and the adapter exist. unbind in onDestroyView releases the bound views.
 */
package com.dravevel.commonnanning.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailJBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AfterSaleFragment extends Fragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    private SpecialtyDetailJBean data;
    private int pid;
    private BaseQuickAdapter<SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder> afterSaleAdapter;
    private ArrayList<SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean> afterSalesServiceBeans;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Missing arguments or a missing "pid" key leave pid at 0, and that id is then
            // requested.
            pid = getArguments().getInt("pid");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_after_sale, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        setAdapter();
        return view;
    }

    private void initData() {
        // Sends the product id as a string, for example pid 42 becomes "42".
        RetrofitHelper.getApiService().specialtyDetail(String.valueOf(pid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<SpecialtyDetailJBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<SpecialtyDetailJBean> value) {
                        data = value.getData();
                        // Clears the list first and then copies at most three entries. Five
                        // entries give indices 0 to 2 only, and two entries are both copied.
                        afterSalesServiceBeans.clear();
                        if (value.getData().getProducts().getAfterSalesService().size() <= 3) {
                            afterSalesServiceBeans.addAll(value.getData().getProducts().getAfterSalesService());
                        } else {
                            for (int i = 0; i < 3; i++) {
                                afterSalesServiceBeans.add(value.getData().getProducts().getAfterSalesService().get(i));
                            }
                        }
                        afterSaleAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setAdapter() {
        afterSalesServiceBeans = new ArrayList<>();
        // The adapter wraps afterSalesServiceBeans directly, so the response callback only has to
        // change that list and notify the adapter.
        afterSaleAdapter = new BaseQuickAdapter<SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder>(R.layout.item_after_sale2, afterSalesServiceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean item) {
                helper.setText(R.id.tv_after_sales_name, item.getAfterSaleName());
                // The memo is parsed as HTML, so its markup is shown as styled text instead of raw
                // tags.
                helper.setText(R.id.tv_after_sales_memo, Html.fromHtml(item.getAfterSaleMemo()));
            }
        };
        // A vertical, non-reversed layout stacks the entries from top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(afterSaleAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views that ButterKnife bound in onCreateView.
        unbinder.unbind();
    }
}
