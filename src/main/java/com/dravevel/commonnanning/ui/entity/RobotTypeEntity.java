/*
 * A read-only category id and name with no setters; both stay null unless filled by reflection.
 */
package com.dravevel.commonnanning.ui.entity;

/** 智能问答的问题分类 */
public class RobotTypeEntity {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
