/*
 * Holds one news list row: the id, title, cover image, tags, summary, publish time and view count,
 * set and read through plain accessors.
 */
package com.dravevel.commonnanning.ui.entity;

/** 资讯列表的一条 */
public class NewsListBean {
    /**
     * The id is an int, so 0 cannot be told apart from an unset value.
     */
    private int id;
    private String title;
    private String cover;
    /**
     * The tags are one string; any splitting into several tags happens outside this class.
     */
    private String tags;
    private String summary;
    /**
     * The publish time is text, so ordering rows by it needs parsing.
     */
    private String publishtime;
    /**
     * An int that reads 0 when absent.
     */
    private int viewCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPublishtime() {
        return publishtime;
    }

    public void setPublishtime(String publishtime) {
        this.publishtime = publishtime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
