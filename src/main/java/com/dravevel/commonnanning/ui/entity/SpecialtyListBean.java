/*
 * Holds one item's display and sale values as plain mutable fields, each read and written through
 * its own getter and setter with no validation, conversion or defaults beyond Java's zero values.
 */
package com.dravevel.commonnanning.ui.entity;

public class SpecialtyListBean {

    private String logo;
    /**
     * The boolean accessors are named isIsRecommend and setIsRecommend, so any code or mapping
     * that finds properties by accessor name must use those exact names.
     */
    private boolean isRecommend;
    private int score;
    private String productImage;
    private String startAreaCity;
    private String name;
    private String contactWay;
    private String sellingPoint;
    /**
     * pid, score and sales are primitives, so an unset value reads as 0 rather than null and
     * cannot be told apart from a real zero.
     */
    private int pid;
    private int sales;
    /**
     * sellPrice is a double, unlike the string prices kept elsewhere; binary floating point cannot
     * hold most decimal amounts exactly, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double sellPrice;
    private String clazz;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(boolean isRecommend) {
        this.isRecommend = isRecommend;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getStartAreaCity() {
        return startAreaCity;
    }

    public void setStartAreaCity(String startAreaCity) {
        this.startAreaCity = startAreaCity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setSellingPoint(String sellingPoint) {
        this.sellingPoint = sellingPoint;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public int getSales() {
        return sales;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }
}
