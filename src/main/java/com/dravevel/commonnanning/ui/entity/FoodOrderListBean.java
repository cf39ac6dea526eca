package com.dravevel.commonnanning.ui.entity;

/** 团购列表 */
public class FoodOrderListBean {
}
