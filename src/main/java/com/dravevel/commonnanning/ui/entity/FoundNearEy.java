/*
 * Holds one nearby place. One class serves several kinds, so fields such as image versus logo, or
 * introduce versus intro, may be filled for one kind and null for another. Most fields have
 * setters, but the two coordinates have only getters.
 */
package com.dravevel.commonnanning.ui.entity;

/** 附近（景点/酒店/餐饮/特产）的一条 */
public class FoundNearEy {
    private int id;
    private String name;
    private String image;
    private String logo;
    private String tag;
    private String introduce;
    private String intro;
    private String address;
    /**
     * Price stays text and is not parsed, so a place without a price simply returns null.
     */
    private String price;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    // 位置（附近设施页算距离用）
    private String latitude;
    /**
     * With no setters, these coordinates are never assigned by the shown code. They stay null
     * unless set reflectively, so distance code must handle null.
     */
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
