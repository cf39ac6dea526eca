/*
 * Top-level group entry for an expandable list; BaseInfo holds id and name.
 */
package com.dravevel.commonnanning.ui.order;

/**
 * 多行展开收起 顶级实体
 */

public class GroupInfo extends BaseInfo {

    public GroupInfo() {
    }

    public GroupInfo(String id,String name) {
        super(id, name);
    }
}
