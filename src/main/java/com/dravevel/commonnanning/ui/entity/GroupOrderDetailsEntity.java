/*
 * Wraps a single product object carrying booking text: refund, fee and reminder information and an
 * entry limit type, all Strings passed through unchanged.
 */
package com.dravevel.commonnanning.ui.entity;

/** 团购预订信息 */
public class GroupOrderDetailsEntity {
    /**
     * Null until set, so reading getProduct().getRemind() on a fresh instance throws
     * NullPointerException.
     */
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public static class ProductBean {
        private String refundInfo;
        private String feeInfo;
        private String remind;
        /**
         * Kept as a String. The class does not check it against any fixed set of values.
         */
        private String enterSightLimitType;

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
    }
}
