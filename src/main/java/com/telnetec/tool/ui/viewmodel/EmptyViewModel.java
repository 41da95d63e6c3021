package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import com.telnetec.tool.base.BaseViewModel;

public class EmptyViewModel extends BaseViewModel {

    public EmptyViewModel(Application application) {
        super(application);

    }
}
