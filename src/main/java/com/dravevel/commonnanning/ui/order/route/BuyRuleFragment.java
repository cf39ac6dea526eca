/*
 * Shows the purchase rules for the item whose id is passed in: a usage reminder, refund
 * information rendered from HTML, and two lists of fees that are included and excluded.
 * newInstance puts the id into the arguments. onCreateView inflates the layout, binds the views,
 * reads the id, creates both list adapters and then requests getDetailExtend(id) on the IO
 * scheduler. The response adds only entries whose content is non-empty to the two lists.
 * onDestroyView disposes the request and unbinds the views.
 */
package com.dravevel.commonnanning.ui.order.route;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.DetailExtendBean;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class BuyRuleFragment extends Fragment {


    private View inflate;
    Unbinder unbinder;
    private String id;
    private Disposable disposable;
    private static String TAG;
    @BindView(R.id.tv_use_rule)
    TextView tvUseRule;
    @BindView(R.id.rv_fee_include)
    RecyclerView rvFeeInclude;
    @BindView(R.id.tv_refund_info)
    TextView tvRefundInfo;
    @BindView(R.id.rv_fee_exclude)
    RecyclerView rvFeeExclude;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TAG = getClass().getSimpleName();
        inflate = inflater.inflate(R.layout.fragment_buy_rule, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // getArguments is null when the fragment is not built through newInstance. The exception
        // is caught, and id stays null for the request.
        try {
            id = getArguments().getString("id");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapters and their backing lists must exist before initData, because onNext adds to
        // those lists.
        initView();
        initData();
        return inflate;
    }

    public static BuyRuleFragment newInstance(String id) {
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        BuyRuleFragment fragment = new BuyRuleFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    private void initView() {
        setRvIncludeAdapter();
        setRvExcludeAdatper();
    }

    private void initData() {
        RetrofitHelper.getApiService()
                .getDetailExtend(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<DetailExtendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept so onDestroyView can cancel the request before
                        // the views are unbound.
                        disposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<DetailExtendBean> bean) {

                        tvUseRule.setText(bean.getData().getRemind());
                        // The refund text is parsed as HTML, while the reminder is shown as plain
                        // text.
                        tvRefundInfo.setText(Html.fromHtml(bean.getData().getRefundInfo()));
                        for (int i = 0; i < bean.getData().getFeeInclude().size(); i++) {
                            // Entries with empty content are skipped. For example, three included
                            // fees where one has content "" produce two rows.
                            if (!bean.getData().getFeeInclude().get(i).getContent().equals("")){
                                feeIncludeBeans.add(bean.getData().getFeeInclude().get(i));
                            }
                        }
                        tagAdapter.notifyLoadMoreToLoading();
                        for (int i = 0; i < bean.getData().getFeeExclude().size(); i++) {
                            if (!bean.getData().getFeeExclude().get(i).getContent().equals("")){
                                feeExcludeBeans.add(bean.getData().getFeeExclude().get(i));
                            }
                        }
                        feeExcludeAdapter.notifyLoadMoreToLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private ArrayList<DetailExtendBean.FeeIncludeBean> feeIncludeBeans;

    private void setRvIncludeAdapter() {
        feeIncludeBeans = new ArrayList<>();
        rvFeeInclude.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The included-fee rows show the name and the content as plain text.
        tagAdapter = new BaseQuickAdapter<DetailExtendBean.FeeIncludeBean, BaseViewHolder>(R.layout.item_fee_include, feeIncludeBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DetailExtendBean.FeeIncludeBean item) {
                helper.setText(R.id.tv_tag_name, item.getName());
                helper.setText(R.id.tv_tag_content, item.getContent());
            }
        };
        // Nested scrolling is turned off on this list, and the same is done for the excluded-fee
        // list.
        rvFeeInclude.setNestedScrollingEnabled(false);
        rvFeeInclude.setAdapter(tagAdapter);
    }

    private ArrayList<DetailExtendBean.FeeExcludeBean> feeExcludeBeans;
    private BaseQuickAdapter<DetailExtendBean.FeeExcludeBean, BaseViewHolder> feeExcludeAdapter;
    private BaseQuickAdapter<DetailExtendBean.FeeIncludeBean, BaseViewHolder> tagAdapter;


    private void setRvExcludeAdatper() {
        feeExcludeBeans = new ArrayList<>();
        rvFeeExclude.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        feeExcludeAdapter = new BaseQuickAdapter<DetailExtendBean.FeeExcludeBean, BaseViewHolder>(R.layout.item_fee_exclude, feeExcludeBeans) {
            @Override
            protected void convert(BaseViewHolder helper, DetailExtendBean.FeeExcludeBean item) {
                // Excluded-fee rows show only the content, parsed as HTML.
                helper.setText(R.id.tv_tag_content, Html.fromHtml(item.getContent()));
            }
        };
        rvFeeExclude.setNestedScrollingEnabled(false);
        rvFeeExclude.setAdapter(feeExcludeAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // disposable is null if no request was ever subscribed. Disposing stops onNext from
        // writing to views after they are unbound.
        if (disposable != null) {
            disposable.dispose();
        }
        // unbind must come after dispose, because onNext reads the bound views.
        unbinder.unbind();
    }

}
