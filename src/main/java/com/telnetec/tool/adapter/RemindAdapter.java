/*
 * Binds schedule reminder rows with the customer name, the reminder content, a short time cut from
 * the reminder time string, and an icon shown for any status other than 0.
 */
package com.telnetec.tool.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.HomeRemindResponse;

import java.util.List;

/**
 * 描述： 日程提醒适配器
 */
public class RemindAdapter extends BaseQuickAdapter<HomeRemindResponse.Data.Record, BaseViewHolder> {

    public RemindAdapter(int layoutResId, @Nullable List<HomeRemindResponse.Data.Record> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRemindResponse.Data.Record item) {
        helper.setText(R.id.tv_remind_name, item.getCustormerName());
        helper.setText(R.id.tv_remind_content,item.getRemindContent());
        // Characters 11 to 15 of remindTime are shown, so it needs at least 16 characters or
        // substring throws.
        helper.setText(R.id.tv_remind_status, item.getRemindTime().substring(11, 16));
        helper.setVisible(R.id.iv_has_remind, item.getStatus() != 0);
    }
}
