/*
 * Gathers one immediate purchase as String fields filled by the caller. Nothing is computed or
 * checked, and an unset field stays null.
 */
package com.dravevel.commonnanning.ui.entity;

/** 立即购买的订单（转成 JSON 提交） */
public class CarOrderNow {
    /**
     * Held as text, so the caller chooses the format that is sent, such as the number of decimals.
     */
    private String price;
    private String quantity;
    /**
     * Not derived from price and quantity here. If the caller sets price "12.50" and quantity "2",
     * totalAmount must still be set to "25.00" separately, or it stays null.
     */
    private String totalAmount;
    private String specification;
    private String areaId;
    private String contactName;
    private String contactPhone;
    private String contactAddress;
    /**
     * Optional free text. Leaving it unset keeps it null, like every other field.
     */
    private String memo;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
