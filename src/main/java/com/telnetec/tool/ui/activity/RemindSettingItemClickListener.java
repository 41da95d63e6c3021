/*
 * Handles taps on a whole remind row: in edit mode it asks to delete the row, otherwise it opens
 * EditRemindActivity for rows whose status allows editing.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnetec.tool.aop.SingleClick;

class RemindSettingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final RemindSettingActivity activity;

    RemindSettingItemClickListener(RemindSettingActivity activity){
        this.activity=activity;
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored for both branches: the delete dialog and the EditRemindActivity event both read
        // this position.
        activity.viewModel.posLiveData.setValue(position);
        if(activity.remindSettingAdapter.isEdit()){
            activity.deleteDialog.show();
        }else{
            int state = activity.reminds.get(position).getStatus();
            // Rows with status 1, 2 or 3 cannot be opened, so for example only a status of 0
            // reaches the editor.
            if(state == 2||state == 3||state==1){
                return;
            }
            activity.uploadEditRemindData();
            Bundle bundle = new Bundle();
            // The editor receives the remind's id, time and content directly from the row, not
            // from the server.
            bundle.putString("id",activity.reminds.get(position).getId());
            bundle.putString("time",activity.reminds.get(position).getRemindTime());
            bundle.putString("content",activity.reminds.get(position).getRemindContent());
            activity.startActivity(EditRemindActivity.class,bundle);
        }
    }
}
