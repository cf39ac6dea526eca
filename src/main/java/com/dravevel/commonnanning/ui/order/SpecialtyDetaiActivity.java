/*
 * Shows the detail screen for one specialty product, loaded by the "pid" intent extra, and
 * switches three child fragments under a three-tab header. initView must run first, because it
 * builds the fragments, the list behind the after-sale adapter and the tab lists that initData and
 * the click handlers use; initData runs again on each swipe-to-refresh. The detail response is
 * kept in data and products, and the SKU window, the image preview and the collect action return
 * early until these are loaded. Cart state comes from getCarListData, which runs on every onResume
 * and after each successful add, and stores the cart as JSON in carJson and a count on a badge.
 * The collect icon changes its selected state only when the server answers with code 0.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.CartListBean;
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailJBean;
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

import io.agora.yview.photoview.PicturePreviewActivity;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SpecialtyDetaiActivity extends BaseActivity {
    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_route_intro)
    TextView tvRouteIntro;
    @BindView(R.id.tv_product_special)
    TextView tvProductSpecial;
    @BindView(R.id.tv_route_buy_rule)
    TextView tvRouteBuyRule;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    @BindView(R.id.tab_line_one)
    TextView tabLineOne;
    @BindView(R.id.tab_line_two)
    TextView tabLineTwo;
    @BindView(R.id.tab_line_three)
    TextView tabLineThree;
    @BindView(R.id.iv_subscribe)
    ImageView ivSubscribe;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_put_in_cart)
    TextView tvPutInCart;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_shopping_cart)
    ImageView ivShoppingCart;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.specialty_details_order_ll)
    LinearLayout specialtyDetailsOrderLl;
    @BindView(R.id.include_specialty_switch_title)
    LinearLayout includeSpecialtySwitchTitle;
    @BindView(R.id.iv_specialty_detail_cover)
    ImageView ivSpecialtyDetailCover;
    @BindView(R.id.tv_specitalty_detail_title)
    TextView tvSpecitaltyDetailTitle;
    @BindView(R.id.tv_specialty_small_price)
    TextView tvSpecialtySmallPrice;
    @BindView(R.id.tv_courier_fee)
    TextView tvCourierFee;
    @BindView(R.id.tv_area_city)
    TextView tvAreaCity;
    @BindView(R.id.tv_specialty_detail_cover)
    TextView tvSpecialtyDetailCover;
    @BindView(R.id.tv_specialty_market_price)
    TextView tvSpecialtyMarketPrice;
    @BindView(R.id.rv_after_sale)
    RecyclerView rvAfterSale;
    @BindView(R.id.ll_route_intro)
    LinearLayout llRouteIntro;
    @BindView(R.id.ll_product_intro)
    LinearLayout llProductIntro;
    @BindView(R.id.ll_route_buy_rule)
    LinearLayout llRouteBuyRule;
    @BindView(R.id.ll_after_sale)
    LinearLayout llAfterSale;
    @BindView(R.id.ll_product_categories)
    LinearLayout llProductCategories;
    @BindView(R.id.ll_product_parameters)
    LinearLayout llProductParameters;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_routestyle)
    LinearLayout ll_routestyle;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_car_add)
    TextView tv_car_add;
    /**
     * Parallel lists filled by setTab: index 0, 1 and 2 of tabs pair with the same index of line,
     * which holds the underline shown under the selected tab.
     */
    private ArrayList<TextView> tabs;
    private ArrayList<TextView> line;
    /**
     * Product id from the launching intent, left at 0 when the extra is missing; it is sent as a
     * string to the detail, collection and cart-add requests and put in the bundle given to each
     * child fragment.
     */
    private int pid;
    private AfterSaleFragment afterSaleFragment;
    private ProductFeatureFragment productFeatureFragment;
    private ProductIntroFragment productIntroFragment;
    /**
     * Whole detail response, null until the first successful load; showTypeWindow and the image
     * preview return early while it is null.
     */
    public SpecialtyDetailJBean data;
    /**
     * Backing list of the after-sale adapter, created in setAfterSaleRvAdapter; the same list
     * object is handed to the after-sale popup.
     */
    private ArrayList<SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean> afterSalesServiceBeans;
    private BaseQuickAdapter<SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder> afterSaleAdapter;
    private String TAG;
    /**
     * Layout inflated with no parent in initView and passed as the view argument to each
     * CommonWindow popup.
     */
    private View root;
    /**
     * Last cart contents serialized by getCarListData; an empty value decides that the cart button
     * shows a toast or the login screen instead of opening the cart.
     */
    private String carJson = "";
    /**
     * Product part of the last detail response; while it is null the collect action returns
     * without sending a request.
     */
    private SpecialtyDetailJBean.ProductsBean products;


    @Override
    public int getLayoutId() {
        return R.layout.activity_specialty_detail2;
    }

    @Override
    public void initView() {
        root = LayoutInflater.from(SpecialtyDetaiActivity.this).inflate(R.layout.activity_specialty_detail2, null);
        // A missing extras bundle and a missing "pid" entry both throw NullPointerException (the
        // second when null is unboxed), which is swallowed so pid keeps its default of 0.
        try {
            pid = (Integer) getIntent().getExtras().get("pid");
        } catch (NullPointerException ie) {
        }
        headView.setTitle("特产详情");
        // For the first two configured city names the price, route style, after-sale, category and
        // parameter rows and the bottom purchase bar are hidden; the third name instead hides the
        // tab header, the order area and the bottom bar.
        if (ProjectConfig.CITY_NAME.equals("河北") || ProjectConfig.CITY_NAME.equals("平山")) {
            ll_price.setVisibility(View.GONE);
            ll_routestyle.setVisibility(View.GONE);
            llAfterSale.setVisibility(View.GONE);
            llProductCategories.setVisibility(View.GONE);
            llProductParameters.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        }
        if (ProjectConfig.CITY_NAME.equals("承德")) {
            includeSpecialtySwitchTitle.setVisibility(View.GONE);
            specialtyDetailsOrderLl.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.GONE);
        }
        // One bundle holding pid is shared by all three fragments as their arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        productIntroFragment = new ProductIntroFragment();
        afterSaleFragment = new AfterSaleFragment();
        productFeatureFragment = new ProductFeatureFragment();
        productIntroFragment.setArguments(bundle);
        afterSaleFragment.setArguments(bundle);
        productFeatureFragment.setArguments(bundle);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fTransaction = fm.beginTransaction();
        // All three fragments are added to the same container, and switchFragment then hides all
        // of them and shows one; both transactions are queued in order, so the adds are applied
        // before the show and hide.
        fTransaction.add(R.id.framelayout, productIntroFragment).add(R.id.framelayout, afterSaleFragment).add(R.id.framelayout, productFeatureFragment);
        fTransaction.commit();
        // Show the intro fragment to match tab 0, which setTab selects below.
        switchFragment(0);
        // A pull reloads the detail through initData, which stops the spinner on both success and
        // error.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        // Must run before any detail response arrives, because onNext clears and refills the list
        // created here.
        setAfterSaleRvAdapter();
        setViewPagerAdapter();
        setTab();
    }


    @Override
    public void initData() {
        // Requests the detail for pid on the io scheduler and handles the result on the main
        // thread, where every view is written.
        RetrofitHelper.getApiService()
                .specialtyDetail(String.valueOf(pid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<SpecialtyDetailJBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<SpecialtyDetailJBean> response) {
                        // data belongs to this screen, so a product opened from here does not
                        // change what the collection request and the category window read.
                        data = response.getData();
                        // Clearing before refilling stops a refresh from appending after-sale
                        // labels to those of the previous load.
                        afterSalesServiceBeans.clear();
                        swipeRefresh.setRefreshing(false);
                        products = response.getData().getProducts();
                        tvSpecitaltyDetailTitle.setText(response.getData().getProducts().getName());


                        // The sale price is set both here and on tvPrice in the bottom bar; the
                        // market price below is drawn struck through.
                        tvSpecialtySmallPrice.setText(String.valueOf(response.getData().getProducts().getPrice()));
                        tvCourierFee.setText("快递：￥" +
                                response.getData().getProducts().getExpressFee());
                        tvSell.setText("已售：" + response.getData().getProducts().getSales());
                        tvAreaCity.setText(response.getData().getProducts().getAreaCity());
                        // 中划线
                        tvSpecialtyMarketPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvSpecialtyMarketPrice.setText("￥" + response.getData().getProducts().getShopPrice());

                        //产品图片
                        Glide.with(SpecialtyDetaiActivity.this)
                                .load(data.getProducts().getLogo())
                                .apply(new RequestOptions().
                                        error(R.mipmap.banner_default).
                                        placeholder(R.mipmap.banner_default))
                                .into(ivSpecialtyDetailCover);
                        // The overlay shows the number of product images, for example "4" for four
                        // images; with none it is hidden.
                        if (data.getProducts().getProductImages().size() > 0) {
                            tvSpecialtyDetailCover.setText("" + response.getData().getProducts().getProductImages().size());
                        } else {
                            tvSpecialtyDetailCover.setVisibility(View.GONE);
                        }

                        // 售后
                        if (response.getData().getProducts().getAfterSalesService().size() <= 3) {
                            // At most three after-sale labels go into the list: a product with 2
                            // entries adds both here, while one with 5 entries takes the loop
                            // below and adds only indices 0, 1 and 2.
                            afterSalesServiceBeans.addAll(response.getData().getProducts().getAfterSalesService());
                        } else {
                            for (int i = 0; i < 3; i++) {
                                afterSalesServiceBeans.add(response.getData().getProducts().getAfterSalesService().get(i));
                            }
                        }
                        // The adapter holds this same list object, so notifying it is enough to
                        // redraw the labels.
                        afterSaleAdapter.notifyDataSetChanged();
                        tvPrice.setText("￥" + response.getData().getProducts().getPrice());
                        // Resets the selection on every load: three SKUs become true, false,
                        // false, and an empty list leaves nothing selected.
                        for (int i = 0; i < data.getProducts().getSku().size(); i++) {
                            if (i == 0) {
                                data.getProducts().getSku().get(i).setSelected(true);
                            } else {
                                data.getProducts().getSku().get(i).setSelected(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The refresh spinner stops on failure too; the views keep the values from
                        // the last successful load.
                        swipeRefresh.setRefreshing(false);
                        ToastUtils.showShort("加载失败!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows one child fragment by index: 0 is intro, 1 is feature and 2 is after-sale, and any
     * other index hides all three. commitAllowingStateLoss avoids the exception that commit throws
     * after the state has been saved.
     */
    private void switchFragment(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fTransaction = fm.beginTransaction();
        hideFragment(fTransaction);

        switch (i) {
            case 0:
                fTransaction.show(productIntroFragment);
                break;
            case 1:
                fTransaction.show(productFeatureFragment);
                break;
            case 2:
                fTransaction.show(afterSaleFragment);
                break;
            default:
                break;
        }
        fTransaction.commitAllowingStateLoss();
    }

    /**
     * The null checks let this run before the fragments exist; in this class they are created in
     * initView before the first switch.
     */
    private void hideFragment(FragmentTransaction fTransaction) {
        if (productIntroFragment != null) {
            fTransaction.hide(productIntroFragment);
        }
        if (afterSaleFragment != null) {
            fTransaction.hide(afterSaleFragment);
        }
        if (productFeatureFragment != null) {
            fTransaction.hide(productFeatureFragment);
        }
    }

    /**
     * Horizontal list of after-sale labels, where each item shows the AfterSaleName of one entry.
     */
    private void setAfterSaleRvAdapter() {
        rvAfterSale.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        afterSalesServiceBeans = new ArrayList<>();

        afterSaleAdapter = new BaseQuickAdapter<SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder>(R.layout.item_after_sale,
                afterSalesServiceBeans) {
            @Override
            protected void convert(BaseViewHolder helper, SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean item) {
                helper.setText(R.id.tv_after_sales, item.getAfterSaleName());
            }
        };
        rvAfterSale.setAdapter(afterSaleAdapter);
        // Lifting a finger anywhere on the list opens the same popup as the row click; returning
        // false leaves the event to the RecyclerView, so scrolling still works.
        rvAfterSale.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        clickAfterSale();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @OnClick(R.id.ll_after_sale)
    public void clickAfterSale() {
        // Opens the after-sale popup with the labels currently in the list, at most three, and an
        // empty list before the first load.
        CommonWindow.showProductAfterSale(SpecialtyDetaiActivity.this, root, afterSalesServiceBeans);
    }


    @OnClick(R.id.ll_product_parameters)
    public void clickProductParamers() {
        // Passes products, which is null before the first load.
        CommonWindow.showProductParameter(SpecialtyDetaiActivity.this,
                root, products);
    }

    @OnClick(R.id.ll_product_categories)
    public void clickProductCategories() {
        showTypeWindow();
    }

    /**
     * 特产收藏 / 取消收藏
     */
    @OnClick(R.id.iv_subscribe)
    public void ivSubscribeClicked() {
        // Without login the login screen opens. Otherwise the icon's selected state picks save or
        // delete, the icon changes only on code 0, and errors leave it as it was.
        if (Utils.isLogin()) {
            if (!ivSubscribe.isSelected()) {
                // Nothing can be collected before the detail loads, because the save request
                // includes the product name.
                if (products == null) {
                    return;
                }
                RetrofitHelper.getApiService()
                        .saveCollection(String.valueOf(pid), "featureCommodity", null, products.getName())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResponse response) {
                                if (response.getCode() == 0) {
                                    ivSubscribe.setSelected(true);
                                } else {
                                    ivSubscribe.setSelected(false);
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
            // The save response is delivered later on the main thread, so the icon is still
            // unselected when this check runs after a save request. This branch runs only when the
            // icon was already selected, and one tap sends at most one request.
            if (ivSubscribe.isSelected()) {
                RetrofitHelper.getApiService()
                        .delCollection(String.valueOf(pid), "featureCommodity")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseResponse response) {
                                if (response.getCode() == 0) {
                                    ivSubscribe.setSelected(false);
                                } else {
                                    ivSubscribe.setSelected(true);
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
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @OnClick({R.id.ll_cart, R.id.tv_buy, R.id.tv_put_in_cart})
    public void onViewClicked(View view) {
        // With cart JSON present, the cart button opens the cart screen and passes that JSON.
        // Otherwise a stored token means the cart is empty and only a toast shows, while no token
        // opens login. Buy and add-to-cart both open the SKU window, whose listener decides
        // between adding and buying.
        switch (view.getId()) {
            case R.id.ll_cart:
                if (Utils.isnotNull(carJson)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("carjson", carJson);
                    Intent inten = new Intent(SpecialtyDetaiActivity.this, ShopCarActivity.class);
                    inten.putExtras(bundle);
                    startActivity(inten);
                } else {
					if (Utils.isnotNull(SPUtils.getInstance().getString("token"))) {
						ToastUtils.showShort("购物车是空的窝!");
					} else {
						startActivity(new Intent(this, LoginActivity.class));
					}
                }
                break;
            case R.id.tv_buy:
                showTypeWindow();
                break;
            case R.id.tv_put_in_cart:
                showTypeWindow();
                break;
            default:
                break;
        }
    }

    /**
     * 产品图片预览
     */
    @OnClick(R.id.tv_specialty_detail_cover)
    public void specialtyDetailCoverClicked() {
        // Collects the medium-size URL of each product image and opens the preview at position 0;
        // with no images nothing opens.
        ArrayList<String> list = new ArrayList<>();
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getProducts().getProductImages().size(); i++) {
            list.add(data.getProducts().getProductImages().get(i).getMedium());
        }
        if (list.size() > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("currentPosition", 0);
            bundle.putStringArrayList("imgList", list);
            Intent intent = new Intent(this, PicturePreviewActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

	/**
	 * 购物车 添加
	 */
    private void addCar(String spec, String sku) {
		// When a token is stored, adds the chosen SKU for pid and then reloads the cart list, so
		// carJson and the badge include the new item; without a token it asks the user to log in
		// again.
		if (Utils.isnotNull(SPUtils.getInstance().getString("token"))) {
			RetrofitHelper.getApiService()
					.shopCarAdd(String.valueOf(pid), sku, spec, null)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new DefaultObserver<BaseResponse>() {
						@Override
						public void onSuccess(BaseResponse data) {
							SpecialtyDetaiActivity.this.getCarListData();
						}
					});
		} else {
			ToastUtils.showShort("token已失效请重新登录!");
			startActivity(new Intent(this, LoginActivity.class));
		}


    }

    /**
     * 产品属性窗口
     */
    private void showTypeWindow() {
        // Reads this screen's own data, so it shows this product's SKUs with the first SKU
        // preselected.
        if (data == null) {
            return;
        }
        CommonWindow.showProductCategory(this, root, data, new CommonWindow.onAddCarListener() {
            @Override
            public void addcar(String sku, String sku_specs) {
                // An empty sku from the window is rejected with a toast instead of sending an add
                // request.
                if (Utils.isnotNull(sku)) {
                    addCar(sku, sku_specs);
                } else {
                    ToastUtils.showShort("规格错误!");
                }
            }

            @Override
            public void setSelected(String s) {
                // Shows the chosen spec text in the selection row.
                tvSelected.setText(s);
            }

            @Override
            public void nowBuy(String pid, String specification, String img, String refund, String acount) {
                // Buy-now passes each value from the window as a string extra to PayNowActivity;
                // the pid used here is the window's argument, which shadows the field.
                Bundle bundle = new Bundle();
                bundle.putString("pid", pid);
                bundle.putString("specification", specification);
                bundle.putString("img", img);
                bundle.putString("refund", refund);
                bundle.putString("acount", acount);
                Intent inten = new Intent(SpecialtyDetaiActivity.this, PayNowActivity.class);
                inten.putExtras(bundle);
                startActivity(inten);
            }
        });
    }

    private void getCarListData() {
		// Without a stored token the badge is hidden and no request is made, and carJson keeps its
		// value.
		if(!Utils.isnotNull(SPUtils.getInstance().getString("token"))){
			tv_car_add.setVisibility(View.GONE);
			return;
		}
        // Fetches page 1 of the cart with 20 items per page.
        RetrofitHelper.getApiService()
                .shopCartList(1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CartListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CartListBean> response) {
                        if (response.getCode() == 0) {
                            // A response without page data leaves carJson and the badge as they
                            // were.
                            if (response.getPage() == null) {
                                return;
                            }
                            // The badge shows the server's total, so 3 items shows "3", while
                            // carJson holds the serialized returned items. A total of 0 or a
                            // non-zero code clears carJson and hides the badge.
                            if (response.getPage().getTotal() > 0) {
                                carJson = JSON.toJSONString(response.getDatas());
                                tv_car_add.setVisibility(View.VISIBLE);
                                tv_car_add.setText(response.getPage().getTotal() + "");
                            } else {
                                carJson = "";
                                tv_car_add.setVisibility(View.GONE);
                            }
                        } else {
                            carJson = "";
                            tv_car_add.setVisibility(View.GONE);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart on every return to this screen, for example from the cart, payment or
        // login screen, so the badge stays current.
        getCarListData();
    }

    @OnClick(R.id.ll_product_intro)
    public void productIntro() {
        // Each header click pairs a fragment index with the same tab index.
        switchFragment(0);
        setTabSelected(0);
    }

    @OnClick(R.id.ll_route_intro)
    public void routeIntro() {
        switchFragment(1);
        setTabSelected(1);
    }

    @OnClick(R.id.ll_route_buy_rule)
    public void buyRule() {
        switchFragment(2);
        setTabSelected(2);
    }

    /**
     * 初始化tab标签并选中第一个
     */
    private void setTab() {
        // The tab order here must match the underline order and the switchFragment indices used by
        // the click handlers.
        tabs = new ArrayList<>();
        line = new ArrayList<>();
        tabs.add(tvRouteIntro);
        tabs.add(tvProductSpecial);
        tabs.add(tvRouteBuyRule);

        line.add(tabLineOne);
        line.add(tabLineTwo);
        line.add(tabLineThree);
        setTabSelected(0);
    }

    private void setTabSelected(int index) {
        // Clears every tab, then selects index and shows its underline; index must be 0 to 2, or
        // get throws IndexOutOfBoundsException.
        hideTabSelectedAll();
        tabs.get(index).setSelected(true);
        line.get(index).setVisibility(View.VISIBLE);

    }

    private void hideTabSelectedAll() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(false);
        }
        for (int i = 0; i < line.size(); i++) {
            // Underlines become INVISIBLE rather than GONE, so they keep their space and the
            // header does not shift when tabs switch.
            line.get(i).setVisibility(View.INVISIBLE);
        }
    }

    private void setViewPagerAdapter() {

    }

}
