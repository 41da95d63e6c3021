package com.telnetec.mvvmsmart.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Base view model. Passed to doOnSubscribe(this), it collects every request's Disposable and
 * disposes them all when the view model is cleared, so no callback outlives its screen.
 */
public class BaseViewModelMVVM extends AndroidViewModel implements Consumer<Disposable> {

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModelMVVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void accept(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.dispose();
    }
}
