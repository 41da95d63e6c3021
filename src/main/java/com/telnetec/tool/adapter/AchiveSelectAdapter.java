/*
 * Binds a selectable list of Achive entries, where each row shows a label, a check circle and a
 * divider. A full bind in convert draws everything. When the adapter is notified with an Integer
 * payload, convertPayloads takes a lighter path that only redraws the check icon. Entries whose
 * isExit is true are drawn with the grey text color and an unchecked circle on the full path, and
 * stay unchecked on the payload path, whatever their isCheck flag holds.
 */
package com.telnetec.tool.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnetec.tool.R;
import com.telnetec.tool.network.response.AchiveResponse.Achive;
import com.telnetec.tool.utils.ObjectUtils;

import java.util.List;

public class AchiveSelectAdapter extends BaseQuickAdapter<Achive, BaseViewHolder> {
    public AchiveSelectAdapter(int layoutResId, @Nullable List<Achive> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convertPayloads(BaseViewHolder helper, final Achive item, @NonNull List<Object> payloads) {
        // Only the first payload is read, and it must be an Integer or the cast throws; an empty
        // payload list falls back to the full bind.
        if (!ObjectUtils.isEmpty(payloads)) {
            onRefreshItemView((Integer) payloads.get(0), helper, item);
        } else {
            convert(helper, item);
        }
    }

    /**
     * Every payload value lands in default, so any Integer only redraws the check icon. Exited
     * rows stay unchecked, as in convert.
     */
    private void onRefreshItemView(Integer type, BaseViewHolder holder, Achive item) {
        switch (type) {
            default:
                //修改选择
                holder.setImageResource(R.id.iv_check,
                        item.isCheck() && !item.isExit() ? R.drawable.icon_circle_check : R.drawable.icon_circle_uncheck);
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Achive item) {
        int position = helper.getPosition();
        // The divider is hidden only under the last row: with five items, positions 0 to 3 show it
        // and position 4 does not.
        helper.getView(R.id.view_line).setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.INVISIBLE);
        helper.setText(R.id.tv_name, item.getLabel());
        // Exited entries get the grey text color and an unchecked circle, while the others get the
        // dark text color and a circle that follows isCheck.
        if(item.isExit()){
            helper.setImageResource(R.id.iv_check, R.drawable.icon_circle_uncheck);
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.COLOR_FFC2C3CC));
        }else{
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.COLOR_FF1F264D));
            helper.setImageResource(R.id.iv_check, item.isCheck() ? R.drawable.icon_circle_check : R.drawable.icon_circle_uncheck);
        }
    }
}
