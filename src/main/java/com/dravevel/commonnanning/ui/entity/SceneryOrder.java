/*
 * Gathers the contact, guide, date and price fields of an order into one object. Every value,
 * counts and prices included, is a string, so numbers are formatted by whoever fills the object
 * and are never checked here. Each field stays null until its setter runs.
 */
package com.dravevel.commonnanning.ui.entity;

/** 下单时的联系人信息（转成 JSON 作为 contacts 提交） */
public class SceneryOrder {
    /**
     * The contact name, phone and pinyin are set separately, and no rule here ties the pinyin to
     * the name.
     */
    private String contactName;
    private String contactPhone;
    private String contactPinyin;
    /**
     * The guide name, id card and number are null unless set; no field has a default.
     */
    private String guideName;
    private String guideIdcard;
    private String guideNo;
    private String date;
    /**
     * With price "50", quantity "2", child "1" and childPrice "20", a matching totalAmount would
     * be "120", but this class never computes or checks it.
     */
    private String price;
    private String quantity;
    private String child;
    private String childPrice;
    private String totalAmount;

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

    public String getContactPinyin() {
        return contactPinyin;
    }

    public void setContactPinyin(String contactPinyin) {
        this.contactPinyin = contactPinyin;
    }

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public String getGuideIdcard() {
        return guideIdcard;
    }

    public void setGuideIdcard(String guideIdcard) {
        this.guideIdcard = guideIdcard;
    }

    public String getGuideNo() {
        return guideNo;
    }

    public void setGuideNo(String guideNo) {
        this.guideNo = guideNo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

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

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(String childPrice) {
        this.childPrice = childPrice;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
