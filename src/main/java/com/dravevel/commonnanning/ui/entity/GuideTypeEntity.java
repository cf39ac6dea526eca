/*
 * Pairs a display name with a code string. The class stores both as given and never compares or
 * checks them.
 */
package com.dravevel.commonnanning.ui.entity;

/** 导览类型筛选项 */
public class GuideTypeEntity {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
