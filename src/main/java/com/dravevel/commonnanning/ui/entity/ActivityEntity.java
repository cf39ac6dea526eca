/*
 * A data holder for a festival activity, used in both list and detail views. It has no setters or
 * constructor, so its fields can only be filled by reflection, for example by a JSON converter.
 * Times stay unparsed strings.
 */
package com.dravevel.commonnanning.ui.entity;

/** 节庆活动（列表、详情；content 为 HTML） */
public class ActivityEntity {
    private String id;
    private String title;
    private String cover;
    private String startTime;
    private String endTime;
    private String address;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }
}
