/*
 * Shows the settings screen. On start it computes the app cache size into
 * SettingViewModel.cacheSize, and the Presenter bound to the layout handles the clear-cache and
 * log-out buttons. Each button opens a new confirm dialog whose confirm callback does the work and
 * dismisses it. Logging out clears push registration state and user data, then starts
 * LoginActivity in a new task.
 */
package com.telnetec.tool.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.gyf.barlibrary.ImmersionBar;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.databinding.ActivitySettingBinding;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.viewmodel.SettingViewModel;
import com.telnetec.tool.utils.CacheUtil;
import com.telnetec.tool.utils.UserInfoUtil;

/**
 * @Description ：设置界面
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {
    private CommonCenterDialog.Builder clearDialog;
    private CommonCenterDialog.Builder logOutDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.COLOR_FFF5F7FA)
                .init();
        initRightContentTabBar("设置", "");
        try {
            // If measuring the cache throws, a fixed "1.5M" is shown in place of the real size.
            String totalCacheSize = CacheUtil.getTotalCacheSize(this);
            viewModel.cacheSize.setValue(totalCacheSize);

        } catch (Exception e) {
            e.printStackTrace();
            viewModel.cacheSize.setValue("1.5M");
        }
        binding.setPresenter(new Presenter());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    public class Presenter {
        /**
         * 清除缓存
         */
        public void clearCache() {

            // A new dialog is built on every tap, replacing the previous one in clearDialog.
            clearDialog = new CommonCenterDialog.Builder(SettingActivity.this)
                    .setMessage(R.string.hint_clear_cache)
                    .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                        @Override
                        public void onComfirm() {
                            CacheUtil.clearAllCache(SettingActivity.this);
                            // The label is set to "0M" directly rather than measured again after
                            // clearing.
                            viewModel.cacheSize.setValue("0M");
                            clearDialog.dismiss();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            clearDialog.show();

        }

        /**
         * 退出登录
         */
        public void logOut() {
            logOutDialog = new CommonCenterDialog.Builder(SettingActivity.this)
                    .setMessage(R.string.hint_app_exit)
                    .changeConfirmText(R.string.dialog_confirm_exit, R.color.COLOR_FFFF490D)
                    .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                        @Override
                        public void onComfirm() {
                            // Push cleanup runs before user data is cleared. The registration id
                            // is read, the once-per-session notify and update flags are reset, the
                            // id is passed to canOpenJGNotify with 0, and the push alias is
                            // deleted.
                            String registrationID = JPushInterface.getRegistrationID(MRFApplication.getInstance());
                            MRFApplication.setShowNotifyOnce(false);
                            MRFApplication.setShowUpdateOnce(false);
                            canOpenJGNotify(registrationID, 0);
                            JPushInterface.deleteAlias(MRFApplication.getInstance(), 0);
                            logOutDialog.dismiss();
                            UserInfoUtil.logout(SettingActivity.this);
                            Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK removes every existing activity, so
                            // pressing back from login cannot return to logged-in screens.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            logOutDialog.show();
        }

    }
}
