/*
 * Shows a paged list of messages of one type, opened from a JPush notification payload (the
 * "JMessageExtra" string or the intent data URI, both parsed as JSON) or from an in-app intent
 * carrying msgType and locationId extras. initParam resolves msgType and locationId and reports
 * the notification open to JPush. initData then sets the title, binds the adapter to the shared
 * messageInfoList, queries the first page, uploads an open event when launched from a
 * notification, and marks the messages read. The view model's pageCurrent drives paging, and the
 * list observer either replaces or appends records based on it. Pressing back on the only tracked
 * activity opens MainActivity in a fresh task.
 */
package com.telnetec.tool.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.mvvmsmart.utils.KLog;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.SubMessageAdapter;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivitySubMessageBinding;
import com.telnetec.tool.manager.ActivityManager;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.network.response.SubMessageResponse;
import com.telnetec.tool.ui.viewmodel.MessageViewModel;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class SubMessageListActivity extends BaseActivity<ActivitySubMessageBinding, MessageViewModel> {

    private SubMessageAdapter mAdapter;

    private int badgeCount;

    private String msgType;//1 日程提醒，其余为系统通知

    private ArrayList<SubMessageResponse.SubMessageInfo.MessageRecord> messageInfoList;

    private String locationId;

    private String msgId;
    private byte romType;
    private String notifyThird;

    private Uri dataHuaWei;

    @Override
    public void initParam() {
        super.initParam();
        // The stored badge count is reset to zero whenever this screen opens.
        badgeCount = 0;
        UserInfoUtil.saveMsgCount(badgeCount);

        // The extra string is checked first, then the intent data URI, and only then the plain
        // msgType and locationId extras.
        notifyThird = getIntent().getStringExtra("JMessageExtra");
        dataHuaWei = getIntent().getData();

        if (!ObjectUtils.isEmpty(notifyThird)) {
            KLog.e(notifyThird);
            // Expects an "n_extras" object holding eventCode and locationId, plus top-level msg_id
            // and rom_type keys.
            JSONObject object = JSONObject.parseObject(notifyThird);
            JSONObject extraMsg = object.getJSONObject("n_extras");
            msgType = extraMsg.getString("eventCode");
            locationId = extraMsg.getString("locationId");
            msgId = object.getString("msg_id");
            // fastjson's getIntValue yields 0 for a missing key, and the byte cast keeps only the
            // low 8 bits.
            romType = (byte) object.getIntValue("rom_type");
            JPushInterface.reportNotificationOpened(this, msgId, romType);
        } else if (!ObjectUtils.isEmpty(dataHuaWei)) {
            String dataStr = dataHuaWei.toString();
            KLog.e(dataStr);

            // The whole URI string is parsed as JSON with the same key layout as the extra string
            // above.
            JSONObject object = JSONObject.parseObject(dataStr);
            JSONObject extraMsg = object.getJSONObject("n_extras");
            msgType = extraMsg.getString("eventCode");
            locationId = extraMsg.getString("locationId");
            msgId = object.getString("msg_id");
            romType = (byte) object.getIntValue("rom_type");
            JPushInterface.reportNotificationOpened(this, msgId, romType);
        } else {
            // This is the only branch that does not report a notification open to JPush.
            msgType = getIntent().getStringExtra("msgType");
            locationId = getIntent().getStringExtra("locationId");
        }
    }

    @Override
    public void initData() {
        super.initData();
        String typeStr = msgType.equals("1") ? "日程提醒" : "系统通知";

        initRightContentTabBar(typeStr, "");
        messageInfoList = new ArrayList<>();

        binding.setPresenter(new Presenter());
        viewModel.msgType.setValue(msgType);

        initRecycleview();
        viewModel.querySubMessageList();

        // The open event is uploaded only when the screen was launched from a notification
        // payload.
        if (!ObjectUtils.isEmpty(notifyThird) || dataHuaWei != null) {
            HashMap params = new HashMap<>();
            params.put("eventCode", msgType);
            params.put("locationId", locationId);
            uploadJsonData(params, UploadManager.TARGET_UPLOAD_OPEN_NOTIFY);
        }

        viewModel.msgType.setValue(msgType);
        viewModel.changeMessageSingleRead();
    }

    private void initRecycleview() {
        // The adapter holds this same list instance, so the observer changes the list and then
        // calls notifyDataSetChanged.
        mAdapter = new SubMessageAdapter(R.layout.item_message_system, messageInfoList, msgType);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(mAdapter);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A page index of 0 tells the list observer to replace the list instead of appending.
            viewModel.pageCurrent = 0;
            viewModel.querySubMessageList();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The index is incremented before the query, so the observer sees a nonzero page and
            // appends, e.g. page 2 after two load-mores.
            viewModel.pageCurrent++;
            viewModel.querySubMessageList();
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sub_message;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return BR.viewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.subMessageLiveData.observe(this, new Observer<SubMessageResponse>() {
            @Override
            public void onChanged(SubMessageResponse response) {
                if (viewModel.pageCurrent != 0) {
                    binding.refreshLayout.finishLoadMore();
                    messageInfoList.addAll(response.getData().getRecords());
                } else {
                    binding.refreshLayout.finishRefresh();
                    messageInfoList.clear();

                    // An empty first page leaves the list cleared and shows the empty view
                    // instead.
                    if (response.getData().getRecords().size() == 0) {
                        mAdapter.setEmptyView(initEmptyView("暂无消息", 221));
                    } else {
                        messageInfoList.addAll(response.getData().getRecords());
                    }

                    // Scrolls to the first record whose id equals locationId, so a notification
                    // lands on its own message.
                    if (!ObjectUtils.isEmpty(locationId)) {
                        for (int i = 0; i < messageInfoList.size(); i++) {
                            if (messageInfoList.get(i).getId().equals(locationId)) {
                                binding.recyclerView.scrollToPosition(i);
                                break;
                            }
                        }
                    }
                }

                mAdapter.notifyDataSetChanged();

                // Fewer than 10 records marks the last page, e.g. 7 disables load-more. Exactly 10
                // keeps it enabled, so the next load may return nothing.
                if (response.getData().getRecords().size() < 10) {
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }
        });

        // Every non-loading state closes both the refresh and the load-more indicators, so they
        // stop even when no list data arrives.
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            if (stateEnum.equals(StateLiveData.StateEnum.Loading)) {
                showLoading();
            } else {
                hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

        viewModel.messageSingleReadLiveData.observe(this, new Observer<BaseEmptyResponse>() {
            @Override
            public void onChanged(BaseEmptyResponse response) {
                if (ObjectUtils.isEmpty(response)) {

                }
            }
        });
    }

    public class Presenter {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // When this is the only activity in the set, e.g. when opened straight from a
            // notification, back starts MainActivity with the task cleared and consumes the key.
            if (ActivityManager.getInstance().getmActivitySet().size() == 1) {
                Intent home = new Intent(getBaseContext(), MainActivity.class);
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(home);
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }
}
