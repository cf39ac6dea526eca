/*
 * Pairs a name with a memo string, both set and read directly with no checks.
 */
package com.dravevel.commonnanning.ui.entity;

/** 房型说明的一项（本地数据） */
public class HotelOrderBean {
    private String name;
    private String memo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
}
