/*
 * Shared base for data-binding fragments whose view model is a BaseViewModel. It adds a lazily
 * created loading dialog that is dismissed after a 200 ms delay through HandlerAction, and a
 * helper that sets the title-bar right icon.
 */
package com.telnetec.tool.base;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.telnetec.mvvmsmart.base.BaseFragmentMVVM;
import com.telnetec.tool.R;
import com.telnetec.tool.ui.dialog.BaseCommonDialog;
import com.telnetec.tool.ui.dialog.LoadingDialog;
import com.telnetec.tool.ui.dialog.action.HandlerAction;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragmentMVVM<V,VM> implements HandlerAction {
    protected BaseCommonDialog mWaitDialog;

    protected void initRightIcon(int res) {
        // This reads lastView, so it must run after the fragment's view exists; each call replaces
        // the icon.
        AppCompatImageView ivRight=lastView.findViewById(R.id.iv_right);
        Drawable drawable = getResources().getDrawable(res);
        ivRight.setImageDrawable(drawable);
    }

    protected void showLoading(){
        // There is no finishing check here, unlike the activity version, and getContext() must be
        // non-null, so the fragment has to be attached.
        if(mWaitDialog == null)
            mWaitDialog = new LoadingDialog.Builder(getContext()).create();
        if(!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    protected void hideLoading(){
        if(mWaitDialog != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWaitDialog.dismiss();
                }
            }, 200);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }
}
