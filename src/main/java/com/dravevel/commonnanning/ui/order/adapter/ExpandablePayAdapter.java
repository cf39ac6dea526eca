/*
 * Renders a two-level pay list from one flat list of MultiItemEntity: each entity's item type
 * picks a layout, and convert casts the entity to Level0Item or Level1Item to fill that layout.
 * Tapping a total row flips its expanded flag and redraws every row, which also updates its label.
 */
package com.dravevel.commonnanning.ui.order.adapter;

import android.view.View;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.ui.order.Level0Item;
import com.dravevel.commonnanning.ui.order.Level1Item;
import com.example.tomasyb.baselib.adapter.BaseMultiItemQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.adapter.entity.MultiItemEntity;

import java.util.List;

/**
 * 支付页的订单列表: 第一层是合计(Level0Item), 点它展开或收起每个订单行(Level1Item)。
 */
public class ExpandablePayAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * These values must match what the items return from getItemType; Level1Item returns 1, so it
     * uses item_pay_level1.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public ExpandablePayAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_pay_level0);
        addItemType(TYPE_LEVEL_1, R.layout.item_pay_level1);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item level0Item = (Level0Item) item;
                helper.setText(R.id.tv_level0_price, "订单金额：￥" + level0Item.getTotlePrice());
                helper.setText(R.id.tv_level0_more, level0Item.isExpanded() ? "收起" : "查看明细");
                // 点合计行展开或收起订单行
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        level0Item.setExpanded(!level0Item.isExpanded());
                        notifyDataSetChanged();
                    }
                });
                break;
            case TYPE_LEVEL_1:
                Level1Item level1Item = (Level1Item) item;
                helper.setText(R.id.tv_level1_name, level1Item.name);
                helper.setText(R.id.tv_level1_sku, level1Item.skuTitle);
                helper.setText(R.id.tv_level1_quantity, "x" + level1Item.quantity);
                // amount is a double joined without formatting, so 10 shows as "￥10.0" and 0.1 +
                // 0.2 as "￥0.30000000000000004".
                helper.setText(R.id.tv_level1_amount, "￥" + level1Item.amount);
                break;
        }
    }
}
