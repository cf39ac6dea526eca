/*
 * Holds a guide's id, which has a setter, plus a name and image that have only getters and so stay
 * null unless set reflectively.
 */
package com.dravevel.commonnanning.ui.entity;

/** 地图导览 */
public class GuideBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    // 导览名称和封面（导览列表用）
    private String name;
    private String image;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
