/*
 * Read model of one food item with its images, like and favourite state, counts and list of
 * restaurants. Only the like flag, like count and favourite flag have setters, so these are the
 * only values code can change after the object is filled.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/**
 * 美食详情(food/detail 的 data): 介绍、图片、点赞收藏状态和供应这道美食的餐厅。
 */
public class FoodDetailBean {
    private int id;
    private String name;
    private String summary;
    private String image;
    private List<String> images;
    /**
     * The flag and the count change independently. Keeping thumbNum in step when thumb flips is up
     * to the caller.
     */
    private boolean thumb;
    private int thumbNum;
    private boolean enshrine;
    private int commentNum;
    private List<RestaurantBean> restaurants;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isThumb() {
        return thumb;
    }

    public void setThumb(boolean thumb) {
        this.thumb = thumb;
    }

    public int getThumbNum() {
        return thumbNum;
    }

    public void setThumbNum(int thumbNum) {
        this.thumbNum = thumbNum;
    }

    public boolean isEnshrine() {
        return enshrine;
    }

    public void setEnshrine(boolean enshrine) {
        this.enshrine = enshrine;
    }

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Returns the stored list itself, or null if none was supplied.
     */
    public List<RestaurantBean> getRestaurants() {
        return restaurants;
    }

    /**
     * Getter-only nested entry. Its fields keep their defaults unless set reflectively.
     */
    public static class RestaurantBean {
        private int id;
        private String name;
        private String logo;
        private String address;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getAddress() {
            return address;
        }
    }
}
