/*
 * Wraps one product detail in a single products object, which in turn nests a price pair, a list
 * of image sizes and a list of feature names. All values are set and read through plain accessors
 * with nothing derived. Callers therefore navigate from getProducts() down and must handle a null
 * at each level. Text fields stay exactly as the caller set them.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/** 团购（在线订餐）产品详情，detail 为 HTML */
public class FoodOrderDetailBean {
    /**
     * Null until set, so reading getProducts().getName() on a fresh instance throws
     * NullPointerException.
     */
    private ProductsBean products;

    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    public static class ProductsBean {
        private String name;
        private String detail;
        private String address;
        private String businessPhone;
        /**
         * Held as a String, so any rule it stands for has to be parsed by the caller.
         */
        private String idCardLimit;
        private String refundInfo;
        /**
         * Free text as supplied. The class does not parse it into a date or a range.
         */
        private String validity;
        /**
         * Null unless set. The two lists below are likewise null, not empty, when absent.
         */
        private DayPriceBean dayPrice;
        private List<ProductImagesBean> productImages;
        private List<FeatureBean> feature;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }

        public String getIdCardLimit() {
            return idCardLimit;
        }

        public void setIdCardLimit(String idCardLimit) {
            this.idCardLimit = idCardLimit;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public DayPriceBean getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(DayPriceBean dayPrice) {
            this.dayPrice = dayPrice;
        }

        public List<ProductImagesBean> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }

        public List<FeatureBean> getFeature() {
            return feature;
        }

        public void setFeature(List<FeatureBean> feature) {
            this.feature = feature;
        }

        /**
         * Prices are primitive doubles, so a missing value reads 0.0. As binary floating point,
         * 0.1 + 0.2 gives 0.30000000000000004, so amounts should be rounded or formatted before
         * display or summing.
         */
        public static class DayPriceBean {
            private double price;
            private double marketPrice;

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }
        }

        /**
         * One image in three sizes. Each size is an independent string, and any of them may be
         * null.
         */
        public static class ProductImagesBean {
            private String thumbnail;
            private String medium;
            private String large;

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getMedium() {
                return medium;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public String getLarge() {
                return large;
            }

            public void setLarge(String large) {
                this.large = large;
            }
        }

        /**
         * Holds each feature as an object with one name rather than as a plain string.
         */
        public static class FeatureBean {
            private String featureName;

            public String getFeatureName() {
                return featureName;
            }

            public void setFeatureName(String featureName) {
                this.featureName = featureName;
            }
        }
    }
}
