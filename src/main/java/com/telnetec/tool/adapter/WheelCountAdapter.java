/*
 * Supplies text rows to a wheel picker from the base adapter's string list mList. It inflates
 * item_wheel_count only when no view is passed in, and reuses passed-in views through a holder
 * stored in the view's tag.
 */
package com.telnetec.tool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnetec.tool.R;
import com.wx.wheelview.adapter.BaseWheelAdapter;

public class WheelCountAdapter extends BaseWheelAdapter<String> {

    private Context mContext;

    public WheelCountAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused view already carries its holder, which avoids another findViewById. Inflating
        // with a null parent means the layout root's own layout params are not applied.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wheel_count, null);
            holder.textView = convertView.findViewById(R.id.item_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(mList.get(position));
        return convertView;
    }

    /**
     * Caches the label view so that rebinding only needs to set the text.
     */
    static class ViewHolder {
        TextView textView;
    }
}
