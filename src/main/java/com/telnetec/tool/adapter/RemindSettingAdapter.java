/*
 * Binds reminder records into list rows. Each row shows the formatted time, the content and a
 * relative-day label, and is styled by status: statuses 0 and 1 get a visible on/off switch and
 * dark text, while 2 and 3 get gray text, no switch and an expired label. A toggled edit flag
 * decides whether each row's delete icon is visible, and taps on the switch and delete icons are
 * passed to the base adapter's child-click handling. Partial refreshes that carry a payload redraw
 * only the switch image, so a status toggle does not rebind the whole row.
 */
package com.telnetec.tool.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.HomeRemindResponse;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.TimeFormatUtil;

import java.util.List;

public class RemindSettingAdapter extends BaseQuickAdapter<HomeRemindResponse.Data.Record, BaseViewHolder> {

  public static int EDIT = 1;
  /**
   * Read by convert on every bind, so flipping it only affects rows that are bound again
   * afterwards.
   */
  private boolean isEdit = false;

  public RemindSettingAdapter(int layoutResId, List<HomeRemindResponse.Data.Record> data) {
    super(layoutResId, data);
  }

  public boolean isEdit() {
    return isEdit;
  }

  @Override
  protected void convertPayloads(BaseViewHolder holder, HomeRemindResponse.Data.Record item, List<Object> payloads) {
    // A non-empty payload list means a partial update, and its first element must be an Integer or
    // the cast throws. Any other case falls back to a full bind.
    if (!ObjectUtils.isEmpty(payloads)) {
      onRefreshItemView((int) payloads.get(0), holder, item);
    } else {
      convert(holder, item);
    }
  }

  private void onRefreshItemView(int type, BaseViewHolder holder, HomeRemindResponse.Data.Record item) {
    // Status 0 shows the on image and every other status the off image, matching the mapping in
    // convert.
    holder.setImageResource(R.id.iv_switch, item.getStatus() == 0 ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
  }

  @Override
  protected void convert(BaseViewHolder helper, HomeRemindResponse.Data.Record item) {
    helper.setText(R.id.tv_remind_time, TimeFormatUtil.getRemindFormatTime(item.getRemindTime()));
    helper.setText(R.id.tv_remind_content, item.getRemindContent());
    switch (item.getStatus()) {
      case 0:
      case 1:
        helper.setText(R.id.tv_remind_hint, "是否提醒");
        helper.getView(R.id.iv_switch).setVisibility(View.VISIBLE);
        helper.setTextColor(R.id.tv_remind_time, mContext.getResources().getColor(R.color.COLOR_FF1F264D));
        helper.setTextColor(R.id.tv_remind_content, mContext.getResources().getColor(R.color.COLOR_FF1F264D));
        helper.setImageResource(R.id.iv_switch, item.getStatus() == 0 ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
        // remindTime must hold the date in its first ten characters, and a shorter string throws.
        // A positive diff shows "N days later", a negative diff uses its absolute value with "days
        // ago", and zero shows "today". For example, day = -3 gives "3天前".
        int day = TimeFormatUtil.getTimeDiff(item.getRemindTime().substring(0, 10));
        if (day > 0) {
          helper.setText(R.id.tv_remind_short_time, day + "天后");
        } else if (day < 0) {
          helper.setText(R.id.tv_remind_short_time, Math.abs(day) + "天前");
        } else {
          helper.setText(R.id.tv_remind_short_time, "今天");
        }
        break;
      case 2:
      case 3:
        helper.setText(R.id.tv_remind_hint, "");
        helper.getView(R.id.iv_switch).setVisibility(View.INVISIBLE);
        helper.setTextColor(R.id.tv_remind_time, mContext.getResources().getColor(R.color.COLOR_FFC2C3CC));
        helper.setTextColor(R.id.tv_remind_content, mContext.getResources().getColor(R.color.COLOR_FFC2C3CC));
        helper.setText(R.id.tv_remind_short_time, "已失效");
        break;
      // Any other status leaves the hint, switch, colors and short-time text as the recycled view
      // last had them.
      default:
        break;
    }
    if (isEdit) {
      helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
    } else {
      helper.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
    }
    // Registers both child views for the base adapter's child-click callback, so the screen's
    // handler can tell switch taps from delete taps by view id.
    helper.addOnClickListener(R.id.iv_switch, R.id.iv_delete);
  }

  /**
   * Toggles rather than sets, so a second call returns to normal mode. The list must be refreshed
   * before the delete icons change.
   */
  public void startEditMode() {
    isEdit = !isEdit;
  }
}
