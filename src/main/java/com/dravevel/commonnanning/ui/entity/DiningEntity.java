/*
 * Plain holder for one dining list entry, set and read field by field with nothing derived.
 */
package com.dravevel.commonnanning.ui.entity;

/** 餐饮列表的一条 */
public class DiningEntity {
    /**
     * A primitive, so an entry whose id was never set reads 0.
     */
    private int id;
    private String name;
    private String logo;
    private String address;
    /**
     * Coordinates are kept as Strings, so code computing a distance must parse them. An unset
     * value is null, and Double.parseDouble(null) throws.
     */
    private String latitude;
    private String longitude;
    /**
     * A single string that the class neither splits nor checks.
     */
    private String tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
