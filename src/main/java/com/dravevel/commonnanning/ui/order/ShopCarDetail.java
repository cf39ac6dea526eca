/*
 * Plain holder for one order-page product row, filled through setters; price and count are stored
 * as display text, so any total has to parse them first, for example "12.50" and "2".
 */
package com.dravevel.commonnanning.ui.order;

/**
 * 购物车下单页的一行商品: 名称、图片、单价、数量和规格。
 */
public class ShopCarDetail {
    private String title;
    private String imgurl;
    private String price;
    /**
     * Its getter and setter are named getmCont and setmCont after this field.
     */
    private String mCont;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getmCont() {
        return mCont;
    }

    public void setmCont(String mCont) {
        this.mCont = mCont;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
