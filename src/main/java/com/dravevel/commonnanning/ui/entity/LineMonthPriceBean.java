/*
 * Holds a route's price calendar for one month as a list of per-day entries wrapped in two nested
 * levels. All three levels implement Serializable, so Java serialization of the whole tree also
 * needs the concrete List held at run time to be serializable.
 */
package com.dravevel.commonnanning.ui.entity;

import java.io.Serializable;
import java.util.List;

/** 线路月度价格（date 为当月第几天，price -1 表示无价） */
public class LineMonthPriceBean implements Serializable {
    /**
     * This is the outer wrapper and is null until set, so reaching a day entry needs null checks
     * both here and on the list.
     */
    private DataPricesBean dataPrices;

    public DataPricesBean getDataPrices() {
        return dataPrices;
    }

    public void setDataPrices(DataPricesBean dataPrices) {
        this.dataPrices = dataPrices;
    }

    public static class DataPricesBean implements Serializable {
        private List<DatePriceBean> datePrice;

        public List<DatePriceBean> getDatePrice() {
            return datePrice;
        }

        public void setDatePrice(List<DatePriceBean> datePrice) {
            this.datePrice = datePrice;
        }

        public static class DatePriceBean implements Serializable {
            /**
             * The month itself is not stored in this class, only the day within it.
             */
            private int date;
            private double price;
            /**
             * The child price is a separate double with no fallback to price when it is 0.0.
             */
            private double childPrice;
            /**
             * Buy limits and stock are strings here, unlike the int limits in other beans, so
             * callers must parse them.
             */
            private String minBuyNum;
            private String maxBuyNum;
            private String stock;

            public int getDate() {
                return date;
            }

            public void setDate(int date) {
                this.date = date;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public double getChildPrice() {
                return childPrice;
            }

            public void setChildPrice(double childPrice) {
                this.childPrice = childPrice;
            }

            public String getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(String minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public String getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(String maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }
        }
    }
}
