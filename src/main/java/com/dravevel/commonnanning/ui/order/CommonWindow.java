/*
 * Builds and shows popup windows over an activity: a radio-button filter list, a product parameter
 * sheet, a hotel room order sheet, an after-sales list, payment and points info panels, and a SKU
 * and quantity picker. Each show method first dims the activity window to alpha 0.7 through
 * setWindowAlpha, inflates a layout into a new PopupWindow and fills its views from the beans
 * passed in. It also registers a dismiss listener that sets alpha back to 1. Choices go back to
 * the caller through WindowCallBack for the filter list and through onAddCarListener for the SKU
 * picker. The popup is kept in a static field shared by every method, so each call replaces the
 * previous one, and close handlers dismiss whichever popup that field holds when they run.
 */
package com.dravevel.commonnanning.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.ui.entity.GuideTypeEntity;
import com.dravevel.commonnanning.ui.entity.HotelOrderBean;
import com.dravevel.commonnanning.ui.entity.HotelProductBean;
import com.dravevel.commonnanning.ui.entity.RegionEntity;
import com.dravevel.commonnanning.ui.entity.ResourceEntity;
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailJBean;
import com.dravevel.commonnanning.ui.mine.interact.entity.SceneryType;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class CommonWindow {

    /**
     * Layout inflated by the most recent filter, parameter, hotel, after-sales or category popup;
     * the three PayInfo methods inflate into a local view and leave this field unchanged.
     */
    private static View contentView;
    /**
     * Popup most recently created by any method here; click handlers call dismiss through this
     * field at click time, not on the popup they were registered with.
     */
    private static PopupWindow popupWindow;
    /**
     * Set for each list element in CommomPopupWindow just before being copied into that element's
     * RadioButton text and tag.
     */
    private static String name = "", key = "";

    /**
     * 筛选框
     *
     * @param activity
     * @param view
     * @param list
     * @param selectedKey
     * @param gravity
     * @param callBack
     */
    public static void CommomPopupWindow(Activity activity, View view, List<?> list, String selectedKey, final int gravity, final WindowCallBack callBack) {
        // Dims the activity behind the popup; the dismiss listener below sets alpha back to 1.
        setWindowAlpha(activity, 0.7f);
        contentView = LayoutInflater.from(activity).inflate(R.layout.filter_common_window, null, false);
        // The last constructor argument makes the popup focusable, so together with
        // setOutsideTouchable a touch outside the popup closes it.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);//设置点击空白地方关闭popupwindow
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Every dismissal, whether by selection or by an outside touch, restores alpha and then
        // calls windowDismiss; callBack is used here without a null check, so it must be non-null
        // for dismissal to complete.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
                callBack.windowDismiss();
            }
        });
        RadioGroup rg = (RadioGroup) contentView.findViewById(R.id.rg_filter_window);
        // With an empty list, or a layout that lacks the group, no buttons are built and the popup
        // is still shown with the layout as inflated.
        if (!list.isEmpty() && rg != null) {
            rg.removeAllViews();
            // Builds one RadioButton per list element, in list order.
            for (int i = 0, len = list.size(); i < len; i++) {
                // 动态创建 RadioButton
                //1 单选按钮。定义布局参数
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup
                        .LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                // Margins are set in raw pixels, not dp.
                params.topMargin = 15;
                params.bottomMargin = 15;
                // The item_filter layout must have a RadioButton as its root, or this cast throws.
                RadioButton rb = (RadioButton) LayoutInflater.from(activity).inflate(R.layout.item_filter, null);
                //2 将RadioButton赋值
                if (list.get(i) instanceof RegionEntity) {
                    RegionEntity re = (RegionEntity) list.get(i);
                    name = re.getName();
                    key = re.getRegion();
                } else if (list.get(i) instanceof SceneryType) {
                    SceneryType o = (SceneryType) list.get(i);
                    name = o.getName();
                    key = o.getSkey();
                } else if (list.get(i) instanceof ResourceEntity) {
                    ResourceEntity re = (ResourceEntity) list.get(i);
                    name = re.getName();
                    key = re.getKey();
                } else if (list.get(i) instanceof GuideTypeEntity) {
                    GuideTypeEntity re = (GuideTypeEntity) list.get(i);
                    re.toString();
                    name = re.getName();
                    key = re.getCode();
                } else {

                    // An element of any other type ends the method at once, so showAsDropDown is
                    // never reached and the popup is not shown.
                    return;
                }
                // The tag is always set, the text only when the name is not empty. The check
                // against selectedKey below reads that tag.
                rb.setTag(key);
                if (!name.isEmpty()) {
                    rb.setText(name);
                }
                // Gravity values 1 and 2 both centre the button text; any other value keeps the
                // gravity from item_filter.
                if (gravity == 1) rb.setGravity(Gravity.CENTER);
                else if (gravity == 2) rb.setGravity(Gravity.CENTER);
                // Preselects by comparing the stored key with selectedKey, e.g. selectedKey "3"
                // checks the button whose key is "3"; a null selectedKey matches nothing.
                if (rb.getTag().toString().equals(selectedKey)) {
                    rb.setChecked(true);
                } else {
                    rb.setChecked(false);
                }
                // Gives each button a distinct id so RadioGroup can track which one is checked and
                // findViewById(checkedId) can find it again; the third element, for example, gets
                // 15125.
                rb.setId(15123 + i);
                rg.addView(rb, params);
            }
            // Registered only after the loop, so the setChecked calls made while building do not
            // fire a selection callback.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Finds the button that was just checked, using the id assigned in the loop
                    // above.
                    RadioButton position = (RadioButton) group.findViewById(checkedId);
                    if (callBack != null) {
                        // The trimmed button text is sent as the name and the tag string as the
                        // id; the third argument is always an empty string.
                        callBack.windowCallBack(position.getText().toString().trim(), position.getTag() + "", "");
                        setWindowAlpha(activity, 1f);
                        // Dismissing runs the listener above, so after a selection the caller gets
                        // windowCallBack first and then windowDismiss.
                        popupWindow.dismiss();
                    }
                }
            });
        }
        // Anchors the popup directly below the given view.
        popupWindow.showAsDropDown(view);
    }

    /**
     * 遮罩层 默认值为1表示不透明
     *
     * @param alpha 0.0-1.0
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        // Reads the window's current attributes, changes only alpha, then writes them back; the
        // change takes effect only when setAttributes is called.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 商品参数
     *
     * @param activity
     * @param view
     * @param productBean
     */
    public static void showProductParameter(Activity activity, View view, SpecialtyDetailJBean.ProductsBean productBean) {
        setWindowAlpha(activity, 0.7f);
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_product_params, null, false);
        // Created without a content view; the inflated layout is attached just before showing.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);

        // A fully transparent background, so the layout's own background is what appears.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });

        TextView tvProDate = (TextView) contentView.findViewById(R.id.tv_produce_date);
        TextView tvPurchaseDate = (TextView) contentView.findViewById(R.id.tv_purchase_date);
        TextView tvBrand = (TextView) contentView.findViewById(R.id.tv_brand);
        TextView tvPriceOfOrigin = (TextView) contentView.findViewById(R.id.tv_price_of_origin);
        TextView tvLicenseNo = (TextView) contentView.findViewById(R.id.tv_license_No);
        TextView tvFactoryName = (TextView) contentView.findViewById(R.id.tv_factory_name);
        TextView tvContactWay = (TextView) contentView.findViewById(R.id.tv_contact_way);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tv_close);
        // Each field of the product bean goes into its matching TextView; the origin row is filled
        // from getAreaCity.
        tvProDate.setText(productBean.getProduceDate());
        tvPurchaseDate.setText(productBean.getInStockDate());
        tvBrand.setText(productBean.getSpecialtyBrand());
        tvPriceOfOrigin.setText(productBean.getAreaCity());
        tvLicenseNo.setText(productBean.getLicenseNo());
        tvFactoryName.setText(productBean.getFactoryName());
        tvContactWay.setText(productBean.getContactWay());
        // The close button restores full alpha itself and then dismisses through the shared field.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(contentView);
        // Shows the sheet at the bottom of the window that holds the anchor view, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 酒店订单
     *
     * @param tv_date
     * @param hotelBean
     * @param ctx
     */
    public static void showHotelOrder(View tv_date, final HotelProductBean.ProductsBean productsBean, HotelProductBean hotelBean,
                                      final Activity ctx, final String startDate, final String endDate) {
        setWindowAlpha(ctx, 0.7f);
        contentView = LayoutInflater.from(ctx).inflate(R.layout.popup_hotel_order, null, false);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);//设置点击空白地方关闭popupwindow
        popupWindow.setTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(ctx, 1f);
            }
        });
        TextView tvProductName = (TextView) contentView.findViewById(R.id.tv_order_name);
        TextView tvHotelFeature = (TextView) contentView.findViewById(R.id.tv_hotel_feature);
        TextView tvPrice = (TextView) contentView.findViewById(R.id.tv_price);
        TextView tvOrder = (TextView) contentView.findViewById(R.id.tv_order);
        Banner bBanner = (Banner) contentView.findViewById(R.id.banner);
        RecyclerView rvHotelFeeInclude = (RecyclerView) contentView.findViewById(R.id.rv_hotel_fee_include);
        tvProductName.setText(productsBean.getName());
        // Joins room size, bed type and window into one line, e.g. 30, "大床" and "有" give "30㎡ · 大床
        // · 有".
        tvHotelFeature.setText(hotelBean.getAcreage() + "㎡ · " + hotelBean.getBedType() + " · " + hotelBean.getWindow());
        tvPrice.setText("￥" + productsBean.getDayPrice());
        // The order button opens ScenicOrderEditActivity with the product id, payType 1 and the
        // stay dates; it does not dismiss the popup.
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", productsBean.getProductId() + "");
                bundle.putInt("payType", 1);
                bundle.putString("startTime", startDate);
                bundle.putString("endTime", endDate);
                Intent intent = new Intent(ctx, ScenicOrderEditActivity.class);
                intent.putExtras(bundle);
                ctx.startActivity(intent);
            }
        });

        // Holds one row per non-empty text section, refund rule first and then the reminder; if
        // both are empty the list stays empty and nothing is shown.
        List<HotelOrderBean> hotelOrderBeanList = new ArrayList<>();
        // getRefundRule and getRemind must return non-null strings, since equals is called on the
        // value itself.
        if (!productsBean.getRefundRule().equals("")) {
            HotelOrderBean hotelOrderBean = new HotelOrderBean();
            hotelOrderBean.setName("退款规则");
            hotelOrderBean.setMemo(productsBean.getRefundRule());
            hotelOrderBeanList.add(hotelOrderBean);
        }
        if (!productsBean.getRemind().equals("")) {
            HotelOrderBean hotelOrderBean2 = new HotelOrderBean();
            hotelOrderBean2.setName("使用说明");
            hotelOrderBean2.setMemo(productsBean.getRemind());
            hotelOrderBeanList.add(hotelOrderBean2);
        }
        // Binds each section's name and memo as plain text into item_after_sale2.
        BaseQuickAdapter<HotelOrderBean, BaseViewHolder> hotelOrderAdapter = new BaseQuickAdapter<HotelOrderBean, BaseViewHolder>
                (R.layout.item_after_sale2, hotelOrderBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, final HotelOrderBean item) {
                helper.setText(R.id.tv_after_sales_name, item.getName());
                helper.setText(R.id.tv_after_sales_memo, item.getMemo());
            }
        };
        rvHotelFeeInclude.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false));
        rvHotelFeeInclude.setAdapter(hotelOrderAdapter);

        // A PopupWindow keeps only one dismiss listener, so this one replaces the listener set
        // earlier in this method.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(ctx, 1f);
                popupWindow.dismiss();
            }
        });
        // Loads the banner images with GlideImageLoader.
        bBanner.setImageLoader(new GlideImageLoader());
        // Shows the thumbnail of every product in the hotel bean, or a single bundled default
        // image when there are none.
        if (hotelBean.getProducts().size() > 0) {
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < hotelBean.getProducts().size(); i++) {
                strings.add(hotelBean.getProducts().get(i).getThumbImage());
            }
            bBanner.setImages(strings);
        } else {
            List<Integer> integers = new ArrayList<>();
            integers.add(R.mipmap.banner_default);
            bBanner.setImages(integers);
        }
        //开始轮播
        bBanner.start();
        // Shows the sheet at the bottom of the window that holds tv_date.
        popupWindow.showAtLocation(tv_date, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 售后服务
     *
     * @param activity
     * @param view
     * @param productAfterSale
     */
    public static void showProductAfterSale(Activity activity, View view, ArrayList<SpecialtyDetailJBean.ProductsBean
            .AfterSalesServiceBean> productAfterSale) {
        setWindowAlpha(activity, 0.7f);
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_after_sale, null, false);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);//设置点击空白地方关闭popupwindow
        popupWindow.setTouchable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        // Binds each after-sales entry; the memo is parsed with Html.fromHtml, so markup in it
        // shows as styled text while the name stays plain.
        BaseQuickAdapter<SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder> adapter = new
                BaseQuickAdapter<SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean, BaseViewHolder>(R.layout.item_after_sale2,
                productAfterSale) {
            @Override
            protected void convert(BaseViewHolder helper, final SpecialtyDetailJBean.ProductsBean.AfterSalesServiceBean item) {
                helper.setText(R.id.tv_after_sales_name, item.getAfterSaleName());
                helper.setText(R.id.tv_after_sales_memo, Html.fromHtml(item.getAfterSaleMemo()));
            }
        };
        // Lists the entries vertically in the order given.
        RecyclerView afterSale = (RecyclerView) contentView.findViewById(R.id.rv_after_sale);
        TextView tvClose = (TextView) contentView.findViewById(R.id.tv_close);
        afterSale.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        afterSale.setAdapter(adapter);

        // The close button restores alpha and dismisses through the shared field.
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setWindowAlpha(activity, 1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a bottom sheet with up to six payment-info sections; each section stays as the layout
     * defines it unless its string passes Utils.isnotNull, in which case it is made visible and
     * filled.
     */
    public static void PayInfoWindow(Activity activity, View view, String refundString, String feelString, String excludeText,
                                     String remindText, String signLimit, String refundRule) {
        setWindowAlpha(activity, 0.7f);
        // Inflated into a local view, so contentView keeps its previous layout.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.include_pay_info_scenery, null, false);
        popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);//设置点击空白地方关闭popupwindow
        popupWindow.setTouchable(true);
        //点击外部popueWindow消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        // Refund text and refund rule are shown as plain text, the excluded-cost text is parsed as
        // HTML, and the reminder and signing limit go through Utils.deleteHtmlImg first.
        if (Utils.isnotNull(refundString)) {
            inflate.findViewById(R.id.ll_pay_info_refund).setVisibility(View.VISIBLE);
            TextView smallerPicture = (TextView) inflate.findViewById(R.id.tv_pay_info_refund);
            smallerPicture.setText(refundString);
        }
        if (Utils.isnotNull(feelString)) {
            inflate.findViewById(R.id.ll_pay_info_feel).setVisibility(View.VISIBLE);
            TextView feel = (TextView) inflate.findViewById(R.id.tv_pay_info_feel);
            feel.setText(feelString);
        }
        if (Utils.isnotNull(excludeText)) {
            inflate.findViewById(R.id.ll_pay_info_exclude).setVisibility(View.VISIBLE);
            TextView exclude = (TextView) inflate.findViewById(R.id.tv_pay_info_exclude);
            exclude.setText(Html.fromHtml(excludeText));
        }
        if (Utils.isnotNull(remindText)) {
            inflate.findViewById(R.id.ll_pay_info_remind).setVisibility(View.VISIBLE);
            TextView remind = (TextView) inflate.findViewById(R.id.tv_pay_info_remind);
            remind.setText(Utils.deleteHtmlImg(remindText));
        }
        if (Utils.isnotNull(signLimit)) {
            inflate.findViewById(R.id.ll_pay_info_sign_limit).setVisibility(View.VISIBLE);
            TextView signLimitTv = (TextView) inflate.findViewById(R.id.tv_pay_info_sign_limit);
            signLimitTv.setText(Utils.deleteHtmlImg(signLimit));
        }
        if (Utils.isnotNull(refundRule)) {
            inflate.findViewById(R.id.ll_pay_info_refund_rule).setVisibility(View.VISIBLE);
            final TextView refundRuleTv = (TextView) inflate.findViewById(R.id.tv_pay_info_refund_rule);
            refundRuleTv.setText(refundRule);
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows a small bubble holding a title and a price line, positioned just above the anchor
     * view.
     */
    public static void PayInfoDetailWindow(Activity activity, View view, String type, String price, String dec) {
        setWindowAlpha(activity, 0.7f);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.include_pay_info, null, false);
        popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        // Measures the unattached view with no size limit so its natural width and height are
        // known before showing, because those sizes are used to place the bubble.
        inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = inflate.getMeasuredWidth(); // 获取popuView的宽度
        int height = inflate.getMeasuredHeight(); // 获取popuView的高度
        // 获取点击控件的坐标
        int[] location = new int[2];
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);//设置点击空白地方关闭popupwindow
        popupWindow.setTouchable(true);

        //点击外部popueWindow消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        // 商品简介
        TextView tvTitle = (TextView) inflate.findViewById(R.id.tv_pay_info_title);
        tvTitle.setText(type);
        TextView tvSumPrice = (TextView) inflate.findViewById(R.id.tv_pay_info_sum_price);
        // Builds the price line from the price and the description, e.g. "88" and "2" give "￥88 x
        // 2".
        tvSumPrice.setText("￥" + price + " x " + dec);
        // Fills location with the anchor's top-left screen coordinates.
        view.getLocationOnScreen(location);
        // Centres the bubble over the anchor and puts its bottom at the anchor's top; e.g. anchor
        // x 100, width 200, bubble width 300 gives x 50, and anchor y 800 with bubble height 150
        // gives y 650.
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + view.getWidth() / 2 - width / 2, location[1] - height);
    }

    /**
     * 了解积分
     *
     * @param activity
     * @param view
     * @param num1
     * @param num2
     * @param content
     */
    public static void PayInfoKnowWindow(Activity activity, View view, String num1, String num2, String content) {
        // Shows a bottom sheet with two optional number rows and an optional description.
        setWindowAlpha(activity, 0.7f);
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_ticket_buy, null, false);
        popupWindow = new PopupWindow(inflate, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = inflate.getMeasuredWidth(); // 获取popuView的宽度
        int height = inflate.getMeasuredHeight(); // 获取popuView的高度
        // 获取点击控件的坐标
        int[] location = new int[2];
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);//设置点击空白地方关闭popupwindow
        popupWindow.setTouchable(true);

        //点击外部popueWindow消失
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });

        // Each number row is shown and filled only when its string passes Utils.isnotNull, and set
        // to GONE otherwise.
        LinearLayout tui = (LinearLayout) inflate.findViewById(R.id.ll_tui);
        TextView tv_tui = (TextView) inflate.findViewById(R.id.tv_tui);
        if (Utils.isnotNull(num1)) {
            tui.setVisibility(View.VISIBLE);
            tv_tui.setText(num1);
        } else {
            tui.setVisibility(View.GONE);
        }
        LinearLayout price = (LinearLayout) inflate.findViewById(R.id.ll_price);
        TextView tv_pricehave = (TextView) inflate.findViewById(R.id.tv_pricehave);
        if (Utils.isnotNull(num2)) {
            tv_pricehave.setText(num2);
            price.setVisibility(View.VISIBLE);
        } else {
            price.setVisibility(View.GONE);
        }
        // For the description, visibility is switched on the text view itself, while the ll_desc
        // container keeps its layout visibility.
        LinearLayout desc = (LinearLayout) inflate.findViewById(R.id.ll_desc);
        TextView tv_use_decribe = (TextView) inflate.findViewById(R.id.tv_use_decribe);
        if (Utils.isnotNull(content)) {
            tv_use_decribe.setText(Utils.deleteHtmlImg(content));
            tv_use_decribe.setVisibility(View.VISIBLE);
        } else
            tv_use_decribe.setVisibility(View.GONE);

        view.getLocationOnScreen(location);
        // Shows the sheet at the bottom of the window that holds the anchor, with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 商品分类
     *
     * @param activity
     * @param view
     * @param data
     * @param listener
     */
    public static void showProductCategory(final Activity activity, View view, final SpecialtyDetailJBean data, final onAddCarListener listener) {
        // Shows a SKU and quantity picker for a specialty product and reports choices through
        // listener.
        setWindowAlpha(activity, 0.7f);
        contentView = LayoutInflater.from(activity).inflate(R.layout.popup_product_categories, null, false);
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);//设置点击空白地方关闭popupwindow
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(activity, 1f);
            }
        });
        final TextView selected = (TextView) contentView.findViewById(R.id.tv_selected);
        RecyclerView nrv1 = (RecyclerView) contentView.findViewById(R.id.nrv_1);
        final TextView component = (TextView) contentView.findViewById(R.id.tv_component);
        final TextView tv_num = (TextView) contentView.findViewById(R.id.tv_num);
        ImageView add = (ImageView) contentView.findViewById(R.id.tv_add);
        ImageView reduce = (ImageView) contentView.findViewById(R.id.tv_reduce);
        // Raises the quantity by one until the limit of the selected SKU is reached.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase limits come from the selected SKU, or the first when none is.
                int maxBuyNum = data.getProducts().getSku().get(0).getMaxBuyNum();
                // A later selected SKU overrides an earlier one, and the SKU list must be
                // non-empty for get(0); e.g. with a limit of 5, "4" becomes "5", while "5" only
                // shows a toast.
                for (SpecialtyDetailJBean.ProductsBean.SkuBean sku : data.getProducts().getSku())
                    if (sku.isSelected()) maxBuyNum = sku.getMaxBuyNum();

                // The counter stops once it reaches or exceeds the limit. tv_num must hold an
                // integer, or parseInt throws.
                if (Integer.parseInt(tv_num.getText().toString()) >= maxBuyNum)
                    ToastUtils.showShort("已达最大购买数量");
                else
                    tv_num.setText(Integer.parseInt(tv_num.getText().toString()) + 1 + "");

            }
        });
        // Lowers the quantity by one until the minimum of the selected SKU is reached.
        reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the first SKU's minimum and takes the selected SKU's value if there
                // is one; e.g. with a minimum of 1, "3" becomes "2", while "1" only shows a toast.
                int minBuyNum = data.getProducts().getSku().get(0).getMinBuyNum();
                for (SpecialtyDetailJBean.ProductsBean.SkuBean sku : data.getProducts().getSku())
                    if (sku.isSelected()) minBuyNum = sku.getMinBuyNum();
                // Decrementing stops when the count is at or below the minimum of the selected SKU.
                if (Integer.parseInt(tv_num.getText().toString()) <= minBuyNum)
                    ToastUtils.showShort("已达最小购买数量");
                else
                    tv_num.setText(Integer.parseInt(tv_num.getText().toString()) - 1 + "");
            }
        });
        final TextView tvPrice = (TextView) contentView.findViewById(R.id.tv_price);
        TextView addShoppingCart = (TextView) contentView.findViewById(R.id.tv_add_shopping_cart);//加入购物车
        TextView buyImmediately = (TextView) contentView.findViewById(R.id.tv_buy_immediately);//立即购买
        Banner bBanner = (Banner) contentView.findViewById(R.id.banner);
        bBanner.setImageLoader(new GlideImageLoader());
        // Collects the large image URL of each product image, in order.
        List<String> strings = new ArrayList<>();
        // With no product images, the banner shows only the bundled default image.
        if (data.getProducts().getProductImages().size() > 0) {
            //返回的图片链接array,在setImages(Array)中,遍历传入
            for (int i = 0; i < data.getProducts().getProductImages().size(); i++) {
                strings.add(data.getProducts().getProductImages().get(i).getLarge());
            }
            bBanner.setImages(strings);
        } else {
            List<Integer> integers = new ArrayList<>();
            integers.add(R.mipmap.banner_default);
            bBanner.setImages(integers);
        }
        //设置轮播时间
        bBanner.setDelayTime(Integer.MAX_VALUE);
        //开始轮播
        bBanner.start();
        // The label depends on the spec type: "规格" and "口味" each set their own prompt, and any
        // other value keeps the layout text; getSpecific must not return null.
        if (data.getProducts().getSpecific().equals("规格")) {
            component.setText("选择分量：");
        }
        if (data.getProducts().getSpecific().equals("口味")) {
            component.setText("选择口味");
        }
        // Lays the SKU tags out in wrapping rows with 12 spacing between items.
        FlowLayoutManager manager = new FlowLayoutManager();
        nrv1.addItemDecoration(new SpaceItemDecoration(12));
        nrv1.setLayoutManager(manager);
        // Adapts the bean's own SKU list, so the selection flags changed on click are stored in
        // the data object the caller passed in.
        final BaseQuickAdapter<SpecialtyDetailJBean.ProductsBean.SkuBean, BaseViewHolder> tagAdapter = new
                BaseQuickAdapter<SpecialtyDetailJBean.ProductsBean.SkuBean, BaseViewHolder>(R.layout.item_tag6,
                data.getProducts().getSku()) {
                    @Override
                    protected void convert(BaseViewHolder helper, final SpecialtyDetailJBean.ProductsBean.SkuBean item) {

                        // Whenever the selected SKU is bound, for example after each
                        // notifyDataSetChanged, it also updates the selected-title label and the
                        // price, and reports the title to listener.setSelected.
                        if (item.isSelected()) {

                            helper.setBackgroundRes(R.id.tag, R.drawable.shape_search_main);
                            helper.setTextColor(R.id.tag, activity.getResources().getColor(R.color.white));
                            selected.setText(item.getTitle());
                            tvPrice.setText("￥" + item.getPrice());
                            listener.setSelected(selected.getText().toString());
                        } else {
                            helper.setBackgroundRes(R.id.tag, R.drawable.shape_search);
                            helper.setTextColor(R.id.tag, activity.getResources().getColor(R.color.text_black));
                        }

                        helper.setText(R.id.tag, item.getTitle());
                    }
                };

        // A tap marks exactly the tapped SKU as selected and clears all the others, then rebinds
        // every tag so the highlight, price and title follow the tap.
        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < data.getProducts().getSku().size(); i++) {
                    if (i == position) {
                        data.getProducts().getSku().get(i).setSelected(true);
                    } else {
                        data.getProducts().getSku().get(i).setSelected(false);
                    }
                }
                tagAdapter.notifyDataSetChanged();
            }
        });
        nrv1.setAdapter(tagAdapter);

        // Adds to the cart with the specification of the last selected SKU, or an empty string if
        // none is selected, together with the current quantity text, then dismisses.
        addShoppingCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sku = "";
                for (int i = 0; i < data.getProducts().getSku().size(); i++) {
                    if (data.getProducts().getSku().get(i).isSelected()) {
                        sku = data.getProducts().getSku().get(i).getSpecification();
                    }
                }

                listener.addcar(sku, tv_num.getText().toString());
                popupWindow.dismiss();
            }
        });
        // Calls nowBuy once for each SKU flagged as selected and then dismisses; the product logo
        // goes into the thumbImage parameter and the refund info into deductionIntegral.
        buyImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < data.getProducts().getSku().size(); i++) {
                    if (data.getProducts().getSku().get(i).isSelected()) {
                        listener.nowBuy(data.getPid() + "", data.getProducts().getSku().get(i).getSpecification(),
                                data.getProducts().getLogo(), data.getProducts().getRefundInfo(), tv_num.getText().toString());
                    }
                }
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Implemented by users of CommomPopupWindow: windowCallBack reports a choice and windowDismiss
     * follows on every close.
     */
    public interface WindowCallBack {
        //将所需要筛选的数据通过回调将参数回调到需要改变的activity或fragment中去
        void windowCallBack(String name, String id, String temp);//将任意个参数回调到需要改变的activity里进行处理

        /**
         * Called from the filter popup's dismiss listener, so it also runs after a selection and
         * after an outside touch.
         */
        void windowDismiss();
    }

    /**
     * Implemented by users of showProductCategory: setSelected runs whenever the selected SKU is
     * bound, and addcar and nowBuy run from the two buttons.
     */
    public interface onAddCarListener {
        void addcar(String sku, String buyNumber);

        void setSelected(String title);

        /**
         * The last argument carries the quantity text from the picker.
         */
        void nowBuy(String productId, String sku, String thumbImage, String deductionIntegral, String s);
    }
}
