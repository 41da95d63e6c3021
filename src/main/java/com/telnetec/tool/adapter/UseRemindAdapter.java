/*
 * Lists a schedule of reminder dates derived from a start date set through updateSelectTime. Each
 * row's position serves as its reminder index. For type 1 items the rows after the second are
 * spaced 14 days apart; other items are spaced every 7 days. The last row's content adds a used-up
 * follow-up note.
 */
package com.telnetec.tool.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.UseRemindResponse;
import com.telnetec.tool.utils.TimeFormatUtil;

import java.util.List;

public class UseRemindAdapter extends BaseQuickAdapter<UseRemindResponse, BaseViewHolder> {

  /**
   * Must be set before the rows are bound, because every row's date is computed from it.
   */
  private String selectTime;

  public UseRemindAdapter(int layoutResId, List<UseRemindResponse> data) {
    super(layoutResId, data);
  }

  public void updateSelectTime(String time) {
    this.selectTime = time;
  }

  @Override
  protected void convert(BaseViewHolder helper, UseRemindResponse item) {
    int num = helper.getPosition();
    String time;
    // For type 1, positions 0 and 1 give offsets of 0 and 7 days, position 2 gives (2-1)*14+7 =
    // 21, and position 3 gives 35. For other types position 3 gives 3*7 = 21.
    if (item.getType() == 1 && helper.getPosition() >= 2) {
      time = TimeFormatUtil.getNextTime(selectTime, (num - 1) * 14 + 7);
    } else {
      time = TimeFormatUtil.getNextTime(selectTime, num * 7);
    }
    // The title shows the 1-based reminder count, so position 0 reads as the first reminder.
    helper.setText(R.id.tv_remind_title, "第" + (num + 1) + "次提醒日期:" + time);
    // Only the final position gets the "product used up, please follow up" wording; the product
    // text depends on whether the type is 1.
    if (helper.getPosition() == getItemCount() - 1) {
      if (item.getType() == 1) {
        helper.setText(R.id.tv_remind_content, "提醒内容：第" + (num + 1) + "次泡美浮特皮肤抗菌液。产品已用完，请跟进后续情况");
      } else {
        helper.setText(R.id.tv_remind_content, "提醒内容：第" + (num + 1) + "次泡菲嘉皮肤抗菌液。产品已用完，请跟进后续情况");
      }
    } else {
      if (item.getType() == 1) {
        helper.setText(R.id.tv_remind_content, "提醒内容：第" + (num + 1) + "次泡美浮特皮肤抗菌液");
      } else {
        helper.setText(R.id.tv_remind_content, "提醒内容：第" + (num + 1) + "次泡菲嘉皮肤抗菌液");
      }
    }
  }

  @Override
  public void setNewData(List<UseRemindResponse> data) {
    super.setNewData(data);
  }
}
