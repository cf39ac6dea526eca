/*
 * Holds one food list entry as mutable data: an id, a title, an image path, a recommend flag, two
 * prices, location strings and a list of tag strings.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

public class FoodListEy {

    /**
     * title : 酒店
     * imgPath : 住
     * isRecommend : false
     * sellprice : 100
     * markprice : 200
     */

    private int pid;
    private String title;
    private String imgPath;
    /**
     * The accessors are isIsRecommend and setIsRecommend, so bean-style tools see a property named
     * isRecommend, while code that reads fields by name sees isIsRecommend; the value defaults to
     * false.
     */
    private boolean isIsRecommend;
    /**
     * These are package-private with no accessors, so only code in this package reads or writes
     * them directly.
     */
    String longitude,latitude,address;

 private     List<String> mtaglist;

    public List<String> getMtaglist() {
        return mtaglist;
    }

    public void setMtaglist(List<String> mtaglist) {
        this.mtaglist = mtaglist;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public boolean isIsRecommend() {
        return isIsRecommend;
    }

    public void setIsRecommend(boolean isIsRecommend) {
        this.isIsRecommend = isIsRecommend;
    }

    /**
     * Prices are text, so computing a difference from the sample values 200 and 100 means parsing
     * both first, which gives 100.
     */
    private String sellprice;
    private String markprice;

    public String getSellprice() {
        return sellprice;
    }

    public void setSellprice(String sellprice) {
        this.sellprice = sellprice;
    }

    public String getMarkprice() {
        return markprice;
    }

    public void setMarkprice(String markprice) {
        this.markprice = markprice;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
