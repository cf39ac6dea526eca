/*
 * Holds one agency's id, name, logo, address, phone and coordinates as read-only strings. Nothing
 * here checks the values, so the phone and coordinates can be null or arbitrary text, and callers
 * must check them before dialing or parsing.
 */
package com.dravevel.commonnanning.ui.entity;

/** 旅行社（旅游业者） */
public class TravelAgencyEntity {
    private String id;
    private String name;
    private String logo;
    private String address;
    private String phone;
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
