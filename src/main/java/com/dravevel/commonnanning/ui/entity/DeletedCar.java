/*
 * Holds one item's id, quantity, specification and area as Strings set by the caller, with no
 * parsing or checks.
 */
package com.dravevel.commonnanning.ui.entity;

/** 购物车项（转成 JSON 提交） */
public class DeletedCar {
    private String id;
    /**
     * Text, not a number, so a value such as "3" is written and read as given. Any conversion
     * happens outside this class.
     */
    private String quantity;
    private String specification;
    private String areaId;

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

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }
}
