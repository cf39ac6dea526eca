/*
 * Getter-only holder for one hotel list entry. Its fields stay null or 0 unless filled
 * reflectively.
 */
package com.dravevel.commonnanning.ui.entity;

/**
 * 酒店列表的一项(hotel/list 的 datas)。
 */
public class HotelEntity {
    private int id;
    private String name;
    private String logo;
    private String level;
    private String address;
    private String latitude;
    private String longitude;
    /**
     * Lowest price as text. It is not parsed here, so an entry with no price returns null rather
     * than 0.
     */
    private String minPrice;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getLevel() {
        return level;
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

    public String getMinPrice() {
        return minPrice;
    }
}
