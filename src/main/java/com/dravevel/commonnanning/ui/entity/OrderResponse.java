/*
 * Returns the placed order's id as a long; an absent id reads as 0.
 */
package com.dravevel.commonnanning.ui.entity;

/** 下单结果 */
public class OrderResponse {
    private long orderId;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }
}
