/*
 * Plain holder for one comment: reviewer name, head image path, star score, text, time and picture
 * paths. Getters return fields exactly as set, with no defaults. Unset fields stay null or 0, and
 * getPicArr returns the same list that setPicArr received.
 */
package com.dravevel.commonnanning.ui.mine.interact.entity;

import java.util.List;

/** 评论 */
public class CommentBean {
    private String name;
    private String headPath;
    private float star;
    private String comment;
    private String time;
    private List<String> picArr;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadPath() {
        return headPath;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<String> getPicArr() {
        return picArr;
    }

    public void setPicArr(List<String> picArr) {
        this.picArr = picArr;
    }
}
