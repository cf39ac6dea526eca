/*
 * Getter-only holder for one food list entry. With no setters, its fields stay null or 0 unless
 * filled reflectively.
 */
package com.dravevel.commonnanning.ui.entity;

/**
 * 美食列表的一项(food/list 的 datas)。
 */
public class FoodEntity {
    private int id;
    private String name;
    private String image;
    private String summary;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSummary() {
        return summary;
    }
}
