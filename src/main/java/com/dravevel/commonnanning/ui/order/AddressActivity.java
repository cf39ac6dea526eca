/*
 * Lists the logged-in user's delivery addresses, lets the user pick a default, and opens
 * AddAddressActivity to add or edit an address. initView builds the adapter over mDatas, the
 * single list that the adapter, the row click handlers and the confirm button all read and change.
 * getData rebuilds mDatas from the server and switches the ViewAnimator between its two children.
 * Tapping a row's pick icon marks that row locally and sends it to the server as the default
 * through upDataAdress. A result code of 10 from AddAddressActivity reloads the list, and the
 * confirm button finishes with result 11 once some row is selected.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.AddressEy;
import com.dravevel.commonnanning.ui.entity.ReceiverBean;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity {

    @BindView(R.id.rv_adress)
    RecyclerView mRv;
    @BindView(R.id.va)
    ViewAnimator mVa;
    @BindView(com.dravevel.common.chaerhan.R.id.mHeadView)
    HeadView mHeadView;
    private BaseQuickAdapter<AddressEy, BaseViewHolder> mAdaper;
    /**
     * Backing list of the adapter; its indices are the positions the selection loop compares
     * against, and getData must not run before initView creates it.
     */
    private List<AddressEy> mDatas;
    /**
     * Never changed in this class, so every getData call passes page 1 and 10 to the receiver
     * request.
     */
    private int mPage = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address;
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        mDatas = new ArrayList<>();
        mHeadView.setTitle("收货地址管理");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Binds each address row. The selected row gets the picked icon, the "默认地址" label and the
        // main colour, and the other rows get the normal icon, the "联系地址" label and gray. Both
        // branches set every property because row views are reused and would otherwise keep the
        // previous row's look.
        mAdaper = new BaseQuickAdapter<AddressEy, BaseViewHolder>(R.layout.item_adress, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AddressEy item) {
                helper.setText(R.id.tv_name, item.getConsignee());
                helper.setText(R.id.tv_phone, item.getPhone());

                if (item.isSeclted()) {
                    helper.setImageResource(R.id.img_more, R.mipmap.found_group_order_pick_selected);
                    helper.setText(R.id.tv_adressnoal, "默认地址");
                    helper.setTextColor(R.id.tv_adressnoal, mContext.getResources().getColor(R.color.main));
                    helper.setText(R.id.tv_adress, item.getAddress());
                    helper.setTextColor(R.id.tv_adress, mContext.getResources().getColor(R.color.main));
                } else {
                    helper.setImageResource(R.id.img_more, R.mipmap.found_group_order_pick_normal);
                    helper.setText(R.id.tv_adressnoal, "联系地址");
                    helper.setTextColor(R.id.tv_adressnoal, mContext.getResources().getColor(R.color.text_gray));
                    helper.setText(R.id.tv_adress, item.getAddress());
                    helper.setTextColor(R.id.tv_adress, mContext.getResources().getColor(R.color.text_gray));
                }

                // Set anew on every bind, so the listener captures the helper and item of the row
                // currently shown in this view.
                helper.setOnClickListener(R.id.img_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks only the tapped row as selected and clears every other one, so at
                        // most one row is selected after a tap. This is done before the server
                        // call; if the request fails, the list is reloaded from the server.
                        for (int i = 0; i < mDatas.size(); i++) {
                            if (helper.getPosition() == i) {
                                mDatas.get(i).setSeclted(true);
                            } else {
                                mDatas.get(i).setSeclted(false);
                            }
                        }
                        mAdaper.notifyDataSetChanged();
                        // Resends the row's existing fields, turning the numeric ids into strings
                        // by concatenating them with "", and upDataAdress marks the address as the
                        // default.
                        upDataAdress(item.getId() + "", item.getAddress(), item.getConsignee(), item.getAreaId() + "", item.getPhone());
                    }
                });

                // Opens the editor prefilled with this row's values and isAdd false, using request
                // code 10 so that onActivityResult can reload the list when the editor returns.
                helper.setOnClickListener(R.id.img_bianji, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isAdd", false);
                        bundle.putString("PersonId", "" + item.getId());
                        bundle.putString("AddressName", item.getConsignee());
                        bundle.putString("AddressPhone", item.getPhone());
                        bundle.putString("address", item.getAddress());
                        bundle.putString("areaId", item.getAreaId() + "");
                        bundle.putString("areaName", item.getAreaName());
                        bundle.putBoolean("isDefault", item.isIsDefault());
                        Intent intent2 = new Intent(mContext, AddAddressActivity.class);
                        intent2.putExtras(bundle);
                        startActivityForResult(intent2, 10);
                    }
                });
            }
        };
        mRv.setAdapter(mAdaper);
    }

    /**
     * 初始化 请求数据
     */
    @Override
    public void initData() {
        getData();
    }

    /**
     * 设置数据
     */
    private void getData() {
        // When the user is not logged in, no request is made and the list keeps whatever it showed
        // before.
        if (Utils.isLogin()) {
            RetrofitHelper.getApiService().receiver(mPage, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<ReceiverBean>() {
                        @Override
                        public void onSuccess(BaseResponse<ReceiverBean> result) {
                            // Cleared before rebuilding, so a reload replaces the rows instead of
                            // appending to them.
                            mDatas.clear();
                            if (result.getDatas().size() > 0) {
                                for (int i = 0; i < result.getDatas().size(); i++) {
                                    ReceiverBean receiverBean = result.getDatas().get(i);
                                    AddressEy addressEy = new AddressEy();
                                    addressEy.setAddress(receiverBean.getAddress());
                                    addressEy.setConsignee(receiverBean.getConsignee());
                                    addressEy.setIsDefault(receiverBean.isDefault());
                                    addressEy.setPhone(receiverBean.getPhone());
                                    addressEy.setId(receiverBean.getId());
                                    addressEy.setAreaId(receiverBean.getAreaId());
                                    addressEy.setAreaName(receiverBean.getAreaName());
                                    // The selection starts from the server's default flag, so
                                    // after any reload the highlighted row is the address the
                                    // server holds as default. This also undoes a local pick whose
                                    // update failed.
                                    if (receiverBean.isDefault()) {
                                        addressEy.setSeclted(true);
                                    } else {
                                        addressEy.setSeclted(false);
                                    }
                                    mDatas.add(addressEy);
                                }
                                // Shows the ViewAnimator's first child when rows came back and its
                                // second child when the response list is empty.
                                mVa.setDisplayedChild(0);
                                mAdaper.notifyDataSetChanged();
                            } else {
                                mVa.setDisplayedChild(1);
                            }
                        }

                    });
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 10. A cancelled editor, for example one closed with back, returns a
        // different result code and leaves the list unchanged.
        if (requestCode == 10 && resultCode == 10) {
            getData();
        }

    }

    @OnClick({R.id.tv_address_add, R.id.tv_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address_add:
                Bundle bundle = new Bundle();
                // Opens the editor with only the isAdd flag set to true and no address fields, so
                // it starts empty for a new address.
                bundle.putBoolean("isAdd", true);
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_query:
                // Finishes with result 11 when a selected row exists. If nothing is selected, the
                // screen stays open and nothing happens.
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i).isSeclted()) {
                        setResult(11);
                        finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置默认地址
     */
    private void upDataAdress(String addressId, String address, String consignee, String areaId, String phone) {

        // Sends true as the default flag together with the address's unchanged consignee, phone,
        // area and address text.
        RetrofitHelper.getApiService().editReceiver(addressId, true
                , address, areaId, phone, consignee)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Code 0 counts as success. Another code, or a network error in onError,
                        // shows a message and reloads the list.
                        if (baseResponse.getCode() == 0) {
                            ToastUtils.showShort("设置默认地址成功!");
                        } else {
                            ToastUtils.showShort("设置失败!");
                            getData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("设置失败!");
                        getData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
