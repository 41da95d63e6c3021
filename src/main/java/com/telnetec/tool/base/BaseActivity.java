/*
 * Shared base for the app's data-binding activities. In initData it sets a transparent immersive
 * bar, opens ErrorActivity when there is no network, reacts to integer codes posted on the
 * BaseObserver event channel, and prepares screenshot and network-state listening. Screenshot
 * listening is attached in onResume and detached in onPause, and each shot shows a notice dialog
 * and reports an upload event. When the view model is a BaseViewModel, the activity forwards
 * update checks, push-switch calls and analytics uploads to it, and in initViewObservable it turns
 * update responses into an optional or a forced update dialog.
 */
package com.telnetec.tool.base;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.gyf.barlibrary.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.telnetec.mvvmsmart.base.BaseActivityMVVM;
import com.telnetec.mvvmsmart.base.BaseViewModelMVVM;
import com.telnetec.mvvmsmart.utils.KLog;
import com.telnetec.tool.R;
import com.telnetec.tool.manager.ActivityManager;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.response.AppUpdateResponse;
import com.telnetec.tool.network.response.BaseEmptyResponse;
import com.telnetec.tool.ui.activity.ErrorActivity;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.ui.dialog.BaseCommonDialog;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.dialog.LoadingDialog;
import com.telnetec.tool.ui.dialog.action.HandlerAction;
import com.telnetec.tool.utils.NetStateChangeReceiver;
import com.telnetec.tool.utils.NetworkType;
import com.telnetec.tool.utils.NetworkUtil;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.ScreenShotListenManager;
import com.telnetec.tool.utils.ScreenUtil;
import com.telnetec.tool.utils.UserInfoUtil;
import com.telnetec.tool.utils.YingYongbaoUtil;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModelMVVM>
        extends BaseActivityMVVM<V,VM> implements HandlerAction, NetStateChangeReceiver.NetStateChangeObserver{

    /**
     * These title-bar views stay null until initRightContentTabBar or initRightImgTabBar looks
     * them up in the current layout.
     */
    protected AppCompatImageView ivLeft,ivRight;
    protected AppCompatTextView tvCenter, tvRight;

    /**
     * This dialog is created on the first showLoading and reused after that; hideLoading dismisses
     * it 200 ms later.
     */
    protected BaseCommonDialog mWaitDialog;
    /**
     * The builder is made once, on the first optional or forced update response, and later calls
     * reuse it, so its buttons and back handling stay those of whichever type came first.
     */
    public CommonCenterDialog.Builder updateDialog;

    /**
     * These are the hint's layout params, cached with the empty view, so each initEmptyView call
     * only changes the top margin.
     */
    private LinearLayout.LayoutParams params;
    private View emptyView;
    private AppCompatTextView tvHint;

    /**
     * This holds the last serialized analytics payload, overwritten on every uploadJsonData call.
     */
    private String json;
    /**
     * The list is reused and cleared before each upload, so it holds exactly one UploadData and
     * earlier events are never sent again.
     */
    private ArrayList<Object> uploadList;

    public CommonCenterDialog.Builder screenShotDialog;
    private ScreenShotListenManager screenShotListenManager;
    /**
     * This flag keeps start and stop paired, so one listener is attached per resume and removed
     * per pause.
     */
    private boolean isHasScreenShotListener = false;

    @Override
    public void initData() {
        super.initData();
        //初始化沉侵式
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.transparent)  //状态栏颜色
                .statusBarDarkFont(true)   //沉浸式的字体颜色
                .navigationBarColor(R.color.transparent)   //导航栏颜色
                .init();
        // 初始化网络请求情况
        if(NetworkUtil.getNetworkType(this).equals(NetworkType.NETWORK_NO)) {
            // The check runs once during setup; a later loss of connectivity only reaches
            // onNetDisconnected, which just logs it.
            startActivity(ErrorActivity.class);
        }
        // The subscription uses this activity as its lifecycle owner, so it ends when the activity
        // is destroyed.
        LiveEventBus.get("BaseObserver", Integer.class).observe(this, integer -> {
            switch (integer) {
                case 504: // Gateway Time-out
                    startActivity(ErrorActivity.class);
                    break;
                // Code 6022 is saved like any other code, but unlike the default branch it does
                // not trigger another setAlias call.
                case 6022:
                    UserInfoUtil.saveJiGuangAliasErrorCode("6022");
                    break;
                default: // 保存错误原因
                    // For example, a posted 401 is saved as the string "401", and then the alias
                    // is set again with sequence 0 and the stored user ID.
                    UserInfoUtil.saveJiGuangAliasErrorCode(integer + "");
                    // 重新设置别名
                    JPushInterface.setAlias(this, 0, UserInfoUtil.getUserID());
                    break;
            }
        });
        // 截屏监听
        screenShotListenManager = ScreenShotListenManager.newInstance(this);
        // 网络情况监听
        NetStateChangeReceiver.registerReceiver(this);
    }

    // 应用检测版本更新
    protected void checkUpdate() {
        // If the subclass's view model is not a BaseViewModel, this does nothing; the other
        // forwarding methods follow the same rule.
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).appCheckUpdate();
        }
    }

    // 是否可接受极光推送
    protected void canOpenJGNotify(String registrationId, int status) {
        if (viewModel instanceof BaseViewModel) {
            ((BaseViewModel) viewModel).canOpenJGNotify(registrationId, status);
        }
    }

    // 上报统计数据
    public void uploadJsonData(HashMap setMap, String action) {
        if (viewModel instanceof BaseViewModel) {
            BaseViewModel baseViewModel = ((BaseViewModel) viewModel);
            if(uploadList == null)
                uploadList = new ArrayList<>();
            uploadList.clear();
            uploadList.add(new UploadManager.UploadData(setMap, action));
            // 数据格式化传递
            baseViewModel.uploadJsonData(json = JSON.toJSONString(uploadList, SerializerFeature.WriteMapNullValue, SerializerFeature.WriteNullListAsEmpty,//输出空置字段
                    SerializerFeature.WriteNullStringAsEmpty, SerializerFeature.WriteNullNumberAsZero, SerializerFeature.WriteNullBooleanAsFalse, SerializerFeature.UseISO8601DateFormat));// 设置日期时间格式
        }
    }

    // 标题栏中间和右边文字及按钮
    protected void initRightContentTabBar(String tabBarCenter,String tabBarRightContent) {
        // The layout must contain iv_left, tv_center, tv_right and iv_right; a missing tv_center
        // or tv_right gives null here and fails on the setText calls below.
        ivLeft=findViewById(R.id.iv_left);
        tvCenter=findViewById(R.id.tv_center);
        tvRight=findViewById(R.id.tv_right);
        ivRight=findViewById(R.id.iv_right);
        tvCenter.setText(tabBarCenter);
        tvRight.setText(tabBarRightContent);
        tvRight.setVisibility(View.VISIBLE);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回主页
                if(ActivityManager.getInstance().getmActivitySet().size() == 1) {
                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    return;
                }
                finish();
            }
        });
    }

    /**
     * This works like initRightContentTabBar but shows an image on the right instead of text; the
     * back button behaves the same way.
     */
    protected void initRightImgTabBar(String tabBarCenter, int tabBarImg) {
        ivLeft=findViewById(R.id.iv_left);
        tvCenter=findViewById(R.id.tv_center);
        tvCenter.setText(tabBarCenter);
        tvRight=findViewById(R.id.tv_right);
        ivRight=findViewById(R.id.iv_right);
        ivRight.setImageResource(tabBarImg);
        ivRight.setVisibility(View.VISIBLE);
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 返回主页
                if(ActivityManager.getInstance().getmActivitySet().size() == 1) {
                    Intent intent = new Intent(getBaseContext(), MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    return;
                }
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screenshot listening and network observing restart each time the activity returns to the
        // front.
        startScreenShotListen();
        NetStateChangeReceiver.registerObserver(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here means screenshots taken while another screen is in front do not open this
        // activity's dialog.
        stopScreenShotListen();
    }

    private void startScreenShotListen() {
        // The flag blocks a second listener when onResume repeats without a pause in between; a
        // null manager makes the call do nothing.
        if (!isHasScreenShotListener && screenShotListenManager != null) {
            screenShotListenManager.setListener(new ScreenShotListenManager.OnScreenShotListener() {
                @Override
                public void onShot(String imagePath) {
                    // The dialog is built on the first shot and reused for later ones; its confirm
                    // button only dismisses it.
                    if(screenShotDialog == null) {
                        screenShotDialog = new CommonCenterDialog.Builder(BaseActivity.this)
                                .setMessage(R.string.hint_screen_shot_text)
                                .hideCancel()
                                .changeConfirmText(R.string.dialog_confirm_i_know)
                                .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onComfirm() {
                                        screenShotDialog.dismiss();
                                    }
                                });
                    }
                    screenShotDialog.show();
                    // Every shot is reported with an empty parameter map, even when the dialog was
                    // already on screen.
                    uploadJsonData(new HashMap(), UploadManager.TARGET_UPLOAD_SCREEN_CAPTURE);
                }
            });
            screenShotListenManager.startListen();
            isHasScreenShotListener = true;
        }
    }

    private void stopScreenShotListen() {
        if (isHasScreenShotListener && screenShotListenManager != null) {
            screenShotListenManager.stopListen();
            isHasScreenShotListener = false;
        }
    }

    @Override
    protected void onDestroy() {
        NetStateChangeReceiver.unRegisterReceiver(this);
        super.onDestroy();
        // The dismissal still happens through the 200 ms delayed post in hideLoading, after
        // super.onDestroy has run.
        hideLoading();
    }

    protected void showLoading(){
        if(mWaitDialog == null)
            mWaitDialog = new LoadingDialog.Builder(this).create();
        // Showing is skipped once the activity is finishing, and a dialog that is already visible
        // is not shown again.
        if(!this.isFinishing() && mWaitDialog != null) {
            if(!mWaitDialog.isShowing()) {
                mWaitDialog.show();
            }
        }
    }

    protected void hideLoading(){
        if(mWaitDialog != null) {
            // Because of the 200 ms delay, a showLoading call inside that window does not reopen
            // the dialog; it finds it still showing and it is then dismissed.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mWaitDialog.dismiss();
                }
            }, 200);
        }
    }

    /**
     * The same view object is returned on every call, so it can have only one parent at a time.
     * topSpace is in dp; for example 40 becomes ScreenUtil.dpToPx(40) pixels of top margin.
     */
    public View initEmptyView(String tvHintStr, int topSpace) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
            tvHint = emptyView.findViewById(R.id.tv_hint);
            // The cast requires tv_hint's parent in view_empty to be a LinearLayout.
            params = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
        }
        this.params.topMargin = ScreenUtil.dpToPx(topSpace);
        tvHint.setLayoutParams(this.params);
        tvHint.setText(tvHintStr);
        return emptyView;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if(viewModel instanceof BaseViewModel) {
            BaseViewModel baseViewModel = ((BaseViewModel) viewModel);
            baseViewModel.appUpdateLiveData.observe(this, new Observer<AppUpdateResponse>() {
                @Override
                public void onChanged(AppUpdateResponse appUpdateResponse) {
                    // An empty response is ignored; otherwise the constraint and download mode
                    // from its data decide the dialog.
                    if(!ObjectUtils.isEmpty(appUpdateResponse)) {
                        String constraint = appUpdateResponse.getData().getConstraint();
                        String downloadMode = appUpdateResponse.getData().getDownloadMode();
                        showUpdateDialog(constraint, downloadMode);
                    }
                }
            });
            // The push-switch result is only logged and changes no state.
            baseViewModel.jgSwitchLiveData.observe(this, (BaseEmptyResponse emp) -> {
                if(!ObjectUtils.isEmpty(emp))
                    KLog.e("极光推送开关");
            });
        }
    }

    /**
     * Constraint "0" shows nothing. "1" shows an optional dialog, suppressed once the app-wide
     * shown flag is set. "2" shows a forced dialog with no cancel button. Any other string maps to
     * -1 and returns at default.
     */
    public void showUpdateDialog(String constraint, String downloadMode) {
        int updateType = -1;
        switch (constraint) {
            case "0":
                updateType = 0;
                break;
            case "1":
                updateType = 1;
                break;
            case "2":
                updateType = 2;
                break;
        }
        switch (updateType){
            case 0:
                // 不提示
                break;
            case 1:
                // Both buttons set the application-wide flag, so once the user answers, later
                // optional prompts are suppressed in every activity.
                if(updateDialog == null) {
                    updateDialog = new CommonCenterDialog.Builder(this)
                            .setMessage(R.string.hint_app_update_text)
                            .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                                @Override
                                public void onCancel() {
                                    MRFApplication.setShowUpdateOnce(true);
                                    KLog.e("onCancel" + MRFApplication.isShowUpdateOnce());
                                }

                                @Override
                                public void onComfirm() {
                                    MRFApplication.setShowUpdateOnce(true);
                                    KLog.e("onConfirm" + MRFApplication.isShowUpdateOnce());
                                    openUpdateUrl(downloadMode);
                                    updateDialog.dismiss();
                                }
                            });
                }
                boolean showUpdateOnce = MRFApplication.isShowUpdateOnce();
                KLog.e("showUpdateOnce" + showUpdateOnce);
                // For example, after one tap on cancel isShowUpdateOnce returns true, and this
                // branch shows nothing on later responses.
                if(!updateDialog.isShowing() && !showUpdateOnce) {
                    updateDialog.show();
                }
                break;
            case 2:
                // In the forced case confirming opens the download but leaves the dialog open, and
                // the shown-once flag is never checked.
                if(updateDialog == null) {
                    updateDialog = new CommonCenterDialog.Builder(this)
                            .setMessage(R.string.hint_app_update_text)
                            .hideCancel()
                            .changeConfirmText("现在升级")
                            .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                                @Override
                                public void onCancel() {
                                    MRFApplication.setShowUpdateOnce(true);
                                    KLog.e("onCancel" + MRFApplication.isShowUpdateOnce());
                                }

                                @Override
                                public void onComfirm() {
                                    openUpdateUrl(downloadMode);
                                }
                            });
                    updateDialog.setOnKeyListener((dialog, event) -> {
                        // 不响应返回键
                        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
                            return true;
                        }
                        return false;
                    });
                }
                if(!updateDialog.isShowing()) {
                    updateDialog.show();
                }
                break;
            default:
                return;
        }
    }

    private void openUpdateUrl(String downloadMode) {
        // An empty mode does nothing. Mode "1" opens the web download page under the base web URL
        // in a viewer, and any other value opens the app market for a fixed package.
        if(!ObjectUtils.isEmpty(downloadMode)) {
            if(downloadMode.equals("1")) {
                // The start is posted to the UI thread; when called on the UI thread it runs at
                // once.
                runOnUiThread(() -> {
                    Uri uri = Uri.parse(RetrofitClient.getBaseWebUrl() + "/app/download");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                });
            } else {
                YingYongbaoUtil.openApplicationMarket("com.meifute.shdTool", this);
            }
        }
    }

    @Override
    public void onNetDisconnected() {
        // Both network callbacks only log, and no UI reacts to connectivity changes after setup.
        KLog.e("onNetDisconnected");
    }

    @Override
    public void onNetConnected(NetworkType networkType) {
        KLog.e("onNetConnected");
    }
}
