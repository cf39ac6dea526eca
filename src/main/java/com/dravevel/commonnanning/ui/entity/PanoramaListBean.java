/*
 * Holds one panorama list row: a name, a cover picture string and a url string, all null until
 * set.
 */
package com.dravevel.commonnanning.ui.entity;

/** 全景列表的一条 */
public class PanoramaListBean {
    private String name;
    private String coverpicture;
    /**
     * Stored as given; nothing here checks that it is a valid address.
     */
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverpicture() {
        return coverpicture;
    }

    public void setCoverpicture(String coverpicture) {
        this.coverpicture = coverpicture;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
