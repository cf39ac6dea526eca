/*
 * Holds one advert's id, picture string and link as the caller sets them, with no checks or
 * derived values.
 */
package com.dravevel.commonnanning.ui.entity;

/** 广告（siteAd/list 的一条） */
public class AdvertEntity {
    /**
     * A boxed Integer, so it stays null until set rather than reading 0.
     */
    private Integer id;
    private String pics;
    private String url;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
