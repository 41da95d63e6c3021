/*
 * Error screen with a blank title bar whose goBack handler closes the activity.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityErrorBinding;
import com.telnetec.tool.ui.viewmodel.EmptyViewModel;

/**
 * Inflates activity_error while reusing the empty screen's view model type. The title bar is left
 * blank.
 */
public class ErrorActivity extends BaseActivity<ActivityErrorBinding, EmptyViewModel> {
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        initRightContentTabBar("", "");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_error;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Takes a View, matching the signature an android:onClick attribute requires, and finishes
     * this activity, returning to the screen beneath it.
     */
    public void goBack(View view) {
        finish();
    }
}
