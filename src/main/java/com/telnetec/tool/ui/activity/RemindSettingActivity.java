/*
 * Shows a paged list of reminds for the id from the launching Intent, and lets the user toggle,
 * delete, add or open each one for editing, keeping the list in step with the view model. The
 * reminds list is shared with the adapter and both click listeners. viewModel.posLiveData holds
 * the row a listener last acted on; the delete dialog, the edit and delete observers and the
 * EditRemindActivity event all read it, so it must be set before any of them fire. Loading goes
 * through queryRemindList with pageCurrent: page 0 replaces the list and later pages append to it.
 */
package com.telnetec.tool.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.RemindSettingAdapter;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityRemindSettingBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.HomeRemindResponse;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.viewmodel.RemindSettingModel;
import com.telnetec.tool.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RemindSettingActivity extends BaseActivity<ActivityRemindSettingBinding, RemindSettingModel> {
    /**
     * Backing list handed to the adapter in initRecyclerView; it is changed in place (clear,
     * addAll, adapter remove) so the adapter keeps seeing the same instance.
     */
    List<HomeRemindResponse.Data.Record> reminds;
    RemindSettingAdapter remindSettingAdapter;
    /**
     * Read from the Intent in initParam, then copied into viewModel.id, passed on to
     * AddRemindActivity and sent as userNoticeId in uploadNotofyData.
     */
    private String id;
    /**
     * Built once in initData and shown by both item listeners; its confirm deletes the row at
     * posLiveData.
     */
    CommonCenterDialog.Builder deleteDialog;
    private CommonCenterDialog.Builder permissionDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_remind_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("提醒设置","删除");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rows there is nothing to delete, so edit mode is not entered.
                if(reminds.size()==0)
                    return;
                remindSettingAdapter.startEditMode();
                // Each tap flips edit mode; the add button is dimmed to 0.4 alpha while editing,
                // and the label and colour follow the new state.
                binding.csbAdd.setAlpha(remindSettingAdapter.isEdit()?0.4f:1f);
                tvRight.setText(remindSettingAdapter.isEdit() ? "完成" : "删除");
                tvRight.setTextColor(Color.parseColor(remindSettingAdapter.isEdit() ? "#0080FF" : "#FF1F264D"));
                remindSettingAdapter.notifyDataSetChanged();
           }
        });
        binding.setPresenter(new Presenter());
        viewModel.id.setValue(this.id);
        reminds = new ArrayList<>();
        initRecyclerView();
        deleteDialog = new CommonCenterDialog.Builder(this).setMessage(R.string.hint_delete_remind_record)
                .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                    @Override
                    public void onComfirm() {
                        // The position comes from posLiveData, which the calling listener set just
                        // before showing this dialog.
                        viewModel.deleteRemind(reminds.get(viewModel.posLiveData.getValue()).getId());
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        LiveEventBus.get("EditRemindActivity", BaseEmptyResponse.class).observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse baseEmptyResponse) {
                // The item click listener stored the edited row's position before opening
                // EditRemindActivity, so that row is removed here when the editor posts its
                // result.
                remindSettingAdapter.remove(viewModel.posLiveData.getValue());
                remindSettingAdapter.notifyDataSetChanged();
            }
        });
        LiveEventBus.get("AddRemindActivity", BaseEmptyResponse.class).observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse baseEmptyResponse) {
                // A remind was added, so reload from page 0 to replace the whole list.
                viewModel.pageCurrent=0;
                viewModel.queryRemindList("");
            }
        });
    }
    private void initRecyclerView(){
        remindSettingAdapter = new RemindSettingAdapter(R.layout.item_setting_remind,reminds);
        binding.setAdapter(remindSettingAdapter);
        binding.setLayoutManager(new LinearLayoutManager(this));
        remindSettingAdapter.setOnItemClickListener(new RemindSettingItemClickListener(this));
        remindSettingAdapter.setOnItemChildClickListener(new RemindSettingItemChildClickListener(this));
        // Pull-to-refresh resets to page 0; the observer then clears and refills the list.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.pageCurrent=0;
            viewModel.queryRemindList("");
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page; the observer appends it because pageCurrent is
                // no longer 0.
                viewModel.pageCurrent++;
                viewModel.queryRemindList("");
            }
        });
        viewModel.queryRemindList("");
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //加载完成关闭提示框
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            // Any state other than Loading, including failures, hides the loading indicator.
            if(stateEnum.equals(StateLiveData.StateEnum.Loading)){
                showLoading();
            }else{
                hideLoading();
            }
        });
       viewModel.homeRemindsLiveData.observe(this, new Observer<HomeRemindResponse>() {
           @Override
           public void onChanged(HomeRemindResponse homeRemindResponse) {
               // pageCurrent decides replace versus append and which refresh animation to finish.
               if(viewModel.pageCurrent!=0) {
                   binding.refreshLayout.finishLoadMore();
                   reminds.addAll(homeRemindResponse.getData().getRecords());
               }else{
                   binding.refreshLayout.finishRefresh();
                   reminds.clear();
                   // An empty first page shows the empty view instead of rows.
                   if(homeRemindResponse.getData().getRecords().size()==0){
                       remindSettingAdapter.setEmptyView(initEmptyView("暂无提醒",212));
                   }else{
                       reminds.addAll(homeRemindResponse.getData().getRecords());
                   }
               }
               remindSettingAdapter.notifyDataSetChanged();
               // A page shorter than 10 is taken as the last one: 7 records turn load-more off,
               // while exactly 10 leave it on and allow one more request.
               if(homeRemindResponse.getData().getRecords().size()<10) {
                   binding.refreshLayout.setEnableLoadMore(false);
               }else{
                   binding.refreshLayout.setEnableLoadMore(true);
               }
               // The delete button is hidden whenever the list is empty.
               tvRight.setVisibility(reminds.size()<=0?View.GONE:View.VISIBLE);
           }
       });
       viewModel.editRemindLiveData.observe(this, new Observer<BaseEmptyResponse>() {
           @Override
           public void onChanged(BaseEmptyResponse baseEmptyResponse) {
               // Only a "200" code changes local state; any other response leaves the row as it
               // was.
               if(baseEmptyResponse.getBaseResponse().getCode().equals("200")){
                   HomeRemindResponse.Data.Record record = reminds.get(viewModel.posLiveData.getValue());
                   // Mirrors the server toggle locally: 0 becomes 1 and any other status becomes
                   // 0.
                   record.setStatus(record.getStatus()==0?1:0);
                   // Sent after the toggle, so a row that went from 0 to 1 reports state 0, and
                   // one that went back to 0 reports state 1.
                   uploadNotofyData(record.getStatus()!=0?0:1);
                   remindSettingAdapter.notifyItemChanged(viewModel.posLiveData.getValue(),RemindSettingAdapter.EDIT);
               }
           }
       });
       viewModel.deleteRemindLiveData.observe(this, new Observer<BaseEmptyResponse>() {
           @Override
           public void onChanged(BaseEmptyResponse baseEmptyResponse) {
               if(baseEmptyResponse.getBaseResponse().getCode().equals("200")){
                   ToastUtils.showShort("删除成功");
                   // Removes the row at posLiveData, the index saved when the delete dialog was
                   // opened.
                   remindSettingAdapter.remove(viewModel.posLiveData.getValue());
                   remindSettingAdapter.notifyDataSetChanged();
                   tvRight.setVisibility(reminds.size()>0?View.VISIBLE:View.GONE);
                   // Once the last row is gone, the button is toggled once more so edit mode is
                   // left, and the empty view is shown.
                   if(reminds.size()==0){
                       remindSettingAdapter.startEditMode();
                       binding.csbAdd.setAlpha(remindSettingAdapter.isEdit()?0.4f:1f);
                       tvRight.setText(remindSettingAdapter.isEdit() ? "完成" : "删除");
                       tvRight.setTextColor(Color.parseColor(remindSettingAdapter.isEdit() ? "#0080FF" : "#FF1F264D"));
                       remindSettingAdapter.setEmptyView(initEmptyView("暂无提醒",212));
                   }
               }
           }
       });
    }
    public class Presenter{
        public void addRemind(){
                // The add screen opens only when the permission check passes; otherwise a dialog
                // offers to open the permission settings.
                if (XXPermissions.isGrantedPermission(RemindSettingActivity.this, "android.permission.NOTIFICATION_SERVICE")) {
                    uploadRemindData();
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    startActivity(AddRemindActivity.class, bundle);
                } else {
                    // Rebuilt on every denied tap; confirm dismisses it and then launches the
                    // permission screen.
                    permissionDialog = new CommonCenterDialog.Builder(RemindSettingActivity.this).setMessage(R.string.hint_permission_notify)
                            .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                                @Override
                                public void onComfirm() {
                                    permissionDialog.dismiss();
                                    XXPermissions.startPermissionActivity(RemindSettingActivity.this, "android.permission.NOTIFICATION_SERVICE");
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    permissionDialog.show();
                }
        }
    }
    /**
     * Reports only the event target with an empty body.
     */
    private void uploadRemindData(){
        HashMap<String,Object> body=new HashMap<>();
        uploadJsonData(body, UploadManager.TARGET_UPLOAD_REMIND_ADD);
    }
    /**
     * Package-private so RemindSettingItemClickListener can report opening the editor.
     */
    final void uploadEditRemindData(){
        HashMap<String,Object> body=new HashMap<>();
        uploadJsonData(body, UploadManager.TARGET_UPLOAD_OPEN_EDIT_REMIND);
    }
    private void uploadNotofyData(int state){
        HashMap<String,Object> body=new HashMap<>();
        body.put("state",state);
        body.put("userNoticeId",id);
        uploadJsonData(body,UploadManager.TARGET_UPLOAD_REMIND_NOTIFY);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the foreground it reloads from page 0, so changes made
        // elsewhere replace the current list.
        viewModel.pageCurrent=0;
        viewModel.queryRemindList("");
    }
}
