/*
 * Holds the booking form data for a ticket: the product name, sell price and images, the refund
 * and fee texts, and which contact and passenger fields must be filled. Its nested
 * PassengerInfoBean type is also used by LineOrderDetailBean, so route bookings hold the same
 * passenger layout. All values are only stored and returned.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/** 门票预订信息。needContactInfo：逗号连接的联系人必填项；passengerInfoPerNum：0 不需出行人，1 每张票一人，9999 只需一人；passengerInfos[].name：出行人必填项 */
public class SceneryTicketOrderEntity {
    private String name;
    /**
     * The sell price is a string, unlike the double prices in the route beans, so it needs parsing
     * before any arithmetic.
     */
    private String sellPrice;
    private List<ProductImagesBean> productImages;
    /**
     * With a value of "name,mobile", splitting on the comma gives two required items, name and
     * mobile; this class does no splitting itself.
     */
    private String needContactInfo;
    /**
     * This is an int, so an absent value reads 0 and falls into the no-passenger case; 9999 is a
     * marker value, not a count to multiply by tickets.
     */
    private int passengerInfoPerNum;
    /**
     * Null when never set; the list of passenger fields sits one level down, in passengerInfos.
     */
    private PassengerInfoBean passengerInfo;
    private String refundInfo;
    private String feeInfo;
    /**
     * feeExclude is a single string here, while LineOrderDetailBean keeps a list of content
     * entries under the same name.
     */
    private String feeExclude;
    private String remind;
    private String enterSightLimitType;
    private String refundRule;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<ProductImagesBean> productImages) {
        this.productImages = productImages;
    }

    public String getNeedContactInfo() {
        return needContactInfo;
    }

    public void setNeedContactInfo(String needContactInfo) {
        this.needContactInfo = needContactInfo;
    }

    public int getPassengerInfoPerNum() {
        return passengerInfoPerNum;
    }

    public void setPassengerInfoPerNum(int passengerInfoPerNum) {
        this.passengerInfoPerNum = passengerInfoPerNum;
    }

    public PassengerInfoBean getPassengerInfo() {
        return passengerInfo;
    }

    public void setPassengerInfo(PassengerInfoBean passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public String getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        this.feeInfo = feeInfo;
    }

    public String getFeeExclude() {
        return feeExclude;
    }

    public void setFeeExclude(String feeExclude) {
        this.feeExclude = feeExclude;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getEnterSightLimitType() {
        return enterSightLimitType;
    }

    public void setEnterSightLimitType(String enterSightLimitType) {
        this.enterSightLimitType = enterSightLimitType;
    }

    public String getRefundRule() {
        return refundRule;
    }

    public void setRefundRule(String refundRule) {
        this.refundRule = refundRule;
    }

    /**
     * A thumbnail-only image entry, separate from the hotel bean's type of the same shape.
     */
    public static class ProductImagesBean {
        private String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    public static class PassengerInfoBean {
        private List<PassengerInfosBean> passengerInfos;

        public List<PassengerInfosBean> getPassengerInfos() {
            return passengerInfos;
        }

        public void setPassengerInfos(List<PassengerInfosBean> passengerInfos) {
            this.passengerInfos = passengerInfos;
        }

        /**
         * One entry of the passenger form: a name and a list of credential types.
         */
        public static class PassengerInfosBean {
            private String name;
            /**
             * Null when never set; each entry holds one value string.
             */
            private List<CredentialsTypeBean> credentialsType;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<CredentialsTypeBean> getCredentialsType() {
                return credentialsType;
            }

            public void setCredentialsType(List<CredentialsTypeBean> credentialsType) {
                this.credentialsType = credentialsType;
            }

            /**
             * Wraps one value string, with no label beside it.
             */
            public static class CredentialsTypeBean {
                private String value;

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
