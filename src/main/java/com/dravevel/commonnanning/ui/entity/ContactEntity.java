/*
 * String holder for one contact that can pass through Java serialization.
 */
package com.dravevel.commonnanning.ui.entity;

import java.io.Serializable;

/** 常用联系人 */
public class ContactEntity implements Serializable {
    private String name;
    private String mobile;
    private String idcard;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }
}
