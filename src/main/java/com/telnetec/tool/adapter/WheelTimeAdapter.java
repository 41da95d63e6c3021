/*
 * Supplies hour or minute strings to a wheel picker. A flag fixed at construction picks which item
 * layout is inflated, while binding and view reuse follow the same holder pattern as the count
 * wheel.
 */
package com.telnetec.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnetec.tool.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class WheelTimeAdapter extends BaseWheelAdapter<String> {

  private Context mContext;
  private boolean isHour;

  public WheelTimeAdapter(Context context, boolean isHour) {
    mContext = context;
    this.isHour = isHour;
  }

  @Override
  protected View bindView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      holder = new ViewHolder();
      // Both layouts must contain an item_name TextView, because the holder looks it up by that id
      // whichever layout was inflated.
      if (isHour) {
        convertView =
                LayoutInflater.from(mContext).inflate(R.layout.item_wheel_hour, null);
      } else {
        convertView =
                LayoutInflater.from(mContext).inflate(R.layout.item_wheel_minute, null);
      }
      holder.textView = convertView.findViewById(R.id.item_name);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    // position indexes mList directly, so it must lie within the list set on the base adapter.
    holder.textView.setText(mList.get(position));
    return convertView;
  }

  static class ViewHolder {
    TextView textView;
  }
}
