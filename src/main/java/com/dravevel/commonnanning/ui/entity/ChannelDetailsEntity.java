/*
 * Holds a single content string, passed through unchanged by its getter and setter.
 */
package com.dravevel.commonnanning.ui.entity;

/** 栏目详情（content 为 HTML） */
public class ChannelDetailsEntity {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
