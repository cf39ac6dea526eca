/*
 * Holds one day's ticket price and buy limits inside a nested prices object reached through
 * getPrices.
 */
package com.dravevel.commonnanning.ui.entity;

/** 某天的门票价格和购买数量限制 */
public class SceneryDatePrice {
    /**
     * Null until set, so callers check it before reading the price or the limits.
     */
    private PricesBean prices;

    public PricesBean getPrices() {
        return prices;
    }

    public void setPrices(PricesBean prices) {
        this.prices = prices;
    }

    public static class PricesBean {
        /**
         * The price is text while the limits are ints, so the price needs parsing before any total
         * can be worked out.
         */
        private String price;
        /**
         * The limits read 0 when absent, and nothing checks that minBuyNum does not exceed
         * maxBuyNum.
         */
        private int minBuyNum;
        private int maxBuyNum;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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
    }
}
