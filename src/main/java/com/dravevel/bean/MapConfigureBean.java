/*
 * Holds the text shown for one point on the guide map as plain strings, with one getter and setter
 * per field and no checks; every field starts null until it is set.
 */
package com.dravevel.bean;

/** 导览地图上一个点的信息 */
public class MapConfigureBean {
    private String name;
    /**
     * cover is stored exactly as given; nothing here checks whether it is an image address or a
     * path.
     */
    private String cover;
    private String summary;
    /**
     * Opening time, address and resource level are free-form strings; nothing in this class parses
     * them or checks their format.
     */
    private String sceneryOpentime;
    private String sceneryAddress;
    private String sceneryResourceLevel;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSceneryOpentime() {
        return sceneryOpentime;
    }

    public void setSceneryOpentime(String sceneryOpentime) {
        this.sceneryOpentime = sceneryOpentime;
    }

    public String getSceneryAddress() {
        return sceneryAddress;
    }

    public void setSceneryAddress(String sceneryAddress) {
        this.sceneryAddress = sceneryAddress;
    }

    public String getSceneryResourceLevel() {
        return sceneryResourceLevel;
    }

    public void setSceneryResourceLevel(String sceneryResourceLevel) {
        this.sceneryResourceLevel = sceneryResourceLevel;
    }
}
