/*
 * Models a scenic area's prices for a month view: maxDate plus a DataPricesBean that holds the
 * month labels, two int switches and a list of per-day prices. The outer class and both nested
 * classes implement Serializable, so the whole tree can go through Java serialization. A nested
 * class lacking it would make serialization fail with NotSerializableException. No
 * serialVersionUID is declared, so the JVM derives one from each class's shape, and adding or
 * removing a field changes it.
 */
package com.dravevel.commonnanning.ui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 景区月价格模型
 */
public class SceneryMonthPriceEntity implements Serializable {
    /**
     * maxDate is an unparsed string and is never compared with the dates in datePrice by this
     * class.
     */
    private String maxDate;

    public String getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public DataPricesBean getDataPrices() {
        return dataPrices;
    }

    public void setDataPrices(DataPricesBean dataPrices) {
        this.dataPrices = dataPrices;
    }

    private DataPricesBean dataPrices;



    public static class DataPricesBean implements Serializable {
        /**
         * datePrice : [{"date":5,"price":67,"minBuyNum":1,"stock":2475},{"date":6,"price":78,"minBuyNum":1,"stock":2478}]
         * nowDate: '2019年02月',
         *         nextMonth: '2019年03月',
         *         first: 1, // 是否有上一个月 1有 0就隐藏上一个月
         isSameMonth: 0 // 是否是同一天 1就不一样 0一样  默认一样  是一样就可以选择一天  不一样就选择段
         */

        private String nowDate;
        private String nextMonth;
        private int first;
        private int isSameMonth;

        public String getNowDate() {
            return nowDate;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public String getNextMonth() {
            return nextMonth;
        }

        public void setNextMonth(String nextMonth) {
            this.nextMonth = nextMonth;
        }

        public int getFirst() {
            return first;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public int getIsSameMonth() {
            return isSameMonth;
        }

        public void setIsSameMonth(int isSameMonth) {
            this.isSameMonth = isSameMonth;
        }

        /**
         * datePrice is null until set; getDatePrice returns the stored list itself, not a copy.
         */
        private List<DatePriceBean> datePrice;

        public List<DatePriceBean> getDatePrice() {
            return datePrice;
        }

        public void setDatePrice(List<DatePriceBean> datePrice) {
            this.datePrice = datePrice;
        }

        /**
         * date is an int, like the sample's 5, so it carries no month or year by itself.
         */
        public static class DatePriceBean implements Serializable {
            /**
             * date : 5
             * price : 67
             * minBuyNum : 1
             * stock : 2475
             */

            private int date;
            /**
             * Only price is numeric here. minBuyNum, stock and maxBuyNum are Strings although the
             * sample shows numbers, so callers must parse them, e.g. Integer.parseInt("2475").
             * They must also handle null, which is what maxBuyNum holds whenever the data lacks
             * it, as the sample above does.
             */
            private double price;
            private String minBuyNum;
            private String stock;
            private String maxBuyNum;//最大购买数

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

            public String getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(String minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(String maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }
        }
    }
}
