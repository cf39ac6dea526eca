/*
 * Carries the detail of one route product: its name, city, type, price strings, start and end
 * dates, several counters, a supplier, an image list, one day's price and a set of int flags in
 * VoBean. Each nested object described by the sample comments has its own static nested class. The
 * outer class only stores and returns references, with no checks or conversions. Every field
 * starts as null or 0 until its setter is called, so callers have to handle missing values
 * themselves.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

public class RouteDetailBean {
    /**
     * Counters use mixed types: colletctionNum, commentNum, shareNum, thumbSum and commendNum are
     * Strings, while goneNum and wantNum are ints. Arithmetic on the string ones therefore needs
     * parsing first, e.g. Integer.parseInt("12"), which throws on null or non-numeric text.
     */
    private String colletctionNum;
    private int goneNum;
    private String lineCity;
    private String productName;
    private List<ProductImagesBean> productImages;
    /**
     * dayPrices is a single DayPricesBean, not a list, so this class holds price data for one date
     * only.
     */
    private DayPricesBean dayPrices;
    private String feature;
    private String commentLevel;
    private int wantNum;
    /**
     * sellPrice, marketPrice and childPrice are kept as text; nothing here compares them or checks
     * that they are numbers.
     */
    private String sellPrice;
    /**
     * enterSightLimitType and lineType are free strings; no set of allowed values is defined here.
     */
    private String enterSightLimitType;
    private SupplierBean supplier;
    private String commentNum;
    private String shareNum;
    /**
     * passengerInfoPerNum is a plain int that stays 0 when never set; no bound is enforced here.
     */
    private int passengerInfoPerNum;
    private String marketPrice;
    private String lineType;
    private String thumbSum;
    private String commendNum;
    private String remind;
    private String childPrice;
    /**
     * endDate and startDate are unparsed strings, and nothing checks that the start comes before
     * the end.
     */
    private String endDate;

    private String startDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getWantNum() {
        return wantNum;
    }

    public void setWantNum(int wantNum) {
        this.wantNum = wantNum;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public String getThumbSum() {
        return thumbSum;
    }

    public void setThumbSum(String thumbSum) {
        this.thumbSum = thumbSum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPassengerInfoPerNum() {
        return passengerInfoPerNum;
    }

    public void setPassengerInfoPerNum(int passengerInfoPerNum) {
        this.passengerInfoPerNum = passengerInfoPerNum;
    }

    public String getCommendNum() {
        return commendNum;
    }

    public void setCommendNum(String commendNum) {
        this.commendNum = commendNum;
    }

    public DayPricesBean getDayPrices() {
        return dayPrices;
    }

    public void setDayPrices(DayPricesBean dayPrices) {
        this.dayPrices = dayPrices;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public VoBean getVo() {
        return vo;
    }

    public void setVo(VoBean vo) {
        this.vo = vo;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * vo is declared after its getter and setter; since it has no initialiser, its position has no
     * effect on access or initialisation.
     */
    private VoBean vo;

    public String getColletctionNum() {
        return colletctionNum;
    }

    public void setColletctionNum(String colletctionNum) {
        this.colletctionNum = colletctionNum;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public String getLineCity() {
        return lineCity;
    }

    public void setLineCity(String lineCity) {
        this.lineCity = lineCity;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public int getGoneNum() {
        return goneNum;
    }

    public void setGoneNum(int goneNum) {
        this.goneNum = goneNum;
    }

    public String getEnterSightLimitType() {
        return enterSightLimitType;
    }

    public void setEnterSightLimitType(String enterSightLimitType) {
        this.enterSightLimitType = enterSightLimitType;
    }

    public String getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(String childPrice) {
        this.childPrice = childPrice;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    /**
     * getProductImages returns the stored list itself and setProductImages keeps the caller's
     * list, so changes made through either side show up in this object.
     */
    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<ProductImagesBean> productImages) {
        this.productImages = productImages;
    }


    /**
     * Five independent strings for one image; none falls back to another, so a caller wanting the
     * thumbnail must handle it being null even when large is set.
     */
    public static class ProductImagesBean {
        private String medium;
        private String large;
        private String source;
        private String thumbnail;
        private String title;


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

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


    /**
     * supplierId is an int, so an absent id reads as 0 rather than null.
     */
    public static class SupplierBean {
        private int supplierId;
        private String supplierName;

        public int getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }
    }


    /**
     * Holds only ints and one String, with no logic; fields never set keep 0 or null.
     */
    public static class VoBean {
        /**
         * recommend : 0
         * show : 1
         * thumb : 0
         * recordTwo : 0
         * share : 0
         * recordOne : 0
         * enshrine : 0
         */

        private int recommend;
        /**
         * show is the one String among these fields although the sample above gives it as 1. Test
         * it with "1".equals(show); show == 1 would not compile.
         */
        private String show;
        private int thumb;
        private int recordTwo;
        private int share;
        private int recordOne;
        private int enshrine;

        public int getShare() {
            return share;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public int getRecommend() {
            return recommend;
        }

        public void setRecommend(int recommend) {
            this.recommend = recommend;
        }

        public int getThumb() {
            return thumb;
        }

        public void setThumb(int thumb) {
            this.thumb = thumb;
        }

        public int getRecordTwo() {
            return recordTwo;
        }

        public void setRecordTwo(int recordTwo) {
            this.recordTwo = recordTwo;
        }

        public String getShow() {
            return show;
        }

        public void setShow(String show) {
            this.show = show;
        }

        public int getEnshrine() {
            return enshrine;
        }

        public void setEnshrine(int enshrine) {
            this.enshrine = enshrine;
        }

        public int getRecordOne() {
            return recordOne;
        }

        public void setRecordOne(int recordOne) {
            this.recordOne = recordOne;
        }
    }

    /**
     * One date with one PricesBean; the date is kept as a raw string, so any date arithmetic or
     * formatting happens in the caller.
     */
    public static class DayPricesBean {
        /**
         * date : string
         * prices : {"stock":0,"price":0,"childPrice":0,"maxBuyNum":0,"minBuyNum":0}
         */

        private String date;
        private PricesBean prices;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public PricesBean getPrices() {
            return prices;
        }

        public void setPrices(PricesBean prices) {
            this.prices = prices;
        }

        /**
         * stock and the two buy limits are ints, while price and childPrice are Strings, even
         * though the sample shows all five as numbers.
         */
        public static class PricesBean {
            /**
             * stock : 0
             * price : 0
             * childPrice : 0
             * maxBuyNum : 0
             * minBuyNum : 0
             */

            private int stock;
            private String price;
            private String childPrice;
            /**
             * maxBuyNum and minBuyNum are stored as given; nothing checks minBuyNum <= maxBuyNum
             * or that either fits within stock. With min 1, max 10 and stock 3, for example, only
             * 3 can actually be bought, but nothing here computes that bound.
             */
            private int maxBuyNum;
            private int minBuyNum;

            public int getStock() {
                return stock;
            }

            public void setStock(int stock) {
                this.stock = stock;
            }

            public String getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(String childPrice) {
                this.childPrice = childPrice;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public int getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(int minBuyNum) {
                this.minBuyNum = minBuyNum;
            }
        }
    }


}
