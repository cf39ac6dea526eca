/*
 * Shows the shipment tracking for one order. initView reads the order id from the intent extras
 * and builds an empty list adapter. initData then requests the express info for that id and fills
 * the header and the list from the first express entry. The adapter and the request share one
 * ArrayList, so results only need to be appended to it before the adapter is told to redraw. The
 * trace at position 0 is highlighted, and the last row hides its tv_end view.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.LogisticsBean;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 物流详情
 */
public class LogisticsInfoActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;


    @BindView(R.id.tv_express_status)//物流状态
            TextView tvExpressStatus;
    @BindView(R.id.tv_order_number)//快递公司及物流单号
            TextView tvOrderNumber;

    @BindView(R.id.rv_logistics)//物流列表
            RecyclerView rvLogistics;

    /**
     * Built on logisticsBeans itself, so anything added to that list shows up after
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter<LogisticsBean.ExpressInfoBean.TracesVosBean, BaseViewHolder> logisticAdapter;

    private ArrayList<LogisticsBean.ExpressInfoBean.TracesVosBean> logisticsBeans;

    /**
     * Stays 0 when the intent has no usable extras, because the read in initView catches the
     * exception.
     */
    private int orderId;

    /**
     * Maps the state of the first express entry to a label. 2, 3 and 4 get their own texts and any
     * other code gives an empty string; for example, state 3 returns "已签收". Requires at least one
     * express entry.
     */
    public String setState(LogisticsBean logisticsBean) {
        String status = "";
        switch (logisticsBean.getExpressInfo().get(0).getState()) {
            case 2:
                status = "在途中";
                break;
            case 3:
                status = "已签收";
                break;
            case 4:
                status = "问题件";
                break;
            default:
                break;
        }
        return status;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        headView.setTitle("物流信息");
        setRvAdapter();
        try{
            // If this read throws, the catch keeps the activity running and orderId stays 0, which
            // initData then sends as the order id.
            orderId = getIntent().getExtras().getInt("orderId");
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void initData() {
        // The request runs on the IO scheduler and its result arrives on the main thread, which
        // onSuccess needs because it updates views.
        RetrofitHelper.getApiService()
                .getExpressInfo(String.valueOf(orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<LogisticsBean>() {

                    @Override
                    public void onSuccess(BaseResponse<LogisticsBean> response) {
                        LogisticsBean logisticsBean = response.getData();
                        tvExpressStatus.setText(setState(logisticsBean));

                        // The header reads "shipper: logistic code", taken from the first express
                        // entry only.
                        tvOrderNumber.setText(logisticsBean.getExpressInfo().get(0).getShipperName() + ": " + logisticsBean
                                .getExpressInfo().get(0).getLogisticCode());

                        // Appends rather than replaces, and writes into the list created in
                        // setRvAdapter, so initView must have run before this callback.
                        logisticsBeans.addAll(logisticsBean.getExpressInfo().get(0).getTracesVos());
                        logisticAdapter.notifyDataSetChanged();
                    }
                });

    }

    private void setRvAdapter() {
        logisticsBeans = new ArrayList<>();
        logisticAdapter = new BaseQuickAdapter<LogisticsBean.ExpressInfoBean.TracesVosBean, BaseViewHolder>(R.layout.item_logistics,
                logisticsBeans) {

            @Override
            protected void convert(BaseViewHolder helper,  LogisticsBean.ExpressInfoBean.TracesVosBean item) {

                // Row 0 gets the main colour and the end icon. The other rows get black text and
                // the normal marker.
                if (helper.getAdapterPosition() == 0) {
                    ((TextView) helper.getView(R.id.tv_day_time)).setTextColor(getResources().getColor(R.color.main));
                    ((TextView) helper.getView(R.id.tv_hms_time)).setTextColor(getResources().getColor(R.color.main));
                    ((TextView) helper.getView(R.id.tv_info)).setTextColor(getResources().getColor(R.color.main));
                    ((ImageView) helper.getView(R.id.iv_circle)).setImageResource(R.mipmap.order_icon_end);
                } else {
                    ((TextView) helper.getView(R.id.tv_day_time)).setTextColor(getResources().getColor(R.color.black));
                    ((TextView) helper.getView(R.id.tv_hms_time)).setTextColor(getResources().getColor(R.color.black));
                    ((ImageView) helper.getView(R.id.iv_circle)).setImageResource(R.mipmap.mystrategy_album_select_normal);
                }
                // The last row hides tv_end.
                if (helper.getAdapterPosition() == logisticsBeans.size() - 1) {
                    helper.setVisible(R.id.tv_end, false);
                }
                // acceptTime must hold a date and a time separated by a space, or dateInfo[1] is
                // out of range. With the form "yyyy-MM-dd HH:mm:ss", splitting on the first '-'
                // with limit 2 leaves "MM-dd" for the day field and "HH:mm:ss" for the time field.
                String[] dateInfo = item.getAcceptTime().split("[ ]");
                helper.setText(R.id.tv_day_time, dateInfo[0].split("[-]", 2)[1]);
                helper.setText(R.id.tv_hms_time, dateInfo[1]);
                helper.setText(R.id.tv_info, item.getAcceptStation());
            }
        };
        // A vertical list that is not reversed, so adapter position 0 is drawn at the top.
        rvLogistics.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvLogistics.setAdapter(logisticAdapter);

    }

}
