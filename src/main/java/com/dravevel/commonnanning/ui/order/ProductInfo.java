/*
 * Holds one cart product row as ShopcartExpandableListViewAdapter shows it, adding image,
 * description, unit price, quantity and buy limits to the inherited id, name and selected flag.
 * After construction, only the count and the selected flag change.
 */
package com.dravevel.commonnanning.ui.order;

/**
 * 购物车里的一件商品(一行): 图片、规格说明、单价、数量和购买数量上下限。
 */
public class ProductInfo extends BaseInfo {
    private String imageUrl;
    private String desc;
    private double price;
    /**
     * Current quantity; setCount stores the value as given, and nothing in this class clamps it to
     * the minBuy..maxBuy range.
     */
    private int count;
    private String itemId;
    private String specification;
    private String pid;
    private int minBuy;
    private int maxBuy;

    /**
     * Arguments are positional, and several Strings come in a row (itemId, specification, pid), so
     * swapping two of them still compiles.
     */
    public ProductInfo(String id, String name, String imageUrl, String desc, double price, int count,
                       String itemId, String specification, String pid, int minBuy, int maxBuy) {
        super(id, name);
        this.imageUrl = imageUrl;
        this.desc = desc;
        this.price = price;
        this.count = count;
        this.itemId = itemId;
        this.specification = specification;
        this.pid = pid;
        this.minBuy = minBuy;
        this.maxBuy = maxBuy;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSpecification() {
        return specification;
    }

    public String getPid() {
        return pid;
    }

    public int getMinBuy() {
        return minBuy;
    }

    public int getMaxBuy() {
        return maxBuy;
    }
}
