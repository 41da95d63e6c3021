package com.telnetec.mvvmsmart.event;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that also carries the state of the request behind it. The post* methods may be called
 * from any thread; observers of stateEnumMutableLiveData get the state on the main thread.
 */
public class StateLiveData<T> extends MutableLiveData<T> {

    public enum StateEnum {
        Idle, Loading, Success, Error
    }

    public final MutableLiveData<StateEnum> stateEnumMutableLiveData = new MutableLiveData<>();

    public void postIdle() {
        stateEnumMutableLiveData.postValue(StateEnum.Idle);
    }

    public void postLoading() {
        stateEnumMutableLiveData.postValue(StateEnum.Loading);
    }

    public void postSuccess() {
        stateEnumMutableLiveData.postValue(StateEnum.Success);
    }

    public void postError() {
        stateEnumMutableLiveData.postValue(StateEnum.Error);
    }
}
