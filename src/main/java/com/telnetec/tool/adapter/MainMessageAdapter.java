/*
 * Binds message summary rows: a type label and icon, an unread dot, and the latest message's
 * content and time. A msgType of "1" selects the reminder label and icon, and any other value
 * selects the system notice pair. Rows without a latest message show blank content and time.
 */
package com.telnetec.tool.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.MessageResponse;
import com.telnetec.tool.utils.ObjectUtils;

import java.util.List;

/**
 * 描述： 消息列表
 */
public class MainMessageAdapter extends BaseQuickAdapter<MessageResponse.MessageData.MessageInfo, BaseViewHolder> {

    public MainMessageAdapter(int layoutResId, @Nullable List<MessageResponse.MessageData.MessageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, final MessageResponse.MessageData.MessageInfo item, @NonNull List<Object> payloads) {
        if (!ObjectUtils.isEmpty(payloads)) {
            onRefreshItemView((Integer) payloads.get(0), helper, item);
        } else {
            convert(helper, item);
        }
    }

    private void onRefreshItemView(int type, BaseViewHolder holder, Object item) {
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageResponse.MessageData.MessageInfo item) {
        int position = helper.getPosition();
        // The divider shows under every row except the last one.
        if (position < getItemCount() - 1) {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
        }
        // equals is called on msgType, so it must be non-null for every item.
        helper.setText(R.id.tv_msg_type, item.getMsgType().equals("1") ? "日程提醒" : "系统通知");
        helper.setImageResource(R.id.iv_msg_icon, item.getMsgType().equals("1") ? R.drawable.icon_msg_remind : R.drawable.icon_msg_system);
        // The unread dot shows when count is above zero; a count of 0 or less hides it.
        helper.setVisible(R.id.view_red_icon, item.getCount() > 0 ? true : false);
        if (!ObjectUtils.isEmpty(item.getLatestMsg())) {
            helper.setText(R.id.tv_msg_content, item.getLatestMsg().getContent());
            // Characters 11 to 15 of createTime are shown; if the string holds a date, one
            // separator and then hours and minutes, these five are the hours:minutes part. A
            // createTime shorter than 16 characters makes substring throw.
            helper.setText(R.id.tv_msg_time, item.getLatestMsg().getCreateTime().substring(11, 16));
        } else {
            helper.setText(R.id.tv_msg_content, "");
            helper.setText(R.id.tv_msg_time, "");
        }
        helper.setVisible(R.id.view_red_icon, item.getCount() > 0 ? true : false);
    }
}
