/*
 * Holds one refund record: the serial number, method, category, counts, refunded amount, fee, and
 * the create and modify times, all stored as given.
 */
package com.dravevel.commonnanning.ui.entity;

/** 退单详情 */
public class RefundsDetail2Bean {
    private String sn;
    private String method;
    private String category;
    /**
     * The quantity and child count are separate ints, and both read 0 when absent.
     */
    private int quantity;
    private int child;
    /**
     * amount and fee are separate doubles, and nothing here subtracts one from the other, so a net
     * figure such as 100.0 − 5.0 = 95.0 is left to the reader.
     */
    private double amount;
    private double fee;
    /**
     * Both dates are strings, so comparing them needs parsing in whatever format the values carry.
     */
    private String createDate;
    private String modifyDate;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }
}
