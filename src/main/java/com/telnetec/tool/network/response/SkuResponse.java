/*
 * Holds one product line: sku, quantity, name and unit price from the server, plus the client-only
 * check flag. The no-argument constructor leaves every field at its default (null, 0 or false),
 * and the five-argument one sets all of them. Only quantity and check can change afterwards, and
 * the class is Serializable so lines can travel inside cargo records in a Bundle.
 */
package com.telnetec.tool.network.response;

import java.io.Serializable;

/**
 * One product of a cargo record or of the product list.
 */
public class SkuResponse implements Serializable {

    private String sku;
    private int productNum;
    private String productName;
    private int productPrice;
    /** Client state: chosen in the SKU dialog. */
    private boolean check;

    public SkuResponse() {
    }

    public SkuResponse(String sku, int productNum, String productName, int productPrice, boolean check) {
        this.sku = sku;
        this.productNum = productNum;
        this.productName = productName;
        this.productPrice = productPrice;
        this.check = check;
    }

    public String getSku() {
        return sku;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductPrice() {
        return productPrice;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
