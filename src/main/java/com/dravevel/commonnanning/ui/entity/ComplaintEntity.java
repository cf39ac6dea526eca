/*
 * Read-only view of one complaint. It has getters but no setters, so the shown code never assigns
 * its fields, and they keep their defaults (null or 0) unless something sets them reflectively.
 */
package com.dravevel.commonnanning.ui.entity;

/** 投诉（列表、详情、提交结果）：status 0 待处理、1 已回复；isOpen 1 公开；isResolve/satisfaction 为空表示还没有反馈 */
public class ComplaintEntity {
    private String id;
    private String code;
    private String name;
    private String sex;
    private String phone;
    private String toComplain;
    private String title;
    private String content;
    private String type;
    private String address;
    private String pics;
    private String createTime;
    /**
     * A primitive int, so a missing value reads 0, the same as an explicit 0. An absent flag
     * cannot be told apart from that value.
     */
    private int isOpen;
    /**
     * Also a primitive, so an unset status reads 0, which the class comment gives as pending.
     */
    private int status;
    private String result;
    private String resultTime;
    private String consultPhone;
    /**
     * A boxed Integer, so null can mark missing feedback. Callers must check for null first,
     * because getIsResolve() == 1 unboxes and throws NullPointerException when the value is null.
     */
    private Integer isResolve;
    private Integer satisfaction;
    private String suggestion;

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getPhone() {
        return phone;
    }

    public String getToComplain() {
        return toComplain;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    public String getAddress() {
        return address;
    }

    public String getPics() {
        return pics;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public String getResultTime() {
        return resultTime;
    }

    public String getConsultPhone() {
        return consultPhone;
    }

    public Integer getIsResolve() {
        return isResolve;
    }

    public Integer getSatisfaction() {
        return satisfaction;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
