/*
 * Binds message records into list rows with title, content, an icon and a creation time. The time
 * is shown as today or yesterday plus the clock time, or otherwise as the full date-time, and the
 * icon is chosen by the message type fixed at construction. Only the last row shows the bottom
 * margin view. Partial refreshes with a payload go to an empty handler, so they leave the row as
 * it is.
 */
package com.telnetec.tool.adapter;

import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.SubMessageResponse;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.TimeFormatUtil;

import java.util.List;

public class SubMessageAdapter extends BaseQuickAdapter<SubMessageResponse.SubMessageInfo.MessageRecord, BaseViewHolder> {

  private String msgType;

  public SubMessageAdapter(int layoutResId, List<SubMessageResponse.SubMessageInfo.MessageRecord> data, String msgType) {
    super(layoutResId, data);
    this.msgType = msgType;
  }

  @Override
  protected void convertPayloads(BaseViewHolder holder, SubMessageResponse.SubMessageInfo.MessageRecord item, List<Object> payloads) {
    if (!ObjectUtils.isEmpty(payloads)) {
      onRefreshItemView((int) payloads.get(0), holder, item);
    } else {
      convert(holder, item);
    }
  }

  private void onRefreshItemView(int type, BaseViewHolder holder, Object item) {

  }

  @Override
  protected void convert(BaseViewHolder helper, SubMessageResponse.SubMessageInfo.MessageRecord item) {
    // Every row before the last hides the margin, and the row at itemCount-1 shows it. If rows are
    // appended, the former last row keeps its margin until it is bound again.
    if (helper.getPosition() < (getItemCount()-1)) {
      helper.getView(R.id.view_margin).setVisibility(View.GONE);
    } else {
      helper.getView(R.id.view_margin).setVisibility(View.VISIBLE);
    }
    helper.setText(R.id.tv_msg_type, item.getTitle());
    helper.setText(R.id.tv_msg_content, item.getContent());
    // createTime must put the date in characters 0–10 and hours:minutes in 11–16. A diff of 0
    // prefixes "today" and -1 prefixes "yesterday"; anything else shows the first 16 characters.
    int day = TimeFormatUtil.getTimeDiff(item.getCreateTime().substring(0, 10));
    Log.e("convert", day + "");
    if (day == 0) {
      helper.setText(R.id.tv_msg_time, "今天" + item.getCreateTime().substring(11, 16));
    } else if (day == -1) {
      helper.setText(R.id.tv_msg_time, "昨天" + item.getCreateTime().substring(11, 16));
    } else {
      helper.setText(R.id.tv_msg_time, item.getCreateTime().substring(0, 16));
    }
    // msgType "1" selects the message icon and any other value the level-up icon; a null msgType
    // throws here.
    helper.setImageResource(R.id.iv_msg_icon, msgType.equals("1") ? R.drawable.icon_msg_img : R.drawable.icon_level_up);
  }
}
