/*
 * Binds activity_list to EmptyViewModel and, during initData, hands the layout an empty Presenter
 * and a vertical LinearLayoutManager.
 */
package com.telnetec.tool.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivityListBinding;
import com.telnetec.tool.ui.viewmodel.EmptyViewModel;

public class ListActivity extends BaseActivity<ActivityListBinding, EmptyViewModel > {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Declares no handlers; initData still binds an instance because the layout declares a
     * presenter variable.
     */
    public class Presenter{

    }


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void initData() {
        super.initData();
        binding.setPresenter(new Presenter());
        initRecycleview();
    }

    private void initRecycleview() {
        // Only the layout manager is supplied here through data binding.
        binding.setLayoutManager(new LinearLayoutManager(this));



    }
}
