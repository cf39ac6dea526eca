/*
 * Holds a hotel room-type booking record as one nested product object whose text fields and image
 * list are read and written through plain getters and setters. Every field starts as null or zero
 * and changes only through its setter, so a reader must handle a missing product, a null image
 * list and zero buy limits.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/** 酒店房型预订信息 */
public class HotelProductDetailBean {
    /**
     * The only way into the data; it stays null until setProduct is called, so callers of
     * getProduct must check it first.
     */
    private ProductBean product;

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public static class ProductBean {
        private String name;
        /**
         * The price is kept as text, so any arithmetic needs a parse that can fail on a blank or
         * non-numeric value.
         */
        private String dayPrice;
        /**
         * The list is stored by reference exactly as passed, with no copy or check, so both null
         * and empty lists reach the caller unchanged.
         */
        private List<ProductImagesBean> productImages;
        private String needContactInfo;
        /**
         * Nothing here checks that minBuyNum is at most maxBuyNum, and both read as 0 when never
         * set.
         */
        private int minBuyNum;
        private int maxBuyNum;
        /**
         * The refund, fee and notice texts are independent free strings; this class links none of
         * them to another.
         */
        private String refundInfo;
        private String feeInfo;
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

        public String getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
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

        public int getMinBuyNum() {
            return minBuyNum;
        }

        public void setMinBuyNum(int minBuyNum) {
            this.minBuyNum = minBuyNum;
        }

        public int getMaxBuyNum() {
            return maxBuyNum;
        }

        public void setMaxBuyNum(int maxBuyNum) {
            this.maxBuyNum = maxBuyNum;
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
         * An image entry that carries only a thumbnail string; SceneryTicketOrderEntity declares a
         * separate nested type of the same shape, so the two are not interchangeable.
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
    }
}
