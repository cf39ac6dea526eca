/*
 * Describes one entry as a string id, a display name and an image value, all set and read
 * directly.
 */
package com.dravevel.commonnanning.ui.entity;

/** “我的”页的功能入口（本地数据，img 为图片资源 id） */
public class ApplyModuleEntity {
    private String id;
    private String name;
    /**
     * A boxed Integer, so an unset image reads as null, not 0.
     */
    private Integer img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }
}
