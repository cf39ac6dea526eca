/*
 * Pairs a display name with a region string; both are plain text, null until set through the
 * setters.
 */
package com.dravevel.commonnanning.ui.entity;

/** 站点区域 */
public class RegionEntity {
    private String name;
    private String region;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
