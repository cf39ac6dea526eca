/*
 * Holds a user's account, nickname and head as mutable strings. Each field has a setter, so
 * callers can change a value after it has been read or build an instance field by field.
 */
package com.dravevel.commonnanning.ui.entity;

/** 用户信息 */
public class UserInfoEntity {
    private String account;
    private String nickname;
    private String head;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
