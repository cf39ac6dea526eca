/*
 * Describes one room type by its area, bed type and window text, and holds the list of products
 * that can be booked under it. Each product carries its own id, name, daily price, image, refund
 * rule and reminder text. All values are Strings, set and read exactly as given.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/** 酒店房型（下面是可订的产品） */
public class HotelProductBean {
    private String acreage;
    private String bedType;
    private String window;
    /**
     * Null, not empty, until setProducts is called. The getter returns the stored list itself.
     */
    private List<ProductsBean> products;

    public String getAcreage() {
        return acreage;
    }

    public void setAcreage(String acreage) {
        this.acreage = acreage;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public String getWindow() {
        return window;
    }

    public void setWindow(String window) {
        this.window = window;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductsBean> products) {
        this.products = products;
    }

    public static class ProductsBean {
        /**
         * Kept as text, so ids must be compared with equals, not ==.
         */
        private String productId;
        private String name;
        /**
         * A String price. Converting it for totals is left to the caller, and an unset value is
         * null.
         */
        private String dayPrice;
        private String thumbImage;
        private String refundRule;
        private String remind;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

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

        public String getThumbImage() {
            return thumbImage;
        }

        public void setThumbImage(String thumbImage) {
            this.thumbImage = thumbImage;
        }

        public String getRefundRule() {
            return refundRule;
        }

        public void setRefundRule(String refundRule) {
            this.refundRule = refundRule;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }
    }
}
