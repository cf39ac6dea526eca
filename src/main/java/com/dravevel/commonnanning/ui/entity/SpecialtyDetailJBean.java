/*
 * Holds the detail of one specialty product: a pid and a ProductsBean carrying prices, descriptive
 * and factory text, image and SKU lists, and after-sales entries. Only the nested
 * AfterSalesServiceBean implements Parcelable, which is why Parcel and Parcelable are imported.
 * The outer class, ProductsBean, ProductImagesBean and SkuBean do not, so the whole tree cannot be
 * put in a Parcel as it is. Apart from that class's parcel code there is no logic, and every field
 * stays null, 0, 0.0 or false until set.
 */
package com.dravevel.commonnanning.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 描述： 特产 详情实体类
 */
public class SpecialtyDetailJBean {

    /**
     * products is null until set, so a chain such as getProducts().getName() must check it first;
     * pid stays 0 when not set.
     */
    private ProductsBean products;
    private int pid;

    public ProductsBean getProducts() {
        return products;
    }

    public void setProducts(ProductsBean products) {
        this.products = products;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    /**
     * Three money-like fields use two types: price and shopPrice are doubles while expressFee is a
     * String. Nothing here relates price to the SKU prices or to shopPrice.
     */
    public static class ProductsBean {
        /**
         * price : 10
         * sellingPoint : 特产益处，厂家直销
         * sales : 0
         * sku : [{"title":"2KG","price":10,"stock":99999999,"maxBuyNum":10,"minBuyNum":1}]
         * refundInfo : 不能退款哦~
         */

        private double price;
        private String sellingPoint;
        private String name;
        private int sales;
        private String refundInfo;
        /**
         * contactWay, refundInfo and the other text fields are stored as given, with no trimming
         * or checks.
         */
        private String contactWay;
        private List<ProductImagesBean> productImages;
        private List<SkuBean> sku;

        private String factoryAddress;
        private String standardNo;
        private String areaCity;
        /**
         * produceDate and inStockDate are plain strings; no date parsing or ordering check happens
         * here.
         */
        private String produceDate;
        private double shopPrice;

        private String inStockDate;
        private String factoryName;
        /**
         * expressFee is text, so adding it to a price needs parsing first. For example, 10.0 plus
         * Double.parseDouble("5") gives 15.0, and a null or non-numeric fee throws.
         */
        private String expressFee;
        private String logo;
        private String memo;
        private String specialtyBrand;
        private String startAreaCity;
        private String licenseNo;

        private String specific;

        /**
         * afterSalesService holds AfterSalesServiceBean entries. Since these are Parcelable, a
         * list of them can be written with Parcel.writeTypedList and read back with CREATOR even
         * though ProductsBean itself cannot.
         */
        private List<AfterSalesServiceBean> afterSalesService;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getInStockDate() {
            return inStockDate;
        }

        public void setInStockDate(String inStockDate) {
            this.inStockDate = inStockDate;
        }

        public String getSpecialtyBrand() {
            return specialtyBrand;
        }

        public void setSpecialtyBrand(String specialtyBrand) {
            this.specialtyBrand = specialtyBrand;
        }

        public String getStartAreaCity() {
            return startAreaCity;
        }

        public void setStartAreaCity(String startAreaCity) {
            this.startAreaCity = startAreaCity;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getSellingPoint() {
            return sellingPoint;
        }

        public void setSellingPoint(String sellingPoint) {
            this.sellingPoint = sellingPoint;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public String getSpecific() {
            return specific;
        }

        public void setSpecific(String specific) {
            this.specific = specific;
        }

        public String getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(String expressFee) {
            this.expressFee = expressFee;
        }

        public String getFactoryAddress() {
            return factoryAddress;
        }

        public void setFactoryAddress(String factoryAddress) {
            this.factoryAddress = factoryAddress;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public String getStandardNo() {
            return standardNo;
        }

        public void setStandardNo(String standardNo) {
            this.standardNo = standardNo;
        }

        public String getAreaCity() {
            return areaCity;
        }

        public void setAreaCity(String areaCity) {
            this.areaCity = areaCity;
        }

        public String getProduceDate() {
            return produceDate;
        }

        public void setProduceDate(String produceDate) {
            this.produceDate = produceDate;
        }

        public double getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(double shopPrice) {
            this.shopPrice = shopPrice;
        }


        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        public String getContactWay() {
            return contactWay;
        }

        public void setContactWay(String contactWay) {
            this.contactWay = contactWay;
        }

        public List<AfterSalesServiceBean> getAfterSalesService() {
            return afterSalesService;
        }

        public void setAfterSalesService(List<AfterSalesServiceBean> afterSalesService) {
            this.afterSalesService = afterSalesService;
        }

        public List<ProductImagesBean> getProductImages() {
            return productImages;
        }

        public void setProductImages(List<ProductImagesBean> productImages) {
            this.productImages = productImages;
        }

        /**
         * getSku returns the stored list itself, so toggling isSelected on an element changes the
         * SKU held by this ProductsBean.
         */
        public List<SkuBean> getSku() {
            return sku;
        }

        public void setSku(List<SkuBean> sku) {
            this.sku = sku;
        }

        /**
         * The only constructor is protected and takes a Parcel, so outside this package and
         * subclasses new instances come only from CREATOR.createFromParcel; there is no
         * no-argument constructor.
         */
        public static class AfterSalesServiceBean implements Parcelable{
            private String afterSaleName;
            private String afterSaleMemo;

            /**
             * Reads afterSaleName then afterSaleMemo, the same order writeToParcel writes them;
             * reversing either side would swap the two values.
             */
            protected AfterSalesServiceBean(Parcel in) {
                afterSaleName = in.readString();
                afterSaleMemo = in.readString();
            }

            /**
             * Android finds this public static CREATOR to rebuild instances; newArray returns an
             * array of nulls of the given size.
             */
            public static final Creator<AfterSalesServiceBean> CREATOR = new Creator<AfterSalesServiceBean>() {
                @Override
                public AfterSalesServiceBean createFromParcel(Parcel in) {
                    return new AfterSalesServiceBean(in);
                }

                @Override
                public AfterSalesServiceBean[] newArray(int size) {
                    return new AfterSalesServiceBean[size];
                }
            };

            public String getAfterSaleName() {
                return afterSaleName;
            }

            public void setAfterSaleName(String afterSaleName) {
                this.afterSaleName = afterSaleName;
            }

            public String getAfterSaleMemo() {
                return afterSaleMemo;
            }

            public void setAfterSaleMemo(String afterSaleMemo) {
                this.afterSaleMemo = afterSaleMemo;
            }

            /**
             * Returns 0 because only strings are written, with no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(afterSaleName);
                dest.writeString(afterSaleMemo);
            }
        }

        /**
         * This is a separate type from RouteDetailBean.ProductImagesBean despite having the same
         * five fields, so one cannot be assigned to the other without copying each field.
         */
        public static class ProductImagesBean {
            private String thumbnail;
            private String large;
            private String medium;
            private String source;
            private String title;

            public String getThumbnail() {
                return thumbnail;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public String getLarge() {
                return large;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public String getMedium() {
                return medium;
            }

            public void setMedium(String medium) {
                this.medium = medium;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * stock is an int, which holds the sample's 99999999 with room to spare, since int reaches
         * 2147483647.
         */
        public static class SkuBean {
            /**
             * title : 2KG
             * price : 10.0
             * stock : 99999999
             * maxBuyNum : 10
             * minBuyNum : 1
             */

            private String title;
            /**
             * price is a double, so summing SKU prices can pick up binary rounding, e.g. 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            private double price;
            private int stock;
            private int maxBuyNum;
            /**
             * minBuyNum and maxBuyNum are not checked against each other or against stock. For the
             * sample's min 1, max 10 and stock 99999999, the usable upper bound is 10, the smaller
             * of maxBuyNum and stock, but nothing here computes it.
             */
            private int minBuyNum;
            private String specification;
            /**
             * isSelected defaults to false and is not part of the sample data. Setting it on one
             * SKU leaves the others unchanged, so keeping a single selection is up to the caller.
             */
            private boolean isSelected;

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(int minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

        }
    }
}
