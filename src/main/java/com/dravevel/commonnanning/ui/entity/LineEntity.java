/*
 * Holds one route listing entry with its id, name, city, rating, lowest price, images and feature
 * text. The source field and forwardId travel together as plain strings, and this class does no
 * checking of either. All values are only stored and returned, never derived.
 */
package com.dravevel.commonnanning.ui.entity;

import java.util.List;

/** 线路列表的一条（source "2" 为转到第三方的线路） */
public class LineEntity {
    private int productId;
    private String productName;
    private String lineCity;
    private String commentLevel;
    /**
     * The lowest price is a double, so it reads 0.0 when never set and carries binary rounding for
     * values such as 0.1.
     */
    private double minSellPrice;
    /**
     * Each image uses the nested type below, whose only field is also named source and is
     * unrelated to the entry's own source field.
     */
    private List<ProductImagesBean> productImages;
    private String feature;
    private String source;
    /**
     * This is kept as a string beside source, and nothing here ties its presence to a source value
     * of "2".
     */
    private String forwardId;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getLineCity() {
        return lineCity;
    }

    public void setLineCity(String lineCity) {
        this.lineCity = lineCity;
    }

    public String getCommentLevel() {
        return commentLevel;
    }

    public void setCommentLevel(String commentLevel) {
        this.commentLevel = commentLevel;
    }

    public double getMinSellPrice() {
        return minSellPrice;
    }

    public void setMinSellPrice(double minSellPrice) {
        this.minSellPrice = minSellPrice;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public void setProductImages(List<ProductImagesBean> productImages) {
        this.productImages = productImages;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getForwardId() {
        return forwardId;
    }

    public void setForwardId(String forwardId) {
        this.forwardId = forwardId;
    }

    public static class ProductImagesBean {
        private String source;

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }
    }
}
