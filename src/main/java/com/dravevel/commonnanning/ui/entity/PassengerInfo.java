/*
 * Holds one traveller's details, as documented on the fields below, and lets Android carry it
 * between components as a Parcel. writeToParcel writes the two ints num and type first and then
 * the seven strings in a fixed order. The Parcel constructor, called through CREATOR, reads them
 * back in that same order. Apart from that path, instances are built with the public no-argument
 * constructor and the setters.
 */
package com.dravevel.commonnanning.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PassengerInfo implements Parcelable {
    /**
     * 证件号
     */
    private String credentials;
    /**
     * 证件类型
     */
    private String define1;
    /**
     * 游客姓名
     */
    private String name;
    /**
     * 拼音
     */
    private String pinyin;
    /**
     * 电话号码
     */
    private String phone;
    /**
     * 性别
     */
    private String define2;
    /**
     * 证件类型
     */
    private String credentialsType;

    /**
     * 成人 | 儿童
     */
    private int type;
    /**
     * 顺序标记
     */
    private int num;


    public PassengerInfo() {
    }

    /**
     * Reads must follow writeToParcel exactly: num, type, then credentials, define1, name, pinyin,
     * phone, define2, credentialsType. Swapping two string reads would silently put, say, the
     * phone into name. Moving an int into a string position shifts every later read.
     */
    public PassengerInfo(Parcel in) {
        num = in.readInt();
        type = in.readInt();
        credentials = in.readString();
        define1 = in.readString();
        name = in.readString();
        pinyin = in.readString();
        phone = in.readString();
        define2 =in.readString();
        credentialsType = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild PassengerInfo objects and
     * arrays from a Parcel; newArray only allocates, leaving every slot null.
     */
    public static final Creator<PassengerInfo> CREATOR = new Creator<PassengerInfo>() {
        @Override
        public PassengerInfo createFromParcel(Parcel in) {
            return new PassengerInfo(in);
        }

        @Override
        public PassengerInfo[] newArray(int size) {
            return new PassengerInfo[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getCredentials() {
        return credentials;
    }

    public void setCredentials(String credentials) {
        this.credentials = credentials;
    }

    public String getDefine1() {
        return define1;
    }

    public void setDefine1(String define1) {
        this.define1 = define1;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDefine2() {
        return define2;
    }

    public void setDefine2(String define2) {
        this.define2 = define2;
    }

    public String getCredentialsType() {
        return credentialsType;
    }

    public void setCredentialsType(String credentialsType) {
        this.credentialsType = credentialsType;
    }

    /**
     * type and num are left out of this text, while name and phone are included as they are.
     */
    @Override
    public String toString() {
        return "PassengerInfo{" +
                "credentials='" + credentials + '\'' +
                ", define1='" + define1 + '\'' +
                ", name='" + name + '\'' +
                ", pinyin='" + pinyin + '\'' +
                ", phone='" + phone + '\'' +
                ", define2='" + define2 + '\'' +
                ", credentialsType='" + credentialsType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used; writeString accepts null and readString returns it, so unset
     * string fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(num);
        dest.writeInt(type);
        dest.writeString(credentials);
        dest.writeString(define1);
        dest.writeString(name);
        dest.writeString(pinyin);
        dest.writeString(phone);
        dest.writeString(define2);
        dest.writeString(credentialsType);
    }
}
