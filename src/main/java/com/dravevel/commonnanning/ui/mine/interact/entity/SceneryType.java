/*
 * Holds a display name and its key skey. There is no logic, and both fields stay null until set.
 */
package com.dravevel.commonnanning.ui.mine.interact.entity;

/** 分类/等级字典项 */
public class SceneryType {
    private String name;
    private String skey;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSkey() {
        return skey;
    }

    public void setSkey(String skey) {
        this.skey = skey;
    }
}
