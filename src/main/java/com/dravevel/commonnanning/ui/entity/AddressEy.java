/*
 * Plain mutable holder for one address row. Every field has a getter and setter, and nothing is
 * checked or derived, so callers fill it and read it back exactly as set.
 */
package com.dravevel.commonnanning.ui.entity;

/** 收货地址列表的一行（本地数据，seclted 为是否选中） */
public class AddressEy {
    private int id;
    private String consignee;
    private String phone;
    private int areaId;
    private String areaName;
    private String address;
    /**
     * Read and written through isIsDefault and setIsDefault. As a primitive it starts false, so a
     * row is not default until it is set.
     */
    private boolean isDefault;
    /**
     * Also a primitive that starts false. The class does not keep it in step with isDefault.
     */
    private boolean seclted;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSeclted() {
        return seclted;
    }

    public void setSeclted(boolean seclted) {
        this.seclted = seclted;
    }
}
