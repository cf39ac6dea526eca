/*
 * Holds one global search hit as five read-only strings. There are no setters or constructors, so
 * every field stays null unless it is filled by reflection-based deserialization.
 */
package com.dravevel.commonnanning.ui.entity;

/** 全局搜索的一条结果；type: scenic 景点、hotel 酒店、dining 餐饮、shopping 特产、news 资讯、line 线路 */
public class SearchEntity {
    private String id;
    private String name;
    private String type;
    private String image;
    private String intro;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getIntro() {
        return intro;
    }
}
