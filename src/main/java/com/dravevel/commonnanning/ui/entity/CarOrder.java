/*
 * Collects the fields of one ordered item. Every value, including quantity and the ids, is kept as
 * a String, so it is written out as text exactly as set. No field is validated or derived from
 * another, and an unset field stays null.
 */
package com.dravevel.commonnanning.ui.entity;

/** 购物车下单的一项（转成 JSON 提交） */
public class CarOrder {
    private String id;
    /**
     * Kept as text, so nothing here stops a value such as "0" or "abc". Any parsing or range check
     * belongs to the caller.
     */
    private String quantity;
    private String specification;
    private String category;
    private String areaId;
    private String contactName;
    private String contactPhone;
    /**
     * The contact fields sit on each item. The class does not check that several items carry the
     * same contact.
     */
    private String contactAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }
}
