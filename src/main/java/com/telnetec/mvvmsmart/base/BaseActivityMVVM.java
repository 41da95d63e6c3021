package com.telnetec.mvvmsmart.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base screen with data binding and a view model. onCreate runs, in this order: initParam(), the
 * content view through DataBindingUtil.setContentView, the view model (the VM type argument made
 * with the Application), binding.setVariable(initVariableId(), viewModel),
 * binding.setLifecycleOwner(this), initData() and initViewObservable().
 */
public abstract class BaseActivityMVVM<V extends ViewDataBinding, VM extends BaseViewModelMVVM>
        extends AppCompatActivity {

    protected V binding;
    public VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        initData();
        initViewObservable();
    }

    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = createViewModel();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<? extends BaseViewModelMVVM> modelClass = viewModelClass(getClass());
        return (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
    }

    /**
     * The view model class named as a type argument on the nearest parameterised superclass of
     * the screen, or BaseViewModelMVVM when none is named.
     */
    @SuppressWarnings("unchecked")
    static Class<? extends BaseViewModelMVVM> viewModelClass(Class<?> screenClass) {
        for (Class<?> c = screenClass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && BaseViewModelMVVM.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<? extends BaseViewModelMVVM>) argument;
                    }
                }
            }
        }
        return BaseViewModelMVVM.class;
    }

    /**
     * The layout id to inflate with data binding.
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * The binding variable id that receives the view model.
     */
    public abstract int initVariableId();

    /**
     * Reads the intent extras. Runs first, before the binding and the view model exist.
     */
    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
