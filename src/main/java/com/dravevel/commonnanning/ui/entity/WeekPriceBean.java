/*
 * Wraps a list of per-date price entries in two levels of nesting: the outer bean holds a
 * DataPricesBean, which holds the list of DatePriceBean entries, each with date, prices, stock and
 * buy limits as plain fields.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

public class WeekPriceBean {

    /**
     * Null until set, so callers must check both dataPrices and its datePrice list before reading
     * entries.
     */
    private DataPricesBean dataPrices;

    public DataPricesBean getDataPrices() {
        return dataPrices;
    }

    public void setDataPrices(DataPricesBean dataPrices) {
        this.dataPrices = dataPrices;
    }

    public static class DataPricesBean {
        private List<DatePriceBean> datePrice;

        /**
         * Returns the stored list itself, so changes made through it alter this bean.
         */
        public List<DatePriceBean> getDatePrice() {
            return datePrice;
        }

        public void setDatePrice(List<DatePriceBean> datePrice) {
            this.datePrice = datePrice;
        }

        public static class DatePriceBean {

            private int maxBuyNum;
            private int stock;
            private String childPrice;
            /**
             * minBuyNum is an Integer and may be null, while maxBuyNum and stock are int and read
             * as 0 when unset; unboxing a null minBuyNum throws NullPointerException.
             */
            private Integer minBuyNum;
            private String price;
            private String date;

            public int getMaxBuyNum() {
                return maxBuyNum;
            }

            public void setMaxBuyNum(int maxBuyNum) {
                this.maxBuyNum = maxBuyNum;
            }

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

            public Integer getMinBuyNum() {
                return minBuyNum;
            }

            public void setMinBuyNum(Integer minBuyNum) {
                this.minBuyNum = minBuyNum;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }
        }
    }
}
