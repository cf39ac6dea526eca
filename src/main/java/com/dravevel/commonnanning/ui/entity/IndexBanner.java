/*
 * Pairs a banner page's id with its image string; the id is a boxed Integer, so it is null rather
 * than 0 when absent.
 */
package com.dravevel.commonnanning.ui.entity;

/** 轮播图的一页 */
public class IndexBanner {
    private Integer id;
    private String img;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
