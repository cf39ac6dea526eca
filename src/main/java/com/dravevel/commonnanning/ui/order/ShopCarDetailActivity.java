/*
 * Shows the cart items picked for checkout, loads their details and the default delivery address
 * from the server, and turns them into an order. initView reads the selected ids and per-item
 * counts from the launching Intent, then sets up the list with an address header. initData calls
 * getData, which fills the list, builds the order JSON kept in mOrderJson and asks the server for
 * the total through getTotalPrice. Tapping the pay button sends mOrderJson to create the order and
 * opens PayStyleActivity with the returned order number. Coming back from the address picker with
 * result code 11 runs getData again, so the address and total follow the new choice.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.CarOrder;
import com.dravevel.commonnanning.ui.entity.CartCountBean;
import com.dravevel.commonnanning.ui.entity.DeletedCar;
import com.dravevel.commonnanning.ui.entity.OrderInfoBean;
import com.dravevel.commonnanning.ui.entity.SnBean;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.img.RoundImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ShopCarDetailActivity extends BaseActivity {

    @BindView(R.id.car_rv)
    RecyclerView carRv;

    @BindView(R.id.car_va)
    ViewAnimator carVa;

    @BindView(com.dravevel.common.chaerhan.R.id.mHeadView)
    HeadView mHeadView;
    /**
     * Rows shown by mAdapter. The adapter holds this same list, so getData clears and refills it
     * in place and then notifies the adapter.
     */
    private List<ShopCarDetail> mDatas;
    private BaseQuickAdapter<ShopCarDetail, BaseViewHolder> mAdapter;
    /**
     * Selected cart ids from the "Shopcarids" extra, passed unchanged to shopCarInfo.
     */
    private String ids = "";
    /**
     * Per-item quantities from the "counbean" extra. getData finds a row's count by matching each
     * entry id against the product id joined with the specification.
     */
    private ShopCarCount mCount;
    /**
     * Order request body built by getData. It stays empty until the first successful load, and
     * generateOrder sends whatever it holds at that moment.
     */
    private String mOrderJson = "";//最终转化成json请求参数

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car_detail;
    }

    @Override
    public void initView() {
        mHeadView.setTitle("购物车");
        ids = getIntent().getStringExtra("Shopcarids");
        mCount = (ShopCarCount) getIntent().getSerializableExtra("counbean");
        mDatas = new ArrayList<>();
        carRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ShopCarDetail, BaseViewHolder>(R.layout.item_shopcardetail, mDatas) {

            @Override
            protected void convert(BaseViewHolder helper, ShopCarDetail item) {
                helper.setText(R.id.tv_intro, item.getTitle());
                helper.setText(R.id.tv_price, "¥" + item.getPrice());
                helper.setText(R.id.tv_producy_num, "共计" + item.getmCont() + "件商品小计：");
                // Subtotal is unit price times count. For example, price "12.5" and count "3" show
                // ¥37.5. Both strings must parse, or binding the row throws.
                helper.setText(R.id.tv_priceall, "¥" + (Double.parseDouble(item.getPrice()) * Integer.parseInt(item.getmCont())) + "");
                helper.setText(R.id.tv_guige, "规格:  " + item.getContent());
                helper.setText(R.id.tv_cont, "X" + item.getmCont());
                Utils.showImageView(mContext, item.getImgurl(), (RoundImageView) helper.getView(R.id.iv_adapter_list_pic));
            }
        };
        // Inflated against the list's parent without being attached, so the header gets matching
        // layout params but enters the list only through addHeaderView.
        View view = getLayoutInflater().inflate(R.layout.item_shopcardetail_head, (ViewGroup) carRv.getParent(), false);
        view.findViewById(R.id.ll_goadress).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击去选择 地址
                Intent intent = new Intent(ShopCarDetailActivity.this, AddressActivity.class);
                // Request code 11 is checked in onActivityResult, which reloads only when the
                // picker also returns result code 11.
                startActivityForResult(intent, 11);

            }
        });
        // Kept as fields so getData can write the receiver's name and address into the header
        // after each load.
        mTvName = view.findViewById(R.id.tv_name);
        mTvAdress = view.findViewById(R.id.tv_adress);
        mAdapter.addHeaderView(view);
        carRv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        getData();
    }

    private TextView mTvName;
    private TextView mTvAdress;


    private void getData() {
        // Without a stored token no request is made. The user is sent to login and the list stays
        // as it was.
        if (!Utils.isnotNull(SPUtils.getInstance().getString("token"))) {
            ToastUtils.showShort("token已失效,请重新登录!");
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        RetrofitHelper.getApiService().shopCarInfo(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<OrderInfoBean>() {
                    @Override
                    public void onSuccess(BaseResponse<OrderInfoBean> mBaseResponse) {
                        try {
                            // Cleared before refilling so that a reload after choosing an address
                            // does not duplicate rows.
                            mDatas.clear();
                            if (Utils.isnotNull(mBaseResponse.getData().getReceiver())) {
                                //默认地址存在;展示
                                mTvName.setText(mBaseResponse.getData().getReceiver().getConsignee() + "    " + mBaseResponse.getData().getReceiver().getPhone());
                                mTvAdress.setText(mBaseResponse.getData().getReceiver().getAreaName() + "-" + mBaseResponse.getData().getReceiver().getAddress());
                            } else
                                {
                                mTvName.setText("新增联系人");
                                mTvAdress.setText("新增联系地址");
                            }
                            //添加到商品数据
                            List<DeletedCar> mlists = new ArrayList<>();
                            List<CarOrder> mlistcar = new ArrayList<>();
                            // Each specialty yields three parallel records: a display row, a
                            // DeletedCar for the price calculation and a CarOrder for order
                            // creation.
                            for (int i = 0; i < mBaseResponse.getData().getSpecialtys().size(); i++) {
                                OrderInfoBean.Specialty mSpecialty = mBaseResponse.getData().getSpecialtys().get(i);
                                OrderInfoBean.Products product = mSpecialty.getProducts();
                                ShopCarDetail mDetail = new ShopCarDetail();
                                mDetail.setTitle(product.getName());
                                mDetail.setImgurl(product.getImage());
                                mDetail.setPrice(product.getPrice());
                                // Key made by joining the product id and the specification. For
                                // example, pid 7 with specification "red" gives "7red", which must
                                // equal the id stored in mCount.
                                String mid = mSpecialty.getPid() + mSpecialty.getSpecification();
                                DeletedCar mcar = new DeletedCar();
                                CarOrder mCarOrder = new CarOrder();
                                // Every entry is scanned. If several match, the last one wins; if
                                // none match, the quantity fields stay unset.
                                for (int k = 0; k < mCount.getMlist().size(); k++) {
                                    if (mid.equals(mCount.getMlist().get(k).getId())) {
                                        mDetail.setmCont("" + mCount.getMlist().get(k).getCont());
                                        mcar.setQuantity("" + mCount.getMlist().get(k).getCont());
                                        mCarOrder.setQuantity("" + mCount.getMlist().get(k).getCont());
                                    }
                                }
                                mDetail.setContent(product.getTitle());
                                mDatas.add(mDetail);
                                // The price calculation identifies each item by id, specification,
                                // quantity and, when present, area.
                                mcar.setId(mSpecialty.getPid() + "");
                                mcar.setSpecification(mSpecialty.getSpecification());
                                // Receiver fields are copied only when a default address exists;
                                // otherwise the area and contact fields stay unset.
                                boolean hasReceiver = Utils.isnotNull(mBaseResponse.getData().getReceiver());
                                if (hasReceiver) {
                                    mcar.setAreaId(mBaseResponse.getData().getReceiver().getAreaId() + "");
                                }
                                mlists.add(mcar);
                                //对象赋值
                                mCarOrder.setCategory(mSpecialty.getCategory());
                                mCarOrder.setId(mSpecialty.getPid() + "");//商品id
                                mCarOrder.setSpecification(mSpecialty.getSpecification());
                                if (hasReceiver) {
                                    mCarOrder.setAreaId(mBaseResponse.getData().getReceiver().getAreaId() + "");
                                    // The order joins area and address with a slash, while the
                                    // header shows them joined with a hyphen.
                                    mCarOrder.setContactAddress(mBaseResponse.getData().getReceiver().getAreaName() + "/" +
                                            mBaseResponse.getData().getReceiver().getAddress());
                                    mCarOrder.setContactName(mBaseResponse.getData().getReceiver().getConsignee());//联系人
                                    mCarOrder.setContactPhone(mBaseResponse.getData().getReceiver().getPhone());//电话
                                }
                                mlistcar.add(mCarOrder);
                            }
                            //转化成json赋值
                            mOrderJson = JSON.toJSONString(mlistcar);
                            //获取总价
                            getTotalPrice(mlists);
                            // The order JSON is already set and the total request is already sent
                            // at this point; the total itself arrives later in getTotalPrice's
                            // callback.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            // Any exception stops the mapping. Rows added so far stay in mDatas,
                            // the adapter is not notified and mOrderJson keeps its previous value.
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Bound to tv_delete, which acts as the pay button here.
     */
    @OnClick({R.id.tv_delete})
    public void onViewClicked() {
        //去支付
        generateOrder();
    }

    //根据购物车生成订单
    private void generateOrder() {
        // The order request is sent only when Utils.isLogin() returns true; otherwise this method
        // does nothing further.
        if (Utils.isLogin()) {
            //生成订单
            RetrofitHelper.getApiService().cartShopOrder(mOrderJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<SnBean>() {
                        @Override
                        public void onSuccess(BaseResponse<SnBean> mBaseResponse) {
                            // Only a zero code opens payment; any other code leaves the screen
                            // unchanged.
                            if (mBaseResponse.getCode() == 0) {
                                String mOrder = mBaseResponse.getData().getSn();//订单编号
                                Bundle bundle = new Bundle();
                                bundle.putString("mOrder", mOrder);
                                // These extras mark a cart order rather than an immediate purchase
                                // (isNowBuy false, type 0) and carry the current time in
                                // milliseconds.
                                bundle.putBoolean("isNowBuy", false);
                                bundle.putInt("type", 0);
                                bundle.putLong("time", System.currentTimeMillis());
                                Intent intent = new Intent(ShopCarDetailActivity.this, PayStyleActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        }
                    });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 11: the request code set by the address header and the result code
        // returned by the picker.
        if (requestCode == 11 && resultCode == 11) {
            //选择地址页面返回需要刷新订单总价
            getData();
        }

    }

    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    /**
     * Sends the DeletedCar list as JSON. Unlike the other requests it uses a plain Observer whose
     * error callback is empty, so a failed request leaves the previous total on screen.
     */
    private void getTotalPrice(List<DeletedCar> mlists) {
        RetrofitHelper.getApiService().cartCalculate(JSON.toJSONString(mlists))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CartCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CartCountBean> mCartCountBean) {
                        // A nonzero code shows ￥0.00 in place of the server total.
                        if (mCartCountBean.getCode() == 0) {
                            tv_total_price.setText("￥"+mCartCountBean.getData().getTotalAmount());
                        }else {
                            tv_total_price.setText("￥"+"0.00");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
