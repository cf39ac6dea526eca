/*
 * Holds the nickName and head strings of one person. Unlike the read-only entities, it has
 * setters, so callers can build or change an instance directly.
 */
package com.dravevel.commonnanning.ui.entity;

/** 同一天下单的人 */
public class TogetherPeopleBean {
    private String nickName;
    private String head;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
