/*
 * Holds route booking details under a single product object: the name, one image, contact
 * requirements, the passenger form layout, excluded fees and refund texts. The passenger form
 * reuses the PassengerInfoBean type declared in SceneryTicketOrderEntity, so route and ticket
 * bookings share one shape for passenger fields, and a change to that type affects both.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/** 线路预订信息 */
public class LineOrderDetailBean {
    /**
     * Null until set; every other value is reached through it.
     */
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public static class ProductBean {
        private String productName;
        /**
         * This is a single image object, unlike the image lists in the hotel and ticket beans, and
         * its string sits in a field named source.
         */
        private ProductImageBean productImage;
        private String needContactInfo;
        /**
         * It reads as 0 when never set; the ticket bean's comment gives the values 0, 1 and 9999
         * for a field of the same name.
         */
        private int passengerInfoPerNum;
        /**
         * The type is declared inside SceneryTicketOrderEntity, so moving or renaming it there
         * breaks this bean.
         */
        private SceneryTicketOrderEntity.PassengerInfoBean passengerInfo;
        /**
         * Excluded fees arrive as a list of content strings here, while the hotel and ticket beans
         * keep feeExclude as one string.
         */
        private List<FeeExcludeBean> feeExclude;
        private String refundInfo;
        private String remind;
        private String enterSightLimitType;
        private String refundRule;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public ProductImageBean getProductImage() {
            return productImage;
        }

        public void setProductImage(ProductImageBean productImage) {
            this.productImage = productImage;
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

        public SceneryTicketOrderEntity.PassengerInfoBean getPassengerInfo() {
            return passengerInfo;
        }

        public void setPassengerInfo(SceneryTicketOrderEntity.PassengerInfoBean passengerInfo) {
            this.passengerInfo = passengerInfo;
        }

        public List<FeeExcludeBean> getFeeExclude() {
            return feeExclude;
        }

        public void setFeeExclude(List<FeeExcludeBean> feeExclude) {
            this.feeExclude = feeExclude;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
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
         * Wraps one image string; an instance exists only when productImage has been set.
         */
        public static class ProductImageBean {
            private String source;

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }
        }

        /**
         * One excluded-fee line that holds only its text.
         */
        public static class FeeExcludeBean {
            private String content;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }
}
