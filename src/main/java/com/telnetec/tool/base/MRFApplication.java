/*
 * Application subclass that, once per process, sets up the app's shared libraries and holds two
 * process-wide dialog flags. A static block registers SmartRefreshLayout's default header and
 * footer when the class loads, so every refresh layout built afterwards picks them up. onCreate
 * runs the base class setup first and then initConfig. initConfig starts, in order, logging, the
 * crash screen, the activity tracker, JPush, toast placement, Bugly and LiveEventBus. The two
 * static booleans live only as long as the process and start false on every launch.
 */
package com.telnetec.tool.base;

import android.content.Context;
import android.view.Gravity;

import cn.jpush.android.api.JPushInterface;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.mvvmsmart.base.BaseApplicationMVVM;
import com.telnetec.mvvmsmart.crash.CaocConfig;
import com.telnetec.mvvmsmart.crash.CustomActivityOnCrash;
import com.telnetec.mvvmsmart.utils.KLog;
import com.telnetec.tool.R;
import com.telnetec.tool.manager.ActivityManager;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;

/*****************************************
 *
 * app application基类
 *
 *******************************************/
public class MRFApplication extends BaseApplicationMVVM {

    // 是否弹出过版本更新弹窗
    public static boolean showUpdateOnce = false;
    // 是否弹过系统通知弹窗
    public static boolean showNotifyOnce = false;

    /**
     * Reads the same static field that setShowUpdateOnce writes; the field is neither volatile nor
     * guarded by a lock.
     */
    public static boolean isShowUpdateOnce() {
        return showUpdateOnce;
    }

    /**
     * Setting true makes later isShowUpdateOnce checks in this process return true; a new process
     * starts from false again.
     */
    public static void setShowUpdateOnce(boolean flag) {
        showUpdateOnce = flag;
    }

    public static boolean isShowNotifyOnce() {
        return showNotifyOnce;
    }

    /**
     * The parameter shadows the field, which is why the assignment is class-qualified.
     */
    public static void setShowNotifyOnce(boolean showNotifyOnce) {
        MRFApplication.showNotifyOnce = showNotifyOnce;
    }

    /**
     * 设置下拉刷新和上拉加载全局默认配置
     */
    static {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            // Used for any refresh layout that sets no header of its own. A fresh ClassicsHeader
            // is returned each time because an Android view can have only one parent.
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // A new footer is built per layout and its drawable size is set to 20.0F before it
                // is handed back.
                ClassicsFooter miFoot = new ClassicsFooter(context);
                miFoot.setDrawableSize(20.0F);
                return miFoot;
            }
        });

        // These assign static labels on ClassicsFooter, so they change the text of every footer in
        // the app. The finish label is an empty string.
        ClassicsFooter.REFRESH_FOOTER_LOADING = "加载中...";
        ClassicsFooter.REFRESH_FOOTER_FINISH = "";
    }

    @Override
    public void onCreate() {
        // The base class's own setup runs before any of the libraries below start.
        super.onCreate();
        initConfig();
    }

    /**
     * 初始各种配置信息
     */
    private void initConfig() {
        //初始化日志
        KLog.init(false);
        //初始化crash
        initCrash();
        //初始化ActivityManager
        ActivityManager.getInstance().init(this);
        //推送
        JPushInterface.setDebugMode(false);
        // setDebugMode is called before init so the flag is already in effect when the push SDK
        // starts.
        JPushInterface.init(this);
        //默认toast设置居中显示
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);

        // 上报Bugly，第三个参数表示是否开启调试模式
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);

        // setContext hands LiveEventBus the application context, which outlives every activity.
        LiveEventBus
                .config()
                .setContext(this)//开启跨进程广播
                .lifecycleObserverAlwaysActive(true);//设置被观察者在任意状态下的消息是否可以被外部观察者接受到
    }

    /**
     * 初始化全局异常捕获工具类
     * Config the crash
     */
    private void initCrash() {
        // Options set here: minTimeBetweenCrashesMs is 1000 ms, the restart button targets
        // MainActivity, icon_mt is the error-screen drawable, and activity tracking is on. apply()
        // commits the builder.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(false)
                .showErrorDetails(true)
                .showRestartButton(true)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(1000)
                .errorDrawable(R.mipmap.icon_mt)
                .restartActivity(MainActivity.class)
                .eventListener(new CustomEventListener())
                .apply();
    }

    /**
     * Activity crash / close listener
     */
    private static class CustomEventListener implements CustomActivityOnCrash.EventListener {
        /**
         * The listener is a static nested class, so it keeps no reference to the application
         * instance. Each callback only logs at error level through KLog.
         */
        @Override
        public void onLaunchErrorActivity() {
            //启动DefaultErrorActivity时调用
            KLog.e("onLaunchErrorActivity()");
        }

        @Override
        public void onRestartAppFromErrorActivity() {
            //在DefaultErrorActivity中点击restart时调用
            KLog.e("onRestartAppFromErrorActivity()");
        }

        /**
         * Logging only, like the other two callbacks; nothing is released here before the app
         * closes.
         */
        @Override
        public void onCloseAppFromErrorActivity() {
            //在DefaultErrorActivity中点击close时调用
            KLog.e("onCloseAppFromErrorActivity()");
        }
    }
}
