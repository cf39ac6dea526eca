/*
 * Describes an order waiting for payment: the product and its price breakdown, contact and
 * delivery details, the passengers and the payment methods offered. Everything sits under one
 * OrderBean reached through getOrder. All values are only stored, never computed or checked here.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/** 待支付订单（autoCancelTime 单位分钟，createTime 毫秒） */
public class PayOrderEntity {
    /**
     * Null until set, so a reader checks it before reading any field below.
     */
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    public static class OrderBean {
        private String sn;
        private String name;
        private String skuTitle;
        /**
         * Adult and child unit prices are doubles, so decimal amounts such as 0.1 are not exact.
         */
        private double price;
        private double childPrice;
        /**
         * The quantity and child count are separate ints, and both read 0 when absent.
         */
        private int quantity;
        private int child;
        /**
         * The amount is kept as sent and is not derived here from price, childPrice, quantity and
         * child, so it can differ from their sum without any check.
         */
        private double amount;
        /**
         * date is a string while createTime is a long millisecond count, so the two need different
         * handling.
         */
        private String date;
        private long createTime;
        /**
         * Multiply these minutes by 60,000 before adding them to createTime; for example,
         * createTime 1,000,000 with 30 minutes gives 1,000,000 + 1,800,000 = 2,800,000 ms.
         */
        private int autoCancelTime;
        /**
         * The contact name, mobile, area and address are free strings, each null until set.
         */
        private String contactName;
        private String contactMobile;
        private String areaFull;
        private String address;
        /**
         * Passenger rows are kept as given; the list size is not checked against quantity or
         * child.
         */
        private List<PassengerInfosBean> passengerInfos;
        /**
         * Payment choices are given by plugin id only; the list may be null or empty, and this
         * class supplies no default.
         */
        private List<PaymentPluginsBean> paymentPlugins;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSkuTitle() {
            return skuTitle;
        }

        public void setSkuTitle(String skuTitle) {
            this.skuTitle = skuTitle;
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

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getChild() {
            return child;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getAutoCancelTime() {
            return autoCancelTime;
        }

        public void setAutoCancelTime(int autoCancelTime) {
            this.autoCancelTime = autoCancelTime;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getAreaFull() {
            return areaFull;
        }

        public void setAreaFull(String areaFull) {
            this.areaFull = areaFull;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<PassengerInfosBean> getPassengerInfos() {
            return passengerInfos;
        }

        public void setPassengerInfos(List<PassengerInfosBean> passengerInfos) {
            this.passengerInfos = passengerInfos;
        }

        public List<PaymentPluginsBean> getPaymentPlugins() {
            return paymentPlugins;
        }

        public void setPaymentPlugins(List<PaymentPluginsBean> paymentPlugins) {
            this.paymentPlugins = paymentPlugins;
        }

        /**
         * One passenger row whose name, mobile, credential type and credential number are all
         * plain strings.
         */
        public static class PassengerInfosBean {
            private String name;
            private String mobile;
            /**
             * The credential type is a single string here, while SceneryTicketOrderEntity's
             * passenger form holds credentialsType as a list of value objects.
             */
            private String credentialsType;
            private String credentials;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getCredentialsType() {
                return credentialsType;
            }

            public void setCredentialsType(String credentialsType) {
                this.credentialsType = credentialsType;
            }

            public String getCredentials() {
                return credentials;
            }

            public void setCredentials(String credentials) {
                this.credentials = credentials;
            }
        }

        /**
         * Holds only a plugin id string, with nothing else beside it.
         */
        public static class PaymentPluginsBean {
            private String paymentPluginId;

            public String getPaymentPluginId() {
                return paymentPluginId;
            }

            public void setPaymentPluginId(String paymentPluginId) {
                this.paymentPluginId = paymentPluginId;
            }
        }
    }
}
