/*
 * Carries one row of a mixed list. Each instance is built as either a letter header or a customer,
 * and getItemType returns itemType so the adapter can pick the row's layout. Only the check flag
 * changes after construction.
 */
package com.telnetec.tool.network.response;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the customer lists (client side only): a letter header (type 1, title) or a customer
 * (type 2, label).
 */
public class CustomerItemEntity implements MultiItemEntity {

    public int itemType;
    private String title;
    private CustomerResponse.DataBean.Label label;
    private boolean check;

    public CustomerItemEntity(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    /**
     * A customer row leaves title null, and a header row leaves label null.
     */
    public CustomerItemEntity(int itemType, CustomerResponse.DataBean.Label label) {
        this.itemType = itemType;
        this.label = label;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public CustomerResponse.DataBean.Label getLabel() {
        return label;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
