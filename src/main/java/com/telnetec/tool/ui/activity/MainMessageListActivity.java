/*
 * Shows the top-level message list, loaded through MessageViewModel on setup, on every resume and
 * on pull-to-refresh, and redrawn whenever the list LiveData changes. Tapping a row opens
 * SubMessageListActivity for that row's message type. The right bar button marks all messages
 * read, and a non-empty reply reloads the list. A notification-permission prompt state,
 * viewModel.hasPermisson, is updated only while the application's show-once flag is false.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.XXPermissions;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.mvvmsmart.utils.KLog;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.MainMessageAdapter;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.databinding.ActivityMainMessageBinding;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.MessageResponse;
import com.telnetec.tool.ui.viewmodel.MessageViewModel;
import com.telnetec.tool.utils.ObjectUtils;

import java.util.ArrayList;

public class MainMessageListActivity extends BaseActivity<ActivityMainMessageBinding, MessageViewModel> implements View.OnClickListener {
    private MainMessageAdapter mAdapter;
    /**
     * The adapter shares this list, so new data reaches the screen by refilling it and calling
     * notifyDataSetChanged, and click positions index into it directly.
     */
    ArrayList<MessageResponse.MessageData.MessageInfo> messageInfoList;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("消息", "全部已读");
        tvRight.setOnClickListener(this);
        binding.llOpenPermission.setOnClickListener(this);
        binding.ivClearNotify.setOnClickListener(this);
        messageInfoList = new ArrayList<>();
        binding.setPresenter(this.new Presenter());
        initRecycleview();
        viewModel.queryMainMessageList();
        // Once the close icon has set the show-once flag, hasPermisson is left unchanged here and
        // in onResume.
        if (!MRFApplication.isShowNotifyOnce()) {
            if (XXPermissions.isGrantedPermission(this, "android.permission.NOTIFICATION_SERVICE")) {
                viewModel.hasPermisson.setValue(true);
            } else {
                viewModel.hasPermisson.setValue(false);
            }
        }
    }

    private void initRecycleview() {
        mAdapter = new MainMessageAdapter(R.layout.item_message_main, messageInfoList);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(mAdapter);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
                    viewModel.queryMainMessageList();
                }
        );
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            @SingleClick
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped row's message type to the detail list as the msgType extra.
                bundle.putString("msgType", messageInfoList.get(position).getMsgType());
                startActivity(SubMessageListActivity.class, bundle);
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.mainMessageLiveData.observe(this, new Observer<MessageResponse>() {
            @Override
            public void onChanged(MessageResponse messageResponse) {
                // The list is cleared before refilling, so an empty response or one with no detail
                // entries leaves no rows.
                messageInfoList.clear();
                if (!ObjectUtils.isEmpty(messageResponse) && !ObjectUtils.isEmpty(messageResponse.getData().getDetail())) {
                    messageInfoList.addAll(messageResponse.getData().getDetail());
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            // Every state other than Loading hides the loading view and ends any pull-to-refresh,
            // so the spinner stops whatever the outcome.
            if (stateEnum.equals(StateLiveData.StateEnum.Loading)) {
                showLoading();
            } else {
                hideLoading();
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.messageAllReadLiveData.observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse baseEmptyResponse) {
                // Only a non-empty mark-all-read reply triggers a reload, which shows the new read
                // marks.
                if (!ObjectUtils.isEmpty(baseEmptyResponse)) {
                    viewModel.queryMainMessageList();
                }
            }
        });
    }


    public class Presenter {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                viewModel.changeMessageAllRead();
                break;
            case R.id.ll_open_permission:
                // Opens the settings screen for the notification permission; the check in onResume
                // picks up the result when this screen resumes.
                XXPermissions.startPermissionActivity(this, "android.permission.NOTIFICATION_SERVICE");
                break;
            case R.id.iv_clear_notify:
                // Marks the prompt state as granted and sets the application flag, so neither
                // permission check changes it again.
                viewModel.hasPermisson.setValue(true);
                MRFApplication.setShowNotifyOnce(true);
                KLog.e("onClick"+MRFApplication.isShowNotifyOnce());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.queryMainMessageList();
        // Repeats the check from initData so a grant made in settings shows once the user returns.
        if (!MRFApplication.isShowNotifyOnce()) {
            if (XXPermissions.isGrantedPermission(this, "android.permission.NOTIFICATION_SERVICE")) {
                viewModel.hasPermisson.setValue(true);
            } else {
                viewModel.hasPermisson.setValue(false);
            }
        }
    }
}
