/*
 * Holds one order line for a food product: a pid, a quantity and a nested product description. The
 * product carries a serial string, flag-like code strings, text notes, a per-passenger count and a
 * list of accepted credential types, each a code paired with a display name. All members are plain
 * fields whose getters return them and whose setters replace them; nothing validates or converts
 * any value.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

public class FoodOrderBean {

    /**
     * products : {"sn":"SN","needContactInfo":"01","needPassengerInfo":"01","validity":"01","stockType":"06",
     * "refundInfo":"none","memo":"none","limitMobile":"none","limitIdcard":"none","enterSightLimitType":"none",
     * "remind":"none","feeInfo":"费用","name":"商品1","needPassengerInfoOther1":"01","needPassengerInfoOther2":"02",
     * "passengerInfoPerNum":2,"credentialsType":[{"type":"01","name":"身份证"},{"type":"02","name":"护照"}]}
     * quantity : 1
     * pid : 1
     */

    private ProductsBean products;
    /**
     * quantity is a string while pid is an int. An unset pid reads 0 and an unset quantity is
     * null, and arithmetic on quantity needs parsing first, so a sample "1" must become 1 before
     * multiplying by a price.
     */
    private String quantity;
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

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Product attributes for the order. Every string field here is null until set, and the sample
     * gives many of them the text none instead of leaving them out, so a check for absence has to
     * consider both null and that text.
     */
    public static class ProductsBean {
        /**
         * sn : SN
         * needContactInfo : 01
         * needPassengerInfo : 01
         * validity : 01
         * stockType : 06
         * refundInfo : none
         * memo : none
         * limitMobile : none
         * limitIdcard : none
         * enterSightLimitType : none
         * remind : none
         * feeInfo : 费用
         * name : 商品1
         * needPassengerInfoOther1 : 01
         * needPassengerInfoOther2 : 02
         * passengerInfoPerNum : 2
         * credentialsType : [{"type":"01","name":"身份证"},{"type":"02","name":"护照"}]
         */

        private String sn;
        /**
         * The need and type flags are two-digit code strings compared as text, so "01" and "1" are
         * different values; keep the leading zero when setting them.
         */
        private String needContactInfo;
        private String needPassengerInfo;
        private String validity;
        private String stockType;
        private String refundInfo;
        private String memo;
        private String limitMobile;
        private String limitIdcard;
        private String enterSightLimitType;
        private String remind;
        private String feeInfo;
        private String name;
        /**
         * The two extra passenger flags use the same code-string form. The sample sets them to 01
         * and 02, so they can differ from needPassengerInfo and from each other.
         */
        private String needPassengerInfoOther1;
        private String needPassengerInfoOther2;
        /**
         * An int, so it reads 0 when unset, the same as an explicit 0; the sample uses 2.
         */
        private int passengerInfoPerNum;
        /**
         * Null until set. The getter returns the stored list itself, so changes made through it
         * alter this product.
         */
        private List<CredentialsTypeBean> credentialsType;

        public String getEnterSightLimitType() {
            return enterSightLimitType;
        }

        public void setEnterSightLimitType(String enterSightLimitType) {
            this.enterSightLimitType = enterSightLimitType;
        }

        public String getLimitMobile() {
            return limitMobile;
        }

        public void setLimitMobile(String limitMobile) {
            this.limitMobile = limitMobile;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public String getValidity() {
            return validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNeedPassengerInfo() {
            return needPassengerInfo;
        }

        public void setNeedPassengerInfo(String needPassengerInfo) {
            this.needPassengerInfo = needPassengerInfo;
        }

        public String getStockType() {
            return stockType;
        }

        public void setStockType(String stockType) {
            this.stockType = stockType;
        }

        public String getRemind() {
            return remind;
        }

        public void setRemind(String remind) {
            this.remind = remind;
        }

        public String getLimitIdcard() {
            return limitIdcard;
        }

        public void setLimitIdcard(String limitIdcard) {
            this.limitIdcard = limitIdcard;
        }

        public String getNeedPassengerInfoOther1() {
            return needPassengerInfoOther1;
        }

        public void setNeedPassengerInfoOther1(String needPassengerInfoOther1) {
            this.needPassengerInfoOther1 = needPassengerInfoOther1;
        }

        public List<CredentialsTypeBean> getCredentialsType() {
            return credentialsType;
        }

        public void setCredentialsType(List<CredentialsTypeBean> credentialsType) {
            this.credentialsType = credentialsType;
        }

        public int getPassengerInfoPerNum() {
            return passengerInfoPerNum;
        }

        public void setPassengerInfoPerNum(int passengerInfoPerNum) {
            this.passengerInfoPerNum = passengerInfoPerNum;
        }

        public String getNeedPassengerInfoOther2() {
            return needPassengerInfoOther2;
        }

        public void setNeedPassengerInfoOther2(String needPassengerInfoOther2) {
            this.needPassengerInfoOther2 = needPassengerInfoOther2;
        }

        public String getRefundInfo() {
            return refundInfo;
        }

        public void setRefundInfo(String refundInfo) {
            this.refundInfo = refundInfo;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getNeedContactInfo() {
            return needContactInfo;
        }

        public void setNeedContactInfo(String needContactInfo) {
            this.needContactInfo = needContactInfo;
        }

        public String getFeeInfo() {
            return feeInfo;
        }

        public void setFeeInfo(String feeInfo) {
            this.feeInfo = feeInfo;
        }

        /**
         * One accepted credential: type is a two-digit code string and name is its display text,
         * both null until set. Nothing here ties a code to a name or checks for duplicates, so two
         * entries may share a type.
         */
        public static class CredentialsTypeBean {
            /**
             * type : 01
             * name : 身份证
             */

            private String type;
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
