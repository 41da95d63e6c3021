package com.telnetec.tool.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.haibin.calendarview.CalendarView;
import com.hjq.permissions.XXPermissions;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.RemindAdapter;
import com.telnetec.tool.aop.CheckNet;
import com.telnetec.tool.aop.Permissions;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseFragment;
import com.telnetec.tool.databinding.FragmentTabHomeBinding;
import com.telnetec.tool.network.response.HomeRemindPointResponse;
import com.telnetec.tool.network.response.HomeRemindResponse;
import com.telnetec.tool.network.response.MessageResponse;
import com.telnetec.tool.ui.activity.AddRemindActivity;
import com.telnetec.tool.ui.activity.EditRemindActivity;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.ui.activity.MainMessageListActivity;
import com.telnetec.tool.ui.activity.SearchActivity;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.dialog.CreateRemindGuideDialog;
import com.telnetec.tool.ui.viewmodel.HomeViewModel;
import com.telnetec.tool.utils.CalendarUtil;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.UserInfoUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<FragmentTabHomeBinding, HomeViewModel> implements CalendarUtil.OnCalendarListener, View.OnClickListener {
    private CalendarUtil calendarUtil;
    private CalendarView calendarView;
    private AppCompatTextView tvCalendar,tvTodayRemind;
    List<HomeRemindResponse.Data.Record> reminds;
    private String currentDay;
    private View tvEmptyHint;
    private RemindAdapter mRemindAdapter;
    private boolean isVisibleToUser;
    private CreateRemindGuideDialog.Builder guideDialog;
    @CheckNet
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser=isVisibleToUser;
        if (isVisibleToUser&&viewModel!=null){
            viewModel.queryRemindPoints();
            viewModel.queryRemindList(currentDay);
            viewModel.queryUnReadCount();
            showRemindGuide();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_tab_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    @Override
    public void initData() {
        reminds = new ArrayList<>();
        binding.inclueTabbar.findViewById(R.id.ll_search_layout).setOnClickListener(this);
        binding.inclueTabbar.findViewById(R.id.iv_right).setOnClickListener(this);
        initRecyclerView();
        mRemindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SingleClick
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomeRemindResponse.Data.Record record=reminds.get(position);
                if (record.getStatus()==0){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",record.getId());
                    bundle.putString("time",record.getRemindTime());
                    bundle.putString("content",record.getRemindContent());
                    startActivity(EditRemindActivity.class,bundle);
                }
            }
        });

    }
    private void initRecyclerView(){
        mRemindAdapter=new RemindAdapter(R.layout.item_home_remind,reminds);
        View headView= LayoutInflater.from(getContext()).inflate(R.layout.headview_calendar,null);
        tvCalendar=headView.findViewById(R.id.tv_calendar);
        tvTodayRemind=headView.findViewById(R.id.tv_today_remind);
        tvEmptyHint=headView.findViewById(R.id.tv_empty_hint);
        tvEmptyHint.setVisibility(View.GONE);
        headView.findViewById(R.id.iv_add_remind).setOnClickListener(this);
        headView.findViewById(R.id.iv_left_month).setOnClickListener(this);
        headView.findViewById(R.id.iv_right_month).setOnClickListener(this);
        mRemindAdapter.addHeaderView(headView);
        calendarView=headView.findViewById(R.id.calendarView);
        calendarUtil=new CalendarUtil(calendarView,this);
        tvCalendar.setText(calendarUtil.getCurYear()+"年"+calendarUtil.getCurMonth()+"月");
        calendarUtil.scrollToDay(calendarUtil.getCurYear(),calendarUtil.getCurMonth(),calendarUtil.getCurDay());
        binding.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.setAdapter(mRemindAdapter);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.homeRemindPointLiveData.observe(this, new Observer<HomeRemindPointResponse>() {
            @Override
            public void onChanged(HomeRemindPointResponse pointResponse) {
                calendarUtil.initSchemeDate(pointResponse.getData());
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.pageCurrent=0;
            viewModel.queryRemindList(currentDay);
            viewModel.queryUnReadCount();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.pageCurrent++;
            viewModel.queryRemindList(currentDay);
        });
        viewModel.homeRemindsLiveData.observe(this, remindResponse -> {
            if (viewModel.pageCurrent!=0){
                binding.refreshLayout.finishLoadMore();
                reminds.addAll(remindResponse.getData().getRecords());
            }else {
                binding.refreshLayout.finishRefresh();
                reminds.clear();
                if (remindResponse.getData().getRecords().size()==0){
                    tvEmptyHint.setVisibility(View.VISIBLE);
                }else {
                    tvEmptyHint.setVisibility(View.GONE);
                    reminds.addAll(remindResponse.getData().getRecords());
                }
            }
            mRemindAdapter.notifyDataSetChanged();
            if (remindResponse.getData().getRecords().size()<10){
                binding.refreshLayout.setEnableLoadMore(false);
            }else {
                binding.refreshLayout.setEnableLoadMore(true);
            }
        });
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            if (stateEnum.equals(StateLiveData.StateEnum.Loading)){
                showLoading();
            }else {
                hideLoading();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
        viewModel.messageLiveData.observe(this, new Observer<MessageResponse>() {
            @Override
            public void onChanged(MessageResponse messageResponse) {
                if (!ObjectUtils.isEmpty(messageResponse)){
                    binding.inclueTabbar.findViewById(R.id.view_red_icon).setVisibility(messageResponse.getData().getTotalCnt()>0?View.VISIBLE:View.INVISIBLE);
                }else {
                    binding.inclueTabbar.findViewById(R.id.view_red_icon).setVisibility(View.INVISIBLE);
                }
            }
        });
    }
    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_search_layout:
                Bundle bundle=new Bundle();
                bundle.putInt("fromPage",SearchActivity.FROM_HOME);
                startActivity(SearchActivity.class,bundle);
                break;
            case R.id.iv_right:
                startActivity(MainMessageListActivity.class,new Bundle());
                break;
            case R.id.iv_add_remind:
                if (XXPermissions.isGrantedPermission(getActivity(), "android.permission.NOTIFICATION_SERVICE")){
                    startActivity(AddRemindActivity.class);
                }else {
                    permissionDialog = new CommonCenterDialog.Builder(getActivity())
                            .setMessage(R.string.hint_permission_notify)
                            .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                                @Override
                                public void onComfirm() {
                                    permissionDialog.dismiss();
                                    XXPermissions.startPermissionActivity(getActivity(), "android.permission.NOTIFICATION_SERVICE");
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    permissionDialog.show();
                }
                break;
            case R.id.iv_left_month:
            case R.id.iv_right_month:
                calendarUtil.changeMonth(v.getId()==R.id.iv_right_month);
                break;
        }
    }
    @Override
    public void onTouchOrChange(int type, boolean isToday, int year, int month, int day) {
        switch (type){
            case 0:
                tvCalendar.setText(year+"年"+month+"月");
                break;
            case 1:
                tvTodayRemind.setText(isToday?"今日提醒":month+"月"+day+"日提醒");
                viewModel.pageCurrent=0;
                currentDay=year+"-"+(month>9?month:"0"+month)+"-"+(day>9?day:"0"+day);
                viewModel.queryRemindList(currentDay);
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser){
            if (((MainActivity)getActivity()).updateDialog!=null&&((MainActivity)getActivity()).updateDialog.isShowing()){
                return;
            }
            viewModel.queryRemindPoints();
            viewModel.pageCurrent=0;
            viewModel.queryRemindList(currentDay);
            viewModel.queryUnReadCount();
            if (calendarView!=null){
                calendarView.updateCurrentDate();
            }
            if (calendarUtil!=null){
                calendarUtil.scrollToDay(calendarUtil.getCurYear(),calendarUtil.getCurMonth(),calendarUtil.getCurDay());
            }
            showRemindGuide();
        }
    }
    @Permissions("android.permission.READ_EXTERNAL_STORAGE")
    private void showRemindGuide(){
        if (UserInfoUtil.getIsShowRemindGuide()){
            binding.templateName.setText("true");
        }else {
            binding.templateName.setText("false");
            guideDialog=new CreateRemindGuideDialog.Builder(getActivity());
            UserInfoUtil.saveIsShowRemindGuide(true);
            guideDialog.show();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    CommonCenterDialog.Builder permissionDialog;
}
