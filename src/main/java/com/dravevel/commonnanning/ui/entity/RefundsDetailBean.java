/*
 * Holds what is shown before a refund is requested: the category, thumbnail, counts, unit prices,
 * and a list of refund entries that each carry a fee.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/** 申请退单前的订单信息（category "line" 分成人/儿童） */
public class RefundsDetailBean {
    private String category;
    private String thumbnail;
    /**
     * With quantity 2 at price 50.0 and child 1 at childPrice 20.0, the gross value is 2 × 50.0 +
     * 1 × 20.0 = 120.0; this class computes no such total itself.
     */
    private int quantity;
    private int child;
    private double price;
    private double childPrice;
    /**
     * Null when never set; each entry carries only a fee.
     */
    private List<RefundsBean> refunds;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(double childPrice) {
        this.childPrice = childPrice;
    }

    public List<RefundsBean> getRefunds() {
        return refunds;
    }

    public void setRefunds(List<RefundsBean> refunds) {
        this.refunds = refunds;
    }

    public static class RefundsBean {
        /**
         * The fee is a double and reads 0.0 when absent.
         */
        private double fee;

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }
    }
}
