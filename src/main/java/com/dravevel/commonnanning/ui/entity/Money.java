/*
 * Wraps an order amount kept as a string, so callers must parse it before any arithmetic.
 */
package com.dravevel.commonnanning.ui.entity;

/** 订单金额 */
public class Money {
    private String money;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
