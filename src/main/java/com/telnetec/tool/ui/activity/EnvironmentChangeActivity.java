/*
 * Lists selectable server environments in a vertical RecyclerView. initData sets the "切换域名" title
 * and builds the list, handing the labels and the item_enviroment row layout to
 * EnvironmentAdapter. Both the layout manager and the adapter reach the layout through data
 * binding.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.adapter.EnvironmentAdapter;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityEnviromentChangeBinding;
import com.telnetec.tool.ui.viewmodel.EnvirnmentViewModel;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentChangeActivity extends BaseActivity<ActivityEnviromentChangeBinding, EnvirnmentViewModel> {

    private EnvironmentAdapter mAdapter;

    /**
     * Reads no intent extras, and the base class's initParam is not called.
     */
    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("切换域名", "");
        initRecyclerView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    private void initRecyclerView(){
        // Rows appear in the order the labels are added here.
        List<String> datas = new ArrayList<>();
        datas.add("测试环境");
        datas.add("开发环境");
        datas.add("生产环境");
        datas.add("Stage环境");
        datas.add("灰度环境");
        datas.add("Local环境");
        mAdapter = new EnvironmentAdapter(R.layout.item_enviroment, datas);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setAdapter(mAdapter);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_enviroment_change;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
