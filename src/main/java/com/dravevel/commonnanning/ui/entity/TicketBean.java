/*
 * Carries the details of one ticket product, mostly as text, through plain getters and setters,
 * and can be passed around in serialized form because it implements Serializable. Nothing is
 * checked or converted on set, so every string field is null until assigned and holds whatever
 * text it was given, while pid starts at 0. toString prints every field, so a logged instance
 * shows its full state on one line.
 */
package com.dravevel.commonnanning.ui.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it, and data serialized before the change then fails to deserialize
 * with an InvalidClassException.
 */
public class TicketBean implements Serializable {

    private String image;
    /**
     * createDate is stored as text, not a date type, so sorting or comparing by it works on
     * characters, e.g. "9" sorts after "10".
     */
    private String createDate;
    private String feeExclude;
    private String refundInfo;
    private String title;
    private String companyName;
    private String feeInfo;
    private String refundDateLimit;
    private String refundRule;
    private String name;
    /**
     * sellPrice and marketPrice are strings, so they keep the exact text received, but any
     * arithmetic or comparison needs a parse first and must handle null or text that is not a
     * number.
     */
    private String sellPrice;
    /**
     * pid is the only primitive field; an unset pid reads as 0.
     */
    private int pid;
    private String enterSightLimitType;
    private String exchangeVoucherType;
    private String passType;
    private String remind;
    private String passAddress;
    private String enterSightDelayBook;
    private String marketPrice;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getFeeExclude() {
        return feeExclude;
    }

    public void setFeeExclude(String feeExclude) {
        this.feeExclude = feeExclude;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        this.feeInfo = feeInfo;
    }

    public String getRefundDateLimit() {
        return refundDateLimit;
    }

    public void setRefundDateLimit(String refundDateLimit) {
        this.refundDateLimit = refundDateLimit;
    }

    public String getRefundRule() {
        return refundRule;
    }

    public void setRefundRule(String refundRule) {
        this.refundRule = refundRule;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getEnterSightLimitType() {
        return enterSightLimitType;
    }

    public void setEnterSightLimitType(String enterSightLimitType) {
        this.enterSightLimitType = enterSightLimitType;
    }

    public String getExchangeVoucherType() {
        return exchangeVoucherType;
    }

    public void setExchangeVoucherType(String exchangeVoucherType) {
        this.exchangeVoucherType = exchangeVoucherType;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getPassAddress() {
        return passAddress;
    }

    public void setPassAddress(String passAddress) {
        this.passAddress = passAddress;
    }

    public String getEnterSightDelayBook() {
        return enterSightDelayBook;
    }

    public void setEnterSightDelayBook(String enterSightDelayBook) {
        this.enterSightDelayBook = enterSightDelayBook;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * Quotes each string field and leaves pid bare, so nulls show as quoted text: a bean with only
     * title set to Zoo and pid 7 prints title='Zoo', pid=7, and image='null' and so on for the
     * rest.
     */
    @Override
    public String toString() {
        // Fields appear in declaration order; a new field must be added here by hand or it will be
        // missing from the output.
        return "TicketBean{" +
                "image='" + image + '\'' +
                ", createDate='" + createDate + '\'' +
                ", feeExclude='" + feeExclude + '\'' +
                ", refundInfo='" + refundInfo + '\'' +
                ", title='" + title + '\'' +
                ", companyName='" + companyName + '\'' +
                ", feeInfo='" + feeInfo + '\'' +
                ", refundDateLimit='" + refundDateLimit + '\'' +
                ", refundRule='" + refundRule + '\'' +
                ", name='" + name + '\'' +
                ", sellPrice='" + sellPrice + '\'' +
                ", pid=" + pid +
                ", enterSightLimitType='" + enterSightLimitType + '\'' +
                ", exchangeVoucherType='" + exchangeVoucherType + '\'' +
                ", passType='" + passType + '\'' +
                ", remind='" + remind + '\'' +
                ", passAddress='" + passAddress + '\'' +
                ", enterSightDelayBook='" + enterSightDelayBook + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                '}';
    }
}
