/*
 * Top-level row of an expandable list that holds Level1Item children. It always reports item type
 * 0 and level 0, and it carries a total price kept as a string.
 */
package com.dravevel.commonnanning.ui.order;

import com.example.tomasyb.baselib.adapter.entity.AbstractExpandableItem;
import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;

public class Level0Item extends AbstractExpandableItem<Level1Item> implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * 总价
     */
    public String totlePrice;

    public String getTotlePrice() {
        return totlePrice;
    }

    public void setTotlePrice(String totlePrice) {
        this.totlePrice = totlePrice;
    }

    public Level0Item(String totlePrice) {
        this.totlePrice = totlePrice;
    }
}
