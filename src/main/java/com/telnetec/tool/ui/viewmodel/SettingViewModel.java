/*
 * Holds the settings screen's cache size text in a LiveData for the view to fill and observe; it
 * makes no requests.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;

public class SettingViewModel extends BaseViewModel {
    public MutableLiveData<String> cacheSize = new MutableLiveData<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }
}
