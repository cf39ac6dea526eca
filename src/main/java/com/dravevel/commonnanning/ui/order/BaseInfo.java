/*
 * Holds the id, name and selected flag that cart groups and products share; ProductInfo extends
 * it, and the cart adapter reads and writes the flag through isChoosed and setChoosed.
 */
package com.dravevel.commonnanning.ui.order;

/**
 * 购物车组和商品的共同部分: id、名字和是否选中。
 */
public class BaseInfo {
    protected String id;
    protected String name;
    protected boolean isChoosed;

    public BaseInfo() {
    }

    public BaseInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean isChoosed) {
        this.isChoosed = isChoosed;
    }
}
