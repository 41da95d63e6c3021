/*
 * Shows the activity_empty layout under a title bar reading "新增提醒" with a blank right-hand action,
 * binding EmptyViewModel as the layout's viewModel variable.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityEmptyBinding;
import com.telnetec.tool.ui.viewmodel.EmptyViewModel;

public class EmptyActivity extends BaseActivity<ActivityEmptyBinding, EmptyViewModel> {
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("新增提醒", "");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_empty;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
