/*
 * Holds one toilet's id, name, address, coordinates and opening time, all as read-only strings.
 * Latitude and longitude are text, so any map use has to parse them to numbers and handle null or
 * non-numeric values.
 */
package com.dravevel.commonnanning.ui.entity;

/** 旅游厕所 */
public class ToiletEntity {
    private String id;
    private String name;
    private String address;
    private String latitude;
    private String longitude;
    private String openTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOpenTime() {
        return openTime;
    }
}
