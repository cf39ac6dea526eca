/*
 * Shows a shopping cart built from a JSON array passed in the "carjson" intent extra. Each array
 * element becomes one GroupInfo, and one ProductInfo child is stored in the children map under
 * that group's id. Adapter callbacks change the selection and quantity flags on those shared
 * objects, refresh the list and then call calculate(), which posts the selected items to the
 * cartCount service and shows the amount it returns. The bottom button runs in one of two modes
 * chosen by isEdit. In pay mode it opens ShopCarDetailActivity with the selected ids and counts;
 * in delete mode it confirms and then calls shopCarDeleteById.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.CartCountBean;
import com.dravevel.commonnanning.ui.entity.DeletedCar;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.order.adapter.ShopcartExpandableListViewAdapter;
import com.dravevel.commonnanning.utils.ShowDialog;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCarActivity extends BaseActivity implements
        ShopcartExpandableListViewAdapter.CheckInterface,
        ShopcartExpandableListViewAdapter.ModifyCountInterface
{



    @BindView(R.id.exListView)
    SuperExpandableListView exListView;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.all_chekbox)
    CheckBox cb_check_all;
    @BindView(R.id.tv_all)
    TextView mTvAll;
    @BindView(R.id.tv_tag)
    TextView mTvTag;
    @BindView(R.id.img_tag)
    ImageView mImgTag;
    /**
     * Groups in list order; the adapter's group positions index into this list, and each id is the
     * element's array index as a string.
     */
    private List<GroupInfo> groups = new ArrayList<>();
    /**
     * Maps a group id to its products; getListData puts exactly one product in each list, which
     * getItemIdAll and upCarCount rely on when they read get(0).
     */
    private Map<String, List<ProductInfo>> children = new HashMap<>();
    private ShopcartExpandableListViewAdapter mExpandAdapter;
    private int totalCount = 0;
    private double totalPrice = 0.00;
    private int page = 1;
    /**
     * False means the bottom button pays; true means it deletes. Only the ll_bianji click flips
     * it.
     */
    private boolean isEdit=false;
    private String carjson="";
    @BindView(com.dravevel.common.chaerhan.R.id.mHeadView)
    HeadView mHeadView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initView() {
        mHeadView.setTitle("购物车");
    }

    @Override
    public void initData() {
       // If the extra is missing or is not a JSON array, the exception is caught in getListData,
       // which shows the parse-error toast and sets no adapter.
       carjson=getIntent().getStringExtra("carjson");
        getListData();
    }

    /**
     * 组装数据源
     */
    private void getListData(){
        try {
            JSONArray caritemlist = JSON.parseArray(carjson);
            for(int i=0;i<caritemlist.size();i++){
                JSONObject item=caritemlist.getJSONObject(i);
                // The group id is the loop index as text, so the third element gets id "2"; pName
                // serves as the group title.
                groups.add(new GroupInfo(i+"",item.getString("pName")));
                List<ProductInfo> products =new ArrayList<>();
                // fastjson's getIntValue/getDoubleValue give 0 for absent keys, so a missing
                // maxBuyNum yields a cap of 0 and doIncrease will refuse every press.
                ProductInfo product = new ProductInfo(i+"",item.getString("pName"),item.getString("image"),item.getString("title"),item.getDoubleValue("price"),item.getIntValue("quantity"),item.getIntValue("itemId")+"",item.getString("specification"),item.getString("pid"),item.getIntValue("minBuyNum"),item.getIntValue("maxBuyNum"));
                products.add(product);
                // Keyed by the same id as the group just added, so later lookups through
                // group.getId() find this list.
                children.put(groups.get(i).getId(),products);
            }
            // The adapter is built only once every element has parsed; one bad element aborts the
            // whole list.
            setAdapter();
        }catch (Exception e){
            ToastUtils.showShort("解析数据出错");
            e.printStackTrace();
        }
    }

    /**
     * 设置适配器
     */
    private void setAdapter(){
        mExpandAdapter = new ShopcartExpandableListViewAdapter(groups, children, this);
        // Registering both callbacks routes the adapter's checkbox and plus/minus events back to
        // checkGroup, checkChild, doIncrease and doDecrease.
        mExpandAdapter.setCheckInterface(this);
        mExpandAdapter.setModifyCountInterface(this);
        exListView.setAdapter(mExpandAdapter);
        // Expands every group so each product row is visible without a tap.
        for (int i = 0; i < mExpandAdapter.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
    }
    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        GroupInfo group = groups.get(groupPosition);
        List<ProductInfo> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            childs.get(i).setChoosed(isChecked);
        }
        if (isAllCheck())
            cb_check_all.setChecked(true);
        else
            cb_check_all.setChecked(false);
        mExpandAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        boolean allChildSame = true;
        GroupInfo group = groups.get(groupPosition);
        List<ProductInfo> childs = children.get(group.getId());
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).isChoosed() != isChecked) {
                allChildSame = false;
                break;
            }
        }
        if (allChildSame) {
            group.setChoosed(isChecked);
        } else {
            group.setChoosed(false);
        }

        // Must run after the group flag is updated, because isAllCheck reads only group flags.
        if (isAllCheck()) {
            cb_check_all.setChecked(true);
        } else {
            cb_check_all.setChecked(false);
        }

        mExpandAdapter.notifyDataSetChanged();
        calculate();
    }

    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        ProductInfo product = (ProductInfo) mExpandAdapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();
        if(currentCount<product.getMaxBuy()){
            currentCount ++;
            product.setCount(currentCount);
            ((TextView) showCountView).setText(currentCount+"");
            mExpandAdapter.notifyDataSetChanged();
            calculate();
        }else{
            ToastUtils.showShort("已达最大购买数量");
        }
    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
       final ProductInfo product = (ProductInfo) mExpandAdapter.getChild(groupPosition, childPosition);
        int currentCount = product.getCount();

        if (currentCount == product.getMinBuy()) {
            ToastUtils.showShort("已达最小购买数量");
            return;
        }
        currentCount--;
        product.setCount(currentCount);
        ((TextView) showCountView).setText(currentCount+"");
        mExpandAdapter.notifyDataSetChanged();
        calculate();
    }
    /**
     * Applies the select-all box's current state, already toggled by the click, to every group and
     * product, then redraws and recomputes.
     */
    private void doCheckAll(){
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setChoosed(cb_check_all.isChecked());
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                childs.get(j).setChoosed(cb_check_all.isChecked());
            }
        }
        mExpandAdapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 统计操作<br>
     * 1.先清空全局计数<br>
     * 2.遍历所有子元素，只要是被选中状态的，就进行相关的计算操作<br>
     * 3.给底部的textView进行数据填充
     */
    private void calculate(){
        totalCount = 0;
        totalPrice = 0.00;
        List<DeletedCar> carlist = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            List<ProductInfo> childs = children.get(group.getId());
            for (int j = 0; j < childs.size(); j++) {
                ProductInfo product = childs.get(j);
                if (product.isChoosed()) {
                    totalCount++;
                    // For example, price 9.5 with count 2 adds 19.0.
                    totalPrice += product.getPrice() * product.getCount();
                    DeletedCar deletedCar = new DeletedCar();
                    // Each selected product is sent as its pid, its quantity as a string and its
                    // specification.
                    deletedCar.setId(product.getPid());
                    deletedCar.setQuantity(product.getCount()+"");
                    deletedCar.setSpecification(product.getSpecification());
                    carlist.add(deletedCar);
                }
            }
        }
        // A request goes out on every selection or quantity change. It is subscribed on the io
        // scheduler and observed on the main thread so the TextView can be updated in onNext.
        RetrofitHelper.getApiService().cartCount(JSON.toJSONString(carlist))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CartCountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CartCountBean> baseResponse) {
                        if (baseResponse.getCode()==0){
                            tv_total_price.setText("￥"+baseResponse.getData().getAmount());
                        }else{
                            //数据处理异常，直接显示金额为零
                            tv_total_price.setText("￥0.00");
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

    /**
     * 判断是否全选
     * @return
     */
    private boolean isAllCheck(){
        for (GroupInfo group : groups) {
            if (!group.isChoosed())
                return false;
        }
        return true;
    }

    @OnClick({R.id.all_chekbox, R.id.tv_delete,R.id.ll_bianji})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.all_chekbox:
                doCheckAll();
                break;
            case R.id.tv_delete:
                if (isEdit){
                    deleProduct();
                }else{
                    // getItemIdAll() is rebuilt here and again below; navigation happens only when
                    // Utils.isnotNull accepts the joined id string.
                    if(Utils.isnotNull(getItemIdAll())){
                        Bundle bundle = new Bundle();
                        bundle.putString("Shopcarids", getItemIdAll());
                        bundle.putSerializable("counbean",upCarCount());
                        Intent intent = new Intent(ShopCarActivity.this, ShopCarDetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else {
                        ToastUtils.showShort("请选择商品");
                    }
                }
                break;
            case R.id.ll_bianji:
                // Entering edit mode hides the price and the tv_all label, relabels the buttons
                // and swaps the icon; the else branch restores the pay-mode texts and colors.
                if(!isEdit){
                    isEdit=true;
                    tv_total_price.setVisibility(View.GONE);
                    mTvAll.setVisibility(View.GONE);
                    tv_delete.setText("删除");
                    mTvTag.setText("完成");
                    mTvTag.setTextColor(getResources().getColor(R.color.main));
                    mImgTag.setImageResource(R.mipmap.travel_specialty_cart_done);
                }else{
                    isEdit=false;
                    tv_total_price.setVisibility(View.VISIBLE);
                    mTvAll.setVisibility(View.VISIBLE);
                    tv_delete.setText("去支付");
                    mImgTag.setImageResource(R.mipmap.usercenter_icon_message_normal);
                    mTvTag.setText("编辑");
                    mTvTag.setTextColor(getResources().getColor(R.color.text_black));
                }
                break;
        }
    }
    private void deleProduct(){
        // Requires both a logged-in user and a non-empty selection; otherwise only the toast is
        // shown and no dialog appears.
        if(Utils.isLogin() && Utils.isnotNull(getItemIdAll())){
                ShowDialog.showDialog( this, "删除产品", "删除后数据将无法恢复", new ShowDialog.CompleteFuncData() {
                    @Override
                    public void success(String data) {
                        // The request runs only after the user confirms in the dialog's success
                        // callback; the id string is rebuilt at that moment.
                        RetrofitHelper.getApiService().shopCarDeleteById(getItemIdAll())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<BaseResponse>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(BaseResponse baseResponse) {
                                        try{
                                            // The code is read from the JSON text of
                                            // baseResponse.toString(). Any parse failure falls
                                            // into the catch block and shows the failure toast.
                                            JSONObject json=JSONObject.parseObject(baseResponse.toString());
                                            int code=json.getIntValue("code");
                                            if(code==0){
                                                for (int i = 0; i < groups.size(); i++) {
                                                    GroupInfo group = groups.get(i);
                                                    List<ProductInfo> childs = children.get(group.getId());
                                                    for (int j = 0; j < childs.size(); j++) {
                                                        if (childs.get(j).isChoosed()) {
                                                            groups.remove(i);
                                                            childs.remove(j);
                                                            // Steps i back after removing group i because each
                                                            // later group shifts down one index.
                                                            i--;
                                                        }
                                                    }
                                                }
                                                mExpandAdapter.notifyDataSetChanged();
                                            }else if(code==2){
                                                //token不存在或者已过期,直接爆出提示.返回登陆页.
                                                ToastUtils.showShort("token已失效请重新登录!");
                                                // Code 2 opens the login screen; this activity stays
                                                // on the back stack.
                                                startActivity(new Intent(ShopCarActivity.this, LoginActivity.class));
                                            }else{
                                                ToastUtils.showShort("删除失败!");
                                            }

                                        }catch (Exception e){
                                            ToastUtils.showShort("删除失败!");
                                            e.printStackTrace();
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
                });
        }else{
            ToastUtils.showShort("请选择需要购买的商品");
        }

    }
    /**
     * Joins the itemId of each group's first product that is chosen, putting commas only between
     * entries. For example, chosen ids 12 and 30 give "12,30", and no selection gives an empty
     * string.
     */
    private String getItemIdAll(){
        StringBuffer sb=new StringBuffer("");
        for (int i = 0; i < groups.size(); i++) {
            GroupInfo group = groups.get(i);
            ProductInfo product = children.get(group.getId()).get(0);
            if(sb.length()==0){
                if(product.isChoosed()){
                    sb.append(product.getItemId());
                }
            }else{
                if(product.isChoosed()){
                    sb.append(",");
                    sb.append(product.getItemId());
                }
            }
        }
        return sb.toString();
    }

    /**
     * 初始化CarCount对象
     */
    private ShopCarCount upCarCount(){
        ShopCarCount shopCarCount=new ShopCarCount();
        //初始化数据
        List<ShopCarCount.Count> mListCount=new ArrayList<>();
        mListCount.clear();
        for (int i = 0; i < groups.size(); i++) {
            ShopCarCount.Count test = new ShopCarCount.Count();
            GroupInfo group = groups.get(i);
            ProductInfo product = children.get(group.getId()).get(0);
            if(product.isChoosed()){
                test.setId(product.getPid()+product.getSpecification());
                test.setCont(product.getCount());
                mListCount.add(test);
            }
        }
        shopCarCount.setMlist(mListCount);
        return shopCarCount;
    }
}
