/*
 * Shows a buy-now order form for one specialty product and submits it. initData reads the starting
 * quantity and calls getData, whose reply fills the product and receiver views and starts a chain.
 * In that chain getTotalPrice asks the server for the amount, and on success getFreight adds
 * shipping and records whether delivery is possible. Picking a quantity reruns the chain, and
 * returning from the address or login screen reruns getData. The order button submits only when
 * the last freight reply allowed delivery, then opens the payment-style screen with the new
 * order's id and time.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.AddressEy;
import com.dravevel.commonnanning.ui.entity.CarOrderNow;
import com.dravevel.commonnanning.ui.entity.CartCountBean;
import com.dravevel.commonnanning.ui.entity.DeletedCar;
import com.dravevel.commonnanning.ui.entity.FreightBean;
import com.dravevel.commonnanning.ui.entity.SaveOrderBean;
import com.dravevel.commonnanning.ui.entity.SpecialtyOrderBean;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.img.RoundImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PayNowActivity extends BaseActivity {


    @BindView(R.id.iv_adapter_list_pic)
    RoundImageView mImgTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_gostyle)
    TextView tvGostyle;
    @BindView(R.id.tv_total_price)
    TextView mTvtotalPrice;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_goadress)
    LinearLayout llGoadress;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.ll_num_seched)
    LinearLayout llNumSeched;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_pay_now)
    LinearLayout llPayNow;
    @BindView(com.dravevel.common.chaerhan.R.id.mHeadView)//头部
    HeadView mHeadView;

    /**
     * pid and specification are reread from the launching intent on every getData call, so they
     * stay fixed for the life of the screen.
     */
    private String pid = "";//id
    private String buyNum = "1";//购买数量
    /**
     * price, the contact fields and areaId are overwritten by each getData reply and sent as they
     * are by generateOrder.
     */
    private String price = "";//单价
    /**
     * Holds the amount string from the last successful cartCount reply; getFreight parses it and
     * generateOrder sends it.
     */
    private String totalAmount = "";//总金额
    private int quantity = 1;//数量
    private String contactName = "";//联系人姓名
    private String contactPhone = "";//联系人手机号
    private String memo = "";//备注信息
    private String contactAddress = "";//联系人地址
    private String specification = "";//规格id
    private String areaId = "";//地区id
    /**
     * Bounds taken from the product reply; numList then holds every whole number from minNum to
     * maxNum as text.
     */
    private int minNum = 1;//最小购买数量
    private int maxNum = 1;//最大购买数量
    private List<String> numList = new ArrayList<>();//数量集合

    OptionsPickerView pvOptions;//数量选择器
    /**
     * Row preselected when the picker opens; choice resets it from buyNum when buyNum is in
     * numList, and otherwise the last value is kept.
     */
    private int numIndex = 0;
    private AddressEy mAddress;
    private int num = 0;
    /**
     * Starts true, so until a freight reply arrives the order button submits without a delivery
     * check.
     */
    private boolean canDelivery = true;//是否能够配送
    private String errorStr = "";//不能配送错误信息
    /**
     * Notice text from the "refund" extra, shown by orderInfo.
     */
    private String refund;

    /**返回Activity显示的布局*/
    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_now;
    }

    /**用于初始化控件操作*/
    @Override
    public void initView() {
        // Loads the "img" extra into the top image; the header title is fixed rather than taken
        // from the server reply.
        String stringExtra = getIntent().getStringExtra("img");
        refund = getIntent().getStringExtra("refund");
        Utils.showImageView(this,
                stringExtra,
                mImgTop);
        mHeadView.setTitle("特产");
    }

    /**用于与服务器进行交互的操作*/
    @Override
    public void initData() {
        // Read once, before the first request: reloads keep the count picked since. A missing or
        // non-numeric "acount" leaves quantity at its prior value while tvNum shows the raw text.
        try {
            //购买数量
            buyNum = getIntent().getStringExtra("acount");
            tvNum.setText(buyNum);
            quantity = Integer.parseInt(buyNum);
        } catch (Exception e) {
            tvNum.setText(buyNum);
            e.printStackTrace();
        }
        getData();
    }

    @Override
    protected void onResume() {
        // Nothing reloads on resume; data is refreshed only through onActivityResult.
        super.onResume();
    }

    /**
     * 获取数据
     */
    private void getData() {
        pid = getIntent().getStringExtra("pid");
        specification = getIntent().getStringExtra("specification");
        // Sends pid, a fixed "1" and the specification; on success the views and order fields are
        // replaced, and on any error the login screen opens.
        RetrofitHelper.getApiService().specialtyOrder(pid, "1", specification).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<SpecialtyOrderBean>() {
            @Override
            public void onSuccess(BaseResponse<SpecialtyOrderBean> rspBean) {
                tvTitle.setText(rspBean.getData().getProducts().getName());
                tvGuige.setText(rspBean.getData().getProducts().getTitle());
                tvPrice.setText("￥" + rspBean.getData().getProducts().getPrice());
                tvName.setText(rspBean.getData().getReceiver().getConsignee() + "   " + rspBean.getData().getReceiver().getPhone());
                tvAdress.setText(rspBean.getData().getReceiver().getAreaName() + "/" + rspBean.getData().getReceiver().getAddress());
                price = rspBean.getData().getProducts().getPrice() + "";
                contactName = rspBean.getData().getReceiver().getConsignee();
                contactPhone = rspBean.getData().getReceiver().getPhone();
                areaId = rspBean.getData().getReceiver().getAreaId() + "";
                // The stored address joins area name and street with no separator, while the
                // displayed address puts a "/" between them.
                contactAddress = rspBean.getData().getReceiver().getAreaName() + rspBean.getData().getReceiver().getAddress();

                // The total is requested with the quantity read from the "acount" extra or
                // picked since.
                getTotalPrice();

                minNum = rspBean.getData().getProducts().getMinBuyNum();//最小购买数量
                maxNum = rspBean.getData().getProducts().getMaxBuyNum();//最大购买数量
                // The list is rebuilt on each reply: for minNum 2 and maxNum 5 it becomes
                // "2","3","4","5", and if minNum exceeds maxNum it stays empty, so choice shows no
                // picker.
                numList.clear();
                for (int i = minNum; i <= maxNum; i++) {///添加数量列表
                    numList.add(i + "");
                }
            }

            @Override
            protected void onError(BaseResponse<SpecialtyOrderBean> rspBean) {
                super.onError(rspBean);
                // Any failed product request is handled as a need to log in; onActivityResult
                // reloads only if the user is logged in afterwards.
                Intent intent = new Intent(PayNowActivity.this, LoginActivity.class);
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**选择地址返回*/
        if (requestCode == 11 && resultCode == 11) {
            getData();
        }

        //获取登录结果
        if (requestCode == 1 && Utils.isLogin()) {
            getData();
        }
    }

    @OnClick({R.id.ll_goadress, R.id.tv_delete, R.id.ll_num_seched})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /**选择地址*/
            case R.id.ll_goadress:
                Intent intent = new Intent(this, AddressActivity.class);
                startActivityForResult(intent, 11);
                break;
            /**订单生成*/
            case R.id.tv_delete:
                // canDelivery and errorStr come from the latest getFreight reply.
                if (canDelivery) {
                    generateOrder();
                } else {
                    ToastUtils.showShort(errorStr);
                }

                break;
            /**选择数量**/
            case R.id.ll_num_seched:
                choice();
                break;
        }
    }

    /**
     * 生成订单
     */
    private void generateOrder() {
        // When the user is not logged in, nothing happens and no message is shown.
        if (Utils.isLogin()) {
            //特产立即购买
            CarOrderNow carOrderNowBean = new CarOrderNow();

            carOrderNowBean.setPrice(price);
            carOrderNowBean.setTotalAmount(totalAmount);
            carOrderNowBean.setQuantity(quantity + "");
            carOrderNowBean.setContactName(contactName);

            carOrderNowBean.setContactPhone(contactPhone);
            // The memo is always sent empty.
            carOrderNowBean.setMemo("");
            carOrderNowBean.setContactAddress(contactAddress);
            carOrderNowBean.setSpecification(specification);
            carOrderNowBean.setAreaId(areaId);

            // The product id goes as its own argument and the remaining order fields go as a JSON
            // string of carOrderNowBean.
            RetrofitHelper.getApiService().orderNow(pid, JSON.toJSONString(carOrderNowBean)).subscribeOn(
                    Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<SaveOrderBean>() {
                @Override
                public void onSuccess(BaseResponse<SaveOrderBean> rspBean) {
                    // Only code 0 moves on; any other code leaves the user on this screen, and
                    // this method shows nothing.
                    if (rspBean.getCode() == 0) {
                        SaveOrderBean data = rspBean.getData();
                        String orderId = data.getOrderId();
                        long createDate = data.getCreateDate();
                        // PayStyleActivity receives the order id under "mOrder", its creation time
                        // under "time", plus the fixed values isNowBuy true and type 1.
                        Bundle bundle = new Bundle();
                        bundle.putString("mOrder", orderId);
                        bundle.putLong("time", createDate);
                        bundle.putBoolean("isNowBuy", true);
                        bundle.putInt("type", 1);
                        Intent intent = new Intent(PayNowActivity.this, PayStyleActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * 获取总金额
     */
    private void getTotalPrice() {
        // cartCount takes a JSON array; here it holds one entry with the current quantity, pid and
        // specification.
        List<DeletedCar> Carttotal = new ArrayList<DeletedCar>();
        Carttotal.clear();
        DeletedCar deletedCar = new DeletedCar();
        deletedCar.setQuantity(quantity + "");
        deletedCar.setId(pid);
        deletedCar.setSpecification(specification);
        Carttotal.add(deletedCar);

        RetrofitHelper.getApiService().cartCount(JSON.toJSONString(Carttotal)).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<CartCountBean>() {
            @Override
            public void onSuccess(BaseResponse<CartCountBean> rspBean) {
                if (rspBean.getCode() == 0){
                    mTvtotalPrice.setText("￥" + rspBean.getData().getAmount());
                    totalAmount = rspBean.getData().getAmount();
                    // Freight is fetched only after a successful amount, so totalAmount is set
                    // before getFreight parses it.
                    getFreight();
                }else {
                   // On failure totalAmount keeps its previous value and no freight request is
                   // made, so canDelivery also stays as it was.
                   mTvtotalPrice.setText("￥0.00");
                }
            }
        });
    }


    /**
     * 选择器
     */
    private void choice() {
        // Empty until the first product reply arrives.
        if (numList.isEmpty()) {
            return;
        }
        // Preselects the row whose text equals buyNum; for example, buyNum "3" in ["2","3","4"]
        // gives index 1.
        for (int i = 0; i < numList.size(); i++) {
            if (buyNum.equals(numList.get(i))) {
                numIndex = i;
            }
        }
        // A new picker is built on each call; its selection callback updates tvNum, buyNum and
        // quantity and reruns getTotalPrice, which also refreshes the freight.
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvNum.setText(numList.get(options1));
                numIndex = options1;
                buyNum = numList.get(options1);
                quantity = Integer.parseInt(numList.get(options1));
                getTotalPrice();
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.choose_date_sure);
                TextView ivCancel = (TextView) v.findViewById(R.id.choose_date_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker report its current row to onOptionsSelect;
                        // cancel only dismisses, so the quantity stays unchanged.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.dismiss();
                    }
                });
            }
        }).isDialog(false).setSelectOptions(numIndex).build();
        pvOptions.setPicker(numList);
        pvOptions.show();
    }


    /**
     * 快递费
     * quantity
     * areaId
     */
    private void getFreight() {
        // Freight is priced from the current quantity, the receiver's areaId and the product id.
        RetrofitHelper.getApiService().getFreight(quantity + "", areaId, pid).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<FreightBean>() {
            @Override
            public void onSuccess(BaseResponse<FreightBean> rspBean) {
                tvGostyle.setText("快递   ￥" + rspBean.getData().getFreight());
                // These two values decide whether the order button submits or shows errorStr as a
                // toast.
                canDelivery = rspBean.getData().getCanDelivery();
                errorStr = rspBean.getData().getExplain();

                // Replaces the amount shown by getTotalPrice with the freight combined with
                // totalAmount, which Double.parseDouble converts, so a non-numeric amount string
                // throws here.
                mTvtotalPrice.setText("￥" + (rspBean.getData().getFreight() + Double.parseDouble(totalAmount)));

            }
        });
    }

    @OnClick(R.id.tv_more)
    public void orderInfo() {
        // Shows the refund text in a popup anchored to llPayNow, or a toast saying there is no
        // booking notice.
        if (Utils.isnotNull(refund)) {
            CommonWindow.PayInfoWindow(this, llPayNow, refund, "", "", "", "", "");
        } else {
            ToastUtils.showShort("暂无预订须知信息");
        }

    }
}
