/*
 * A read-only notice with an id, title and content; it has no setters, so its fields are filled
 * only by reflection or stay null.
 */
package com.dravevel.commonnanning.ui.entity;

/** 站点公告 */
public class NoticeEntity {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
