/*
 * Each node's sub list is created empty at construction and is exposed only through getSub, so
 * children are added by changing that list; neither region nor sub has a setter.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A place of the province / city / district tree (URLConstant.LOCATION): its name and the
 * places under it.
 */
public class LocationEntity {
    private String region;
    private List<LocationEntity> sub = new ArrayList<>();

    public LocationEntity() {
    }

    public LocationEntity(String region) {
        this.region = region;
    }

    public String getRegion() {
        return region;
    }

    public List<LocationEntity> getSub() {
        return sub;
    }
}
