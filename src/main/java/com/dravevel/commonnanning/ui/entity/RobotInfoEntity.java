/*
 * Read-only name, head and welcome strings; there are no setters, so the fields stay null unless
 * filled by reflection.
 */
package com.dravevel.commonnanning.ui.entity;

/** 智能问答机器人信息 */
public class RobotInfoEntity {
    private String name;
    private String head;
    private String welcome;

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getWelcome() {
        return welcome;
    }
}
