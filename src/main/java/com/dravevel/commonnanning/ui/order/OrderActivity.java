/*
 * Shows the user's orders across five pages, one OrderFragment each, with a radio button per page
 * kept in step with the ViewPager. Selecting a page sets the status filter for it and asks its
 * fragment to load data using that status and the current category. Checking a button moves the
 * pager to its page. A popup from the title lists order categories read from a string array
 * resource. Choosing one stores its value and reloads the current page with the same status.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.ui.entity.ResourceEntity;
import com.dravevel.commonnanning.view.CenterDrawableTextView;
import com.dravevel.commonnanning.view.OrderPagerAdapter;
import com.example.tomasyb.baselib.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面
 */

public class OrderActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.include_title_ib_left)
    ImageView includeTitleIbLeft;

    @BindView(R.id.rg_order)
    RadioGroup rgOrder;

    @BindView(R.id.rbtn_order_all)
    RadioButton rbtnOrderAll;
    @BindView(R.id.rbtn_order_no_pay)
    RadioButton rbtnOrderNoPay;
    @BindView(R.id.rbtn_order_no_recommend)
    RadioButton rbtnOrderNoRecommend;
    @BindView(R.id.rbtn_order_no_use)
    RadioButton rbtnOrderNoUse;
    @BindView(R.id.rbtn_order_complete)
    RadioButton rbtnOrderComplete;

    @BindView(R.id.viewpager_order)
    ViewPager viewpagerOrder;

    @BindView(R.id.order_ll_title)
    LinearLayout llTitle;

    @BindView(R.id.title_order)
    CenterDrawableTextView titleOrder;

    @BindView(R.id.activity_up)
    LinearLayout activityUp;

    @BindView(R.id.ll_all_order)
    LinearLayout ll_all_order;
    private OrderPagerAdapter pagerAdapter = null;

    private OrderFragment allFragment;
    private OrderFragment noPayFragment;
    private OrderFragment noUseFragment;
    private OrderFragment noRecommendFragment;
    private OrderFragment completeFragment;

    /**
     * The index in this list is the pager position. The switch statements in onCheckedChanged and
     * onPageSelected rely on the same 0 to 4 order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Status filter of the selected page, rewritten by onPageSelected before each fetch. The empty
     * string is used for the all-orders page.
     */
    private String status = "";

    /**
     * Category value chosen in the popup. It is empty until the user picks one and is kept across
     * page changes.
     */
    private String category = "";

    private List<ResourceEntity> orderTypeList = new ArrayList<>();

    /**
     * Set from the "type" extra and used as the pager position to open, from 0 to 4.
     */
    private int type = 0;//初始选中的页面
    private int curPosition = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        String[] orders = getResources().getStringArray(R.array.order_type);
        for (int i = 0; i < orders.length; i++) {
            // Each entry has the form "label,value"; for example, "A,b" becomes
            // ResourceEntity("A", "b"). Entries without a comma are skipped.
            String[] order = orders[i].split(",");
            if (order.length >= 2) {
                ResourceEntity resource = new ResourceEntity(order[0], order[1]);
                orderTypeList.add(resource);
            }
        }

        // Registered before any button is checked below, so the setChecked calls reach
        // onCheckedChanged.
        rgOrder.setOnCheckedChangeListener(this);
        allFragment = OrderFragment.newInstance(0);
        noPayFragment = OrderFragment.newInstance(1);
        noUseFragment = OrderFragment.newInstance(2);
        noRecommendFragment = OrderFragment.newInstance(3);
        completeFragment = OrderFragment.newInstance(4);

        fragmentList.add(allFragment);
        fragmentList.add(noPayFragment);
        fragmentList.add(noUseFragment);
        fragmentList.add(noRecommendFragment);
        fragmentList.add(completeFragment);
        pagerAdapter = new OrderPagerAdapter(getSupportFragmentManager(), fragmentList);

        viewpagerOrder.setAdapter(pagerAdapter);
        // Page 0 is the pager's starting item, so setCurrentItem(0) reports no new selection. The
        // first load and the button check for page 0 are therefore done directly here.
        if (type == 0) {
            allFragment.getData(status, category);
            rbtnOrderAll.setChecked(true);
        }
        viewpagerOrder.setOnPageChangeListener(this);
        // Comes after the listener is set, so a non-zero type reaches onPageSelected, which loads
        // that page and checks its button.
        viewpagerOrder.setCurrentItem(type);

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.title_order, R.id.include_title_ib_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.include_title_ib_left:
                finish();
                break;

            case R.id.title_order:
                // The popup gets the category list and the current category value. Its callback
                // sets the title text and the category, then calls onPageSelected for the page in
                // view, so that page reloads with the new category and an unchanged status.
                CommonWindow.CommomPopupWindow(OrderActivity.this, llTitle, orderTypeList, category, 1, new CommonWindow.WindowCallBack() {
                    @Override
                    public void windowCallBack(String resourceType, String resourceValue, String resourceCode) {
                        titleOrder.setText(resourceType);
                        category = resourceValue;

                        int currentItem = viewpagerOrder.getCurrentItem();
                        onPageSelected(currentItem);

                    }

                    @Override
                    public void windowDismiss() {

                    }
                });
                break;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps each button to its page. The no-use button goes to page 2 and the no-recommend
        // button to page 3, following the order of fragmentList rather than the order of the
        // button fields.
        switch (checkedId) {
            case R.id.rbtn_order_all:
                viewpagerOrder.setCurrentItem(0);
                break;
            case R.id.rbtn_order_no_pay:
                viewpagerOrder.setCurrentItem(1);
                break;
            case R.id.rbtn_order_no_use:
                viewpagerOrder.setCurrentItem(2);
                break;
            case R.id.rbtn_order_no_recommend:
                viewpagerOrder.setCurrentItem(3);
                break;
            case R.id.rbtn_order_complete:
                viewpagerOrder.setCurrentItem(4);
                break;
            default:
                break;

        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.e("当前选中----", position + "");
        // Each page sets its own status before fetching: empty for page 0, then "unpaid",
        // "inited", "undis" and "haveRefund" for pages 1 to 4. Checking the matching button keeps
        // the radio group in step when the page was changed by swiping.
        switch (position) {
            case 0:
                status = "";
                allFragment.getData(status, category);
                rbtnOrderAll.setChecked(true);
                break;
            case 1:
                status = "unpaid";
                noPayFragment.getData(status, category);
                rbtnOrderNoPay.setChecked(true);
                break;
            case 2:
                status = "inited";
                noUseFragment.getData(status, category);
                rbtnOrderNoUse.setChecked(true);
                break;
            case 3:
                status = "undis";
                noRecommendFragment.getData(status, category);
                rbtnOrderNoRecommend.setChecked(true);
                break;
            case 4:
                status = "haveRefund";
                completeFragment.getData(status, category);
                rbtnOrderComplete.setChecked(true);
                break;
            default:
                break;

        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
