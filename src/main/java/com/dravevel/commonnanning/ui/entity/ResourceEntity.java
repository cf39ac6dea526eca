/*
 * Pairs a name with its key value; the only constructor takes both, but the setters can replace
 * either later, so neither value is fixed.
 */
package com.dravevel.commonnanning.ui.entity;

/** 筛选项（名称 + 取值） */
public class ResourceEntity {
    private String name;
    private String key;

    public ResourceEntity(String name, String key) {
        this.name = name;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
