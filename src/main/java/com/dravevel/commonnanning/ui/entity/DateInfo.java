/*
 * Models one calendar month as a title plus a list of day cells. Each cell carries its date
 * strings, price, category, an optional price record, display flags and styling values. Nothing
 * here computes dates, prices or layout: the class only stores what the builder of the month sets,
 * and every unset field keeps its Java default. The list is held and returned by reference, so a
 * cell changed through getListDay changes this month too.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/**
 * 日历的一个月（本地数据）：month 为标题，listDay 为格子（月初前的空格 day 为 ""）
 */
public class DateInfo {
    private String month;
    /**
     * Null until setListDay is called. The getter returns this same list, not a copy.
     */
    private List<Days> listDay;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<Days> getListDay() {
        return listDay;
    }

    public void setListDay(List<Days> listDay) {
        this.listDay = listDay;
    }

    /**
     * 日历的一格。day 为 yyyy-MM-dd；type 0 门票、1 酒店、2 线路；price "-1" 表示无价
     */
    public static class Days {
        private String day;
        /**
         * Kept separate from day, so the text shown in the cell can differ from the yyyy-MM-dd
         * key. Nothing here derives one from the other.
         */
        private String displayDay;
        private String nongliDate;
        private String displayNongliDate;
        private boolean holiday;
        /**
         * Held as text. The "-1" no-price marker must be set explicitly, since an unset price is
         * null, so a check should handle both cases.
         */
        private String price;
        /**
         * A primitive, so an unset type reads 0, which the class comment gives as tickets.
         */
        private int type;
        /**
         * Two price records of different types sit side by side. The class does not require that
         * only one be set, or that the one set match type.
         */
        private SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean;
        private LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean;
        /**
         * These flags all start false. The class does not stop beginDay and endDay from both being
         * true on one cell.
         */
        private boolean show;
        private boolean curDay;
        private boolean beginDay;
        private boolean endDay;
        private int bgColor;
        /**
         * Text colors are ints and sizes are floats, both taken as set. An unset size reads 0.0f
         * and an unset color reads 0.
         */
        private int defTextColor;
        private float defTextSize;
        private int defNongTextColor;
        private float defNongTextSize;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getDisplayDay() {
            return displayDay;
        }

        public void setDisplayDay(String displayDay) {
            this.displayDay = displayDay;
        }

        public void setNongliDate(String nongliDate) {
            this.nongliDate = nongliDate;
        }

        public String getDisplayNongliDate() {
            return displayNongliDate;
        }

        public void setDisplayNongliDate(String displayNongliDate) {
            this.displayNongliDate = displayNongliDate;
        }

        public boolean isHoliday() {
            return holiday;
        }

        public void setHoliday(boolean holiday) {
            this.holiday = holiday;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public SceneryMonthPriceEntity.DataPricesBean.DatePriceBean getDatePriceBean() {
            return datePriceBean;
        }

        public void setDatePriceBean(SceneryMonthPriceEntity.DataPricesBean.DatePriceBean datePriceBean) {
            this.datePriceBean = datePriceBean;
        }

        public LineMonthPriceBean.DataPricesBean.DatePriceBean getLineDatePriceBean() {
            return lineDatePriceBean;
        }

        public void setLineDatePriceBean(LineMonthPriceBean.DataPricesBean.DatePriceBean lineDatePriceBean) {
            this.lineDatePriceBean = lineDatePriceBean;
        }

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public boolean isCurDay() {
            return curDay;
        }

        public void setCurDay(boolean curDay) {
            this.curDay = curDay;
        }

        public boolean isBeginDay() {
            return beginDay;
        }

        public void setBeginDay(boolean beginDay) {
            this.beginDay = beginDay;
        }

        public boolean isEndDay() {
            return endDay;
        }

        public void setEndDay(boolean endDay) {
            this.endDay = endDay;
        }

        public void setBgColor(int bgColor) {
            this.bgColor = bgColor;
        }

        public int getDefTextColor() {
            return defTextColor;
        }

        public void setDefTextColor(int defTextColor) {
            this.defTextColor = defTextColor;
        }

        public float getDefTextSize() {
            return defTextSize;
        }

        public void setDefTextSize(float defTextSize) {
            this.defTextSize = defTextSize;
        }

        public int getDefNongTextColor() {
            return defNongTextColor;
        }

        public void setDefNongTextColor(int defNongTextColor) {
            this.defNongTextColor = defNongTextColor;
        }

        public float getDefNongTextSize() {
            return defNongTextSize;
        }

        public void setDefNongTextSize(float defNongTextSize) {
            this.defNongTextSize = defNongTextSize;
        }
    }
}
