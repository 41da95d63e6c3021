/*
 * Queries AppSystemModel and reduces the IsCreateFileResponse to its data value, which it
 * publishes in isCreateFileLiveData. Success and failure both end with a value in that field, so
 * an observer gets one value per completed call.
 */
package com.telnetec.tool.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.telnetec.tool.base.BaseViewModel;
import com.telnetec.tool.network.base.BaseObserver;
import com.telnetec.tool.network.model.AppSystemModel;
import com.telnetec.tool.network.response.IsCreateFileResponse;
import com.telnetec.tool.utils.RxUtils;

public class SplashViewModel extends BaseViewModel {

    private AppSystemModel model = new AppSystemModel();
    public MutableLiveData<Boolean> isCreateFileLiveData = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryIsCreateFile() {
        model.queryIsCreateFile()
                .compose(RxUtils.observableToMain())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<IsCreateFileResponse>() {

                    @Override
                    protected void onSuccess(IsCreateFileResponse s) {
                        // Forwards only s.data and drops the rest of the response.
                        isCreateFileLiveData.postValue(s.data);
                    }

                    // Any failure becomes false, so a failed request looks the same as a false
                    // answer and the message is not shown. setValue here needs the main thread.
                    @Override
                    protected void onFailure(int code, String msg) {
                        isCreateFileLiveData.setValue(false);
                    }
                });
    }
}
