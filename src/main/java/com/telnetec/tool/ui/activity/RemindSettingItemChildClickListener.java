/*
 * Handles taps on the delete and switch icons inside each remind row, recording the row in
 * viewModel.posLiveData before opening the delete dialog or sending the status change.
 */
package com.telnetec.tool.ui.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnetec.tool.R;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.network.response.HomeRemindResponse;

class RemindSettingItemChildClickListener implements  BaseQuickAdapter.OnItemChildClickListener{
    final RemindSettingActivity activity;

    RemindSettingItemChildClickListener(RemindSettingActivity activity){
        this.activity=activity;
    }
    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()){
            case R.id.iv_delete:
                // The position must be stored before the dialog is shown, because its confirm
                // handler reads it.
                activity.viewModel.posLiveData.setValue(position);
                activity.deleteDialog.show();
                break;
            case R.id.iv_switch:
                HomeRemindResponse.Data.Record record = activity.reminds.get(position);
                // editRemindLiveData's observer reads this position to update the same row.
                activity.viewModel.posLiveData.setValue(position);
                // Requests the opposite status as a string, "1" when the row is 0 and "0" for any
                // other value.
                activity.viewModel.editRemind(record.getId(),record.getRemindTime(),
                        record.getRemindContent(),record.getStatus() ==0 ? "1":"0");
        }
    }
}
