/*
 * Holds a summary of one order as mutable fields with paired accessors and no logic; each getter
 * returns the stored value and each setter overwrites it. Several fields share names with fields
 * in OrderDetailBean but use different types: discussStatus and isMarketable are boolean, outsn
 * and outsn1 are Object, and childPrice is a boxed Double that stays null until set. Code that
 * moves values between the two classes must convert these fields rather than copy them directly.
 */
package com.dravevel.commonnanning.ui.entity;

@SuppressWarnings("ALL")
public class OrderEntity {

    /**
     * A boolean here but a String in OrderDetailBean; the default is false when never set.
     */
    private boolean discussStatus;

    private int consumeQuantity;

    /**
     * A stored flag, not computed from refundStatus or from the quantity counters. It changes only
     * through setCanRefund.
     */
    private boolean canRefund;

    /**
     * Quantity and the counters after it are plain ints with no range check. Nothing here keeps
     * returningQuantity or returnQuantity at or below quantity.
     */
    private int quantity;
    private int returningQuantity;
    private String productCategory;

    private String shippingStatus;
    private int consumeChild;
    private String resourceCode;

    private int returnChild;
    private double price;
    private String refundStatus;


    private int id;
    /**
     * Typed Object, so a caller must check and cast whatever was stored; getOutsn returns the
     * reference as given, including null.
     */
    private Object outsn;

    private String orderStatus;
    private String sn;
    private String productType;
    private String paymentStatus;
    private String createDate;
    private String contactMobile;
    /**
     * Also typed Object, with the same casting duty for callers as outsn.
     */
    private Object image;
    /**
     * Stored independently of totalAmount and price; neither is derived from the other in this
     * class.
     */
    private double amount;

    private String date;
    private String thumbnail;
    private int productId;
    private String contactName;
    /**
     * Because the boolean field itself starts with "is", its accessors come out as isIsMarketable
     * and setIsMarketable.
     */
    private boolean isMarketable;
    private String fullName;
    private String edate;
    private String consumeStatus;
    private double totalAmount;
    private String companyId;


    private Object outsn1;


    /**
     * isExits and isExpired are stored flags with accessors named the same way as isMarketable.
     * Neither is computed from date or edate.
     */
    private boolean isExits;
    /**
     * Boxed so it can be null; the default is null, not 0.0. Unboxing it, as in double p =
     * getChildPrice(), throws NullPointerException when no value was set.
     */
    private Double childPrice;
    private String category;
    private boolean isExpired;
    private int child;
    private int initedChild;
    private int inited;
    private int returningChild;

    private int returnQuantity;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getReturnQuantity() {
        return returnQuantity;
    }

    public void setReturnQuantity(int returnQuantity) {
        this.returnQuantity = returnQuantity;
    }



    public int getInited() {
        return inited;
    }

    public void setInited(int inited) {
        this.inited = inited;
    }

    public int getReturningChild() {
        return returningChild;
    }

    public void setReturningChild(int returningChild) {
        this.returningChild = returningChild;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public boolean isDiscussStatus() {
        return discussStatus;
    }

    public void setDiscussStatus(boolean discussStatus) {
        this.discussStatus = discussStatus;
    }

    public int getConsumeQuantity() {
        return consumeQuantity;
    }

    public void setConsumeQuantity(int consumeQuantity) {
        this.consumeQuantity = consumeQuantity;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public int getReturningQuantity() {
        return returningQuantity;
    }

    public void setReturningQuantity(int returningQuantity) {
        this.returningQuantity = returningQuantity;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getShippingStatus() {
        return shippingStatus;
    }

    public void setShippingStatus(String shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    public int getConsumeChild() {
        return consumeChild;
    }

    public void setConsumeChild(int consumeChild) {
        this.consumeChild = consumeChild;
    }
    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public int getReturnChild() {
        return returnChild;
    }

    public void setReturnChild(int returnChild) {
        this.returnChild = returnChild;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public boolean isIsMarketable() {
        return isMarketable;
    }

    public void setIsMarketable(boolean isMarketable) {
        this.isMarketable = isMarketable;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getConsumeStatus() {
        return consumeStatus;
    }

    public void setConsumeStatus(String consumeStatus) {
        this.consumeStatus = consumeStatus;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public Object getOutsn1() {
        return outsn1;
    }

    public void setOutsn1(Object outsn1) {
        this.outsn1 = outsn1;
    }

    public Object getOutsn() {
        return outsn;
    }

    public void setOutsn(Object outsn) {
        this.outsn = outsn;
    }

    public boolean isIsExits() {
        return isExits;
    }

    public void setIsExits(boolean isExits) {
        this.isExits = isExits;
    }

    /**
     * May return null when setChildPrice was never called or was given null, so callers should
     * test before doing arithmetic.
     */
    public Double getChildPrice() {
        return childPrice;
    }

    /**
     * Accepts null, which puts the field back in its unset state.
     */
    public void setChildPrice(Double childPrice) {
        this.childPrice = childPrice;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean isIsExpired() {
        return isExpired;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
    }

    public int getInitedChild() {
        return initedChild;
    }

    public void setInitedChild(int initedChild) {
        this.initedChild = initedChild;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }
}
