package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.model.HomeModel;

public class EnvirnmentViewModel extends BaseViewModel {

    public MutableLiveData<String> calendar = new MutableLiveData<>();

    private HomeModel model;


    public EnvirnmentViewModel(Application application) {
        super(application);
        model = new HomeModel();


    }
}
