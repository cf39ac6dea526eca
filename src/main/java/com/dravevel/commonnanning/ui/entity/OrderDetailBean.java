/*
 * Holds one order's details as plain mutable state: scalar fields, a nested contact object, and
 * lists of passenger, refund and fee-line entries, each list typed by a static nested class. No
 * method computes, validates or converts anything; each getter returns the field as stored and
 * each setter overwrites it, so any call order works. Fields never set keep Java defaults: null
 * for String, object and list fields, 0 for int and 0.0 for double. Values that look related, such
 * as counts or amounts, are stored side by side and never checked against each other here.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

@SuppressWarnings("ALL")
public class OrderDetailBean {


    private String enterSightLimitType;

    private String needContactInfo;

    /**
     * Stored as given with no range check. Zero is both the default and a settable value, so an
     * order whose quantity was never set reads the same as one set to 0.
     */
    private int quantity;
    private String joinSupplier;


    private int productId;
    /**
     * Kept apart from outsn1 further down; setting one leaves the other unchanged.
     */
    private String outsn;


    private String refundDateLimit;

    /**
     * Null until setContactInfo is called. The flat contactName and contactMobile fields below are
     * separate copies of the data, not read from this object, so the two can differ.
     */
    private ContactInfoBean contactInfo;
    private String remind;
    private String canUseEndDate;
    /**
     * A primitive double, so an unset child price reads as 0.0 rather than null. OrderEntity keeps
     * its childPrice as a boxed Double that can be null.
     */
    private double childPrice;

    private String contactMobile;
    private String weekDay;

    private int orderId;
    /**
     * Stored independently of totalAmount and quantity. For example, price 10.0 with quantity 3
     * does not make totalAmount 30.0; totalAmount holds only what its setter was given.
     */
    private double price;
    private String passAddress;
    private String orderStatus;
    private String refundInfo;
    /**
     * Not derived from price, quantity, paymentAmount or deliverFee; whoever fills the bean
     * supplies it.
     */
    private double totalAmount;
    /**
     * Nothing in this class ties this counter to quantity. Quantity 2 with consumeQuantity 5 is
     * stored unchanged, so any check that the counts add up must happen elsewhere.
     */
    private int consumeQuantity;
    private String createDate;
    private String channel;
    private String canUseDate;
    private String contactName;
    private String shippingStatus;
    private String contactIdcard;
    /**
     * Kept separately from returnQuantity below; each counter changes only through its own setter.
     */
    private int returningQuantity;
    /**
     * A single String kept independently of the list of fee-exclude line entries at the end of the
     * field list.
     */
    private String feeExclude;
    /**
     * A plain int counter with the same lack of range checks as the other counts.
     */
    private int inited;
    private String passType;
    private String sn;
    private String supplier;
    private String category;
    /**
     * A count field separate from quantity. The child-specific counters returnChild,
     * returningChild, consumeChild and initedChild below mirror the general counters and are
     * equally unchecked.
     */
    private int child;
    private String paymentStatus;
    private String paymentSn;
    private String outsn1;
    private String date;
    private String refundStatus;
    private String edate;
    /**
     * A single String kept independently of the list of fee-info line entries.
     */
    private String feeInfo;
    private int returnQuantity;
    private String eticket;
    private String distributor;
    private String memo;
    private String method;
    private String paymentDate;
    private String stockType;
    private String thumbnail;
    private String productName;
    /**
     * Declared int even though memo beside it is a String, so this field can only hold whole
     * numbers.
     */
    private int sellerMemo;
    private String consumeStatus;
    /**
     * Stored as given. No code here checks that it equals totalAmount, or that totalAmount plus
     * deliverFee adds up to anything.
     */
    private double paymentAmount;
    private double deliverFee;
    private String receiverAddress;
    /**
     * A plain int with no unit conversion or range check in this class; 0 is the default when
     * never set.
     */
    private int autoCancelTime;
    private String qrcode;
    private String qrcodeUrl;
    private String discussStatus;
    private int returnChild;
    private int returningChild;
    private int consumeChild;
    private int initedChild;
    /**
     * A String here, which is why its accessors are getIsMarketable and setIsMarketable.
     * OrderEntity keeps a field of the same name as a boolean.
     */
    private String isMarketable;
    /**
     * Null until set, so a caller iterating it must check for null first; an empty list and a
     * missing list are different states.
     */
    private List<PassengerInfosBean> passengerInfos;
    private List<RefundsBean> refunds;
    private List<FeeInfoLine> feeInfoLine;
    private List<FeeExcludeLine> feeExcludeLine;

    public String getJoinSupplier() {
        return joinSupplier;
    }

    public void setJoinSupplier(String joinSupplier) {
        this.joinSupplier = joinSupplier;
    }

    public String getNeedContactInfo() {
        return needContactInfo;
    }

    public void setNeedContactInfo(String needContactInfo) {
        this.needContactInfo = needContactInfo;
    }
    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }



    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getOutsn() {
        return outsn;
    }

    public void setOutsn(String outsn) {
        this.outsn = outsn;
    }




    public String getRefundDateLimit() {
        return refundDateLimit;
    }

    public void setRefundDateLimit(String refundDateLimit) {
        this.refundDateLimit = refundDateLimit;
    }



    public ContactInfoBean getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfoBean contactInfo) {
        this.contactInfo = contactInfo;
    }



    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getCanUseEndDate() {
        return canUseEndDate;
    }

    public void setCanUseEndDate(String canUseEndDate) {
        this.canUseEndDate = canUseEndDate;
    }

    public double getChildPrice() {
        return childPrice;
    }

    public void setChildPrice(double childPrice) {
        this.childPrice = childPrice;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public String getEnterSightLimitType() {
        return enterSightLimitType;
    }

    public void setEnterSightLimitType(String enterSightLimitType) {
        this.enterSightLimitType = enterSightLimitType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPassAddress() {
        return passAddress;
    }

    public void setPassAddress(String passAddress) {
        this.passAddress = passAddress;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getConsumeQuantity() {
        return consumeQuantity;
    }

    public void setConsumeQuantity(int consumeQuantity) {
        this.consumeQuantity = consumeQuantity;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCanUseDate() {
        return canUseDate;
    }

    public void setCanUseDate(String canUseDate) {
        this.canUseDate = canUseDate;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public String getContactIdcard() {
        return contactIdcard;
    }

    public void setContactIdcard(String contactIdcard) {
        this.contactIdcard = contactIdcard;
    }

    public int getReturningQuantity() {
        return returningQuantity;
    }

    public void setReturningQuantity(int returningQuantity) {
        this.returningQuantity = returningQuantity;
    }

    public String getFeeExclude() {
        return feeExclude;
    }

    public void setFeeExclude(String feeExclude) {
        this.feeExclude = feeExclude;
    }

    public int getInited() {
        return inited;
    }

    public void setInited(int inited) {
        this.inited = inited;
    }

    public String getPassType() {
        return passType;
    }

    public void setPassType(String passType) {
        this.passType = passType;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentSn() {
        return paymentSn;
    }

    public void setPaymentSn(String paymentSn) {
        this.paymentSn = paymentSn;
    }

    public String getOutsn1() {
        return outsn1;
    }

    public void setOutsn1(String outsn1) {
        this.outsn1 = outsn1;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(String feeInfo) {
        this.feeInfo = feeInfo;
    }

    public int getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(int returnQuantity) {
        this.returnQuantity = returnQuantity;
    }

    public String getEticket() {
        return eticket;
    }

    public void setEticket(String eticket) {
        this.eticket = eticket;
    }

    public String getDistributor() {
        return distributor;
    }

    public void setDistributor(String distributor) {
        this.distributor = distributor;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getSellerMemo() {
        return sellerMemo;
    }

    public void setSellerMemo(int sellerMemo) {
        this.sellerMemo = sellerMemo;
    }

    public String getConsumeStatus() {
        return consumeStatus;
    }

    public void setConsumeStatus(String consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public double getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(double paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public double getDeliverFee() {
        return deliverFee;
    }

    public void setDeliverFee(double deliverFee) {
        this.deliverFee = deliverFee;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public int getAutoCancelTime() {
        return autoCancelTime;
    }

    public void setAutoCancelTime(int autoCancelTime) {
        this.autoCancelTime = autoCancelTime;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public String getDiscussStatus() {
        return discussStatus;
    }

    public void setDiscussStatus(String discussStatus) {
        this.discussStatus = discussStatus;
    }

    public int getReturnChild() {
        return returnChild;
    }

    public void setReturnChild(int returnChild) {
        this.returnChild = returnChild;
    }

    public int getReturningChild() {
        return returningChild;
    }

    public void setReturningChild(int returningChild) {
        this.returningChild = returningChild;
    }

    public int getConsumeChild() {
        return consumeChild;
    }

    public void setConsumeChild(int consumeChild) {
        this.consumeChild = consumeChild;
    }

    public int getInitedChild() {
        return initedChild;
    }

    public void setInitedChild(int initedChild) {
        this.initedChild = initedChild;
    }

    public String getIsMarketable() {
        return isMarketable;
    }

    public void setIsMarketable(String isMarketable) {
        this.isMarketable = isMarketable;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this bean's list.
     */
    public List<PassengerInfosBean> getPassengerInfos() {
        return passengerInfos;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here. Null is accepted and replaces any previous list.
     */
    public void setPassengerInfos(List<PassengerInfosBean> passengerInfos) {
        this.passengerInfos = passengerInfos;
    }

    public List<RefundsBean> getRefunds() {
        return refunds;
    }

    /**
     * Like setPassengerInfos, this stores the given reference as is, and null clears the refunds.
     */
    public void setRefunds(List<RefundsBean> refunds) {
        this.refunds = refunds;
    }

    /**
     * Static, so it can be created without an outer instance, for example new
     * OrderDetailBean.PassengerInfosBean(). It holds one entry of passengerInfos.
     */
    public static class PassengerInfosBean {

        private String pinyin;
        private String credentialsType;
        /**
         * Each value field and its matching type field (defined1 with defined1Type, defined2 with
         * defined2Type) are set separately; nothing keeps a pair consistent.
         */
        private String defined2;
        private String defined2Type;
        private String defined1Type;
        private String credentials;
        private String defined1;
        private String mobile;
        private String name;

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public String getCredentialsType() {
            return credentialsType;
        }

        public void setCredentialsType(String credentialsType) {
            this.credentialsType = credentialsType;
        }

        public String getDefined2() {
            return defined2;
        }

        public void setDefined2(String defined2) {
            this.defined2 = defined2;
        }

        public String getDefined2Type() {
            return defined2Type;
        }

        public void setDefined2Type(String defined2Type) {
            this.defined2Type = defined2Type;
        }

        public String getDefined1Type() {
            return defined1Type;
        }

        public void setDefined1Type(String defined1Type) {
            this.defined1Type = defined1Type;
        }

        public String getCredentials() {
            return credentials;
        }

        public void setCredentials(String credentials) {
            this.credentials = credentials;
        }

        public String getDefined1() {
            return defined1;
        }

        public void setDefined1(String defined1) {
            this.defined1 = defined1;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * The type held by the outer contactInfo field. It is separate from the flat contactName and
     * contactMobile fields.
     */
    public static class ContactInfoBean {

        private String phone;
        private String name;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One element of the outer refunds list. Its quantity and child counts are not summed into, or
     * checked against, the outer returnQuantity or returnChild.
     */
    public static class RefundsBean {

        private int id;
        private int quantity;
        private int child;
        private String refundsMemo;
        private String refundsDate;
        private String method;
        /**
         * Fee and amount are independent doubles; neither is subtracted from or added to the other
         * here.
         */
        private double fee;
        private double amount;
        /**
         * A long here, while the outer order's sn is a String, so the two cannot be assigned to
         * each other directly.
         */
        private long sn;


        public int getChild() {
            return child;
        }

        public void setChild(int child) {
            this.child = child;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getRefundsMemo() {
            return refundsMemo;
        }

        public void setRefundsMemo(String refundsMemo) {
            this.refundsMemo = refundsMemo;
        }

        public String getRefundsDate() {
            return refundsDate;
        }

        public void setRefundsDate(String refundsDate) {
            this.refundsDate = refundsDate;
        }

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public double getFee() {
            return fee;
        }

        public void setFee(double fee) {
            this.fee = fee;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public long getSn() {
            return sn;
        }

        public void setSn(long sn) {
            this.sn = sn;
        }
    }

    /**
     * Has the same name and content shape as FeeExcludeLine, but the two are distinct types, so a
     * List<FeeInfoLine> cannot be assigned where a List<FeeExcludeLine> is expected.
     */
    public static class FeeInfoLine {

        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
    /**
     * Element type of the fee-exclude line list; structurally identical to FeeInfoLine but not
     * interchangeable with it.
     */
    public static class FeeExcludeLine {

        private String name;
        private String content;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
