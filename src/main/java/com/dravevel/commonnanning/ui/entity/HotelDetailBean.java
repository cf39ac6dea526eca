/*
 * Read model of one hotel's detail. Nearly every field has only a getter, so the object keeps the
 * values it was filled with. Only thumb, enshrine and thumbNum can be changed afterwards, which
 * makes those three the only state code can update in place.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/**
 * 酒店详情(hotel/detail 的 data)。tag、services 为逗号分隔; thumb/enshrine 为当前用户是否已点赞、收藏。
 */
public class HotelDetailBean {
    private int id;
    private String name;
    private String logo;
    private String level;
    private String address;
    private String phone;
    /**
     * Coordinates are Strings. Parsing them for a map or a distance is the caller's job, and an
     * unset value is null.
     */
    private String latitude;
    private String longitude;
    private String summary;
    private String notice;
    private String services;
    private String tag;
    /**
     * A primitive float, so a missing score reads 0.0 rather than null.
     */
    private float score;
    private String source;
    private String panorama;
    private String shareUrl;
    private List<String> images;
    /**
     * This flag and thumbNum are set independently. A caller that flips thumb must adjust thumbNum
     * itself, for example from 7 to 8.
     */
    private boolean thumb;
    private boolean enshrine;
    private int thumbNum;
    private int commentNum;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLevel() {
        return level;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSummary() {
        return summary;
    }

    public String getNotice() {
        return notice;
    }

    public String getServices() {
        return services;
    }

    public String getTag() {
        return tag;
    }

    public float getScore() {
        return score;
    }

    public String getSource() {
        return source;
    }

    public String getPanorama() {
        return panorama;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Returns the stored list itself, or null when none was supplied.
     */
    public List<String> getImages() {
        return images;
    }

    public boolean isThumb() {
        return thumb;
    }

    public void setThumb(boolean thumb) {
        this.thumb = thumb;
    }

    public boolean isEnshrine() {
        return enshrine;
    }

    public void setEnshrine(boolean enshrine) {
        this.enshrine = enshrine;
    }

    public int getThumbNum() {
        return thumbNum;
    }

    public void setThumbNum(int thumbNum) {
        this.thumbNum = thumbNum;
    }

    public int getCommentNum() {
        return commentNum;
    }
}
