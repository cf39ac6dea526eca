/*
 * Carries one order line for the pay list; getItemType returns 1, which ExpandablePayAdapter maps
 * to TYPE_LEVEL_1 and the item_pay_level1 layout, so the adapter casts it to Level1Item.
 */
package com.dravevel.commonnanning.ui.order;

import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;

/**
 * 支付页展开列表的第二层: 一个订单行(规格、名称、数量、金额)。
 */
public class Level1Item implements MultiItemEntity {
    public String skuTitle;
    public String name;
    /**
     * Kept as text and shown with an "x" prefix, so "2" displays as "x2".
     */
    public String quantity;
    public double amount;

    public Level1Item(String skuTitle, String name, String quantity, double amount) {
        this.skuTitle = skuTitle;
        this.name = name;
        this.quantity = quantity;
        this.amount = amount;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
