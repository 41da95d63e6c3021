/*
 * Shows the app icon, then routes the user by login state. Signed-out users go to LoginActivity
 * after one second. Signed-in users refresh their environment and, after 100 ms, call
 * SplashViewModel.queryIsCreateFile. The answer arrives through isCreateFileLiveData, whose
 * observer stores it and opens MainActivity as a new task.
 */
package com.telnetec.tool.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.databinding.ActivitySplashBinding;
import com.telnetec.tool.ui.viewmodel.SplashViewModel;
import com.telnetec.tool.utils.ScreenUtil;
import com.telnetec.tool.utils.UserInfoUtil;

/**
 * @Description ：开机启动界面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    private Handler handler;
    private Runnable task;
    Intent intent;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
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
        // The 15 dp corner radius is converted to pixels for the current screen.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtil.dpToPx(15)));
        Glide.with(this)
                .load(R.mipmap.icon_mt)
                .circleCrop()
                .apply(options)
                .into(binding.ivAppIcon);


        // The signed-out path finishes the splash after starting login, so pressing back does not
        // return here.
        if (!UserInfoUtil.isLogin(getApplication().getApplicationContext())) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    intent = new Intent(SplashActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }, 1000);
        } else {
            //登录用户
            UserInfoUtil.refreshEnvironment();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.queryIsCreateFile();
                }
            }, 100L);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Moving to the main screen happens only when the query result is posted, and the value is
        // saved through UserInfoUtil before MainActivity starts. If no result is posted, the
        // splash stays on screen.
        viewModel.isCreateFileLiveData.observe(this, s -> {
            //跳转到主界面
            intent = new Intent(SplashActivity.this, MainActivity.class);
            //清除所有的activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            UserInfoUtil.saveIsHistoryCreateFile(s);
            startActivity(intent);
            finish();
        });
    }

}
