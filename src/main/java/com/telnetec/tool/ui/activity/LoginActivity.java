/*
 * Runs the login screen, which has two tabs: tab 0 logs in with an SMS code and tab 1 with a
 * password. Both tabs share one input field, and its text is moved between viewModel.sms and
 * viewModel.pwd when the tab changes. Asking for an SMS code either sends it and starts a
 * 60-second countdown, or first opens an image-code overlay whose completed entry calls
 * sendImgCode. Logging in first checks the user through checkUserAgent, then calls the login
 * method for the current tab, saves the user and push alias, and opens MainActivity once
 * queryIsCreateFile answers. Each login result is reported through uploadData.
 */
package com.telnetec.tool.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.jpush.android.api.JPushInterface;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.telnetec.mvvmsmart.event.StateLiveData;
import com.telnetec.mvvmsmart.utils.KLog;
import com.telnetec.tool.BR;
import com.telnetec.tool.R;
import com.telnetec.tool.aop.CheckNet;
import com.telnetec.tool.aop.SingleClick;
import com.telnetec.tool.base.BaseActivity;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.databinding.ActivityLoginBinding;
import com.telnetec.tool.manager.UploadManager;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.network.response.LoginResponse;
import com.telnetec.tool.ui.dialog.CommonCenterDialog;
import com.telnetec.tool.ui.dialog.PrivacyDialog;
import com.telnetec.tool.ui.viewmodel.LoginViewModel;
import com.telnetec.tool.utils.BitmapUtil;
import com.telnetec.tool.utils.ObjectUtils;
import com.telnetec.tool.utils.TextValidateUtil;
import com.telnetec.tool.utils.ToastUtils;
import com.telnetec.tool.utils.UserInfoUtil;
import com.telnetec.tool.view.PasswordView;

import java.util.HashMap;

/**
 * Implements PasswordView.PasswordListener so the image-code box in the overlay reports its input
 * here; of the three callbacks, only passwordChange does anything.
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> implements PasswordView.PasswordListener {
    /**
     * The three dialog builders form a loop: cancelling the first opens the second, cancelling the
     * second opens the third, and confirming the second or third reopens the first.
     */
    private PrivacyDialog.Builder theFirstDialog;
    private CommonCenterDialog.Builder theSecondDialog;
    private CommonCenterDialog.Builder theThirdDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    /**
     * Created in initData, started by startTime once an SMS has been sent, and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initData() {
        super.initData();
        // Lets click handlers in the layout call the Presenter methods below.
        binding.setPresenter(new Presenter());
        binding.tl1.setTabData(viewModel.mTabEntities);
        binding.tl1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Position 0 is SMS mode and any other position is password mode.
                initEditPwd(position == 0);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.tl1.setCurrentTab(0);
        // Called directly so the shared field is set up for SMS mode whether or not setCurrentTab
        // notifies the listener.
        initEditPwd(true);
        // Both fields share one watcher, so a change to either one updates the login button's
        // opacity.
        binding.edPhone.addTextChangedListener(edWather);
        binding.edPwd.addTextChangedListener(edWather);
        binding.changeLoginPasswordView.setPasswordListener(this);
        binding.changeLoginPasswordView.postInvalidate();
        // Shows the privacy dialogs unless they were already accepted.
        initThirdDialog();

        // Counts down 60 seconds in 1-second ticks; while it runs the send button is disabled and
        // shows the seconds left.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips changes to the views once the activity is finishing.
                if (!LoginActivity.this.isFinishing()) {
                    // Integer division truncates, so 59400 ms shows 59 and any value under 1000 ms
                    // gives 0, which re-enables the button before onFinish runs.
                    int seconds = (int) millisUntilFinished / 1000;
                    if (seconds != 0) {
                        binding.tvSendSms.setText(seconds + "秒");
                        binding.tvSendSms.setEnabled(false);
                    } else {

                        binding.tvSendSms.setText("获取验证码");
                        binding.tvSendSms.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                binding.tvSendSms.setText("获取验证码");
                binding.tvSendSms.setEnabled(true);
            }
        };
    }

    private void initThirdDialog() {
        // The flag is saved only when the first dialog is confirmed, so after that no dialog
        // appears.
        if (UserInfoUtil.getIsShowPrivatyGuide()){
            return;
        }

        // Each builder is created only when null, so repeated calls reuse the same builders and
        // listeners.
        if(theFirstDialog==null){
            theFirstDialog = new PrivacyDialog.Builder(this)
                    .setOnCommonListener(new PrivacyDialog.Builder.CommonListener() {
                        @Override
                        public void onCancel() {
                            // The listeners refer to the other builders; all three exist by the
                            // time of any click, because all are built before the first show.
                            theFirstDialog.dismiss();
                            theSecondDialog.show();
                        }

                        @Override
                        public void onComfirm() {
                            theFirstDialog.dismiss();
                            // Confirming is the only choice that saves acceptance and closes the
                            // dialogs with the activity still open.
                            UserInfoUtil.saveIsShowPrivatyGuide(true);
                        }

                        @Override
                        public void onClickPrivacy() {
                            startWebAct("隐私协议", "WEBVIEW_TYPE_PRIVATE_AGREEMENT");
                        }

                        @Override
                        public void onClickUser() {
                            startWebAct("用户协议", "WEBVIEW_TYPE_USER_AGREEMENT");
                        }
                    });
        }
        if(theSecondDialog==null){
            theSecondDialog = new CommonCenterDialog.Builder(this)
                    .setMessage("您需要同意本隐私政策才能继续使用浮美皮肤管理档案，若您不同意隐私政策，很遗憾我们将无法为您提供服务。")
                    .changeContentGravity(Gravity.LEFT)
                    .changeCancelText("仍不同意")
                    .changeConfirmText("查看")
                    .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                        @Override
                        public void onCancel() {
                            theSecondDialog.dismiss();
                            theThirdDialog.show();
                        }

                        @Override
                        public void onComfirm() {
                            theSecondDialog.dismiss();
                            theFirstDialog.show();
                        }
                    });
        }
        if(theThirdDialog==null){
            theThirdDialog = new CommonCenterDialog.Builder(this)
                    .setMessage("要不要再考虑一下？")
                    .changeCancelText("退出应用")
                    .changeConfirmText("再次查看")
                    .setOnCommonListener(new CommonCenterDialog.Builder.CommonListener() {
                        @Override
                        public void onCancel() {
                            // Leaving the app from the third dialog is the only way out of the
                            // loop without accepting.
                            finish();
                        }

                        @Override
                        public void onComfirm() {
                            theThirdDialog.dismiss();
                            theFirstDialog.show();
                        }
                    });
        }

        theFirstDialog.show();
    }

    @Override
    public void passwordComplete() {
    }

    @Override
    public void keyEnterPress(String password, boolean complete) {
    }

    @Override
    public void passwordChange(String password, boolean complete) {
        // Acts only when the box reports complete; the phone number in viewModel is checked again
        // before sendImgCode is called.
        if (complete) {
            if (!TextValidateUtil.checkMobile(viewModel.phone.getValue())){
                ToastUtils.showShort(R.string.toast_please_correct_phone);
            } else {
                viewModel.sendImgCode(password);
            }

        }
    }


    /**
     * Click targets bound through data binding.
     */
    public class Presenter {
        public void onCheck() {
            // Flips the agreement state; loginIn refuses to continue while it is false.
            viewModel.isCheck.setValue(!viewModel.isCheck.getValue());
        }

        public void gotoUserWebView() {
            startWebAct("用户协议", "WEBVIEW_TYPE_USER_AGREEMENT");
        }

        public void gotoPrivateWebView() {
            startWebAct("隐私协议", "WEBVIEW_TYPE_PRIVATE_AGREEMENT");
        }

        /**
         * Undoes the focus lock set when the image-code overlay was shown, then hides the overlay.
         */
        public void closeDialog() {
            binding.edPhone.setFocusable(true);
            binding.edPhone.setFocusableInTouchMode(true);
            binding.dialogRoot.setVisibility(View.GONE);
        }

        @SingleClick
        public void changeImgCode(){
            if (!TextValidateUtil.checkMobile(viewModel.phone.getValue())){
                ToastUtils.showShort(R.string.toast_please_correct_phone);
            } else {
                viewModel.createImgCode();
            }
        }

        @SingleClick
        public void changeDomain(){
            LoginActivity.this.startActivity(EnvironmentChangeActivity.class);
        }

        @CheckNet
        @SingleClick
        public void sendSMS() {
            // Clears any earlier code before a new one is requested.
            viewModel.sms.setValue("");
            if (ObjectUtils.isEmpty(viewModel.phone.getValue()) || !TextValidateUtil.checkMobile(viewModel.phone.getValue())) {
                ToastUtils.showShort(R.string.toast_please_correct_phone);
            } else {
                viewModel.sendMsgCode();
            }
        }

        @CheckNet
        @SingleClick
        public void loginIn() {
            // isAllFilled only checks that both fields are non-empty, and shows no message when
            // one is empty. The real login starts only when checkAgentLiveData delivers its
            // result.
            if (isAllFilled()) {
                if (!viewModel.isCheck.getValue()) {
                    ToastUtils.showShort(R.string.toast_please_read_and_agree);
                } else {
                    viewModel.checkUserAgent();
                }
            }
        }
    }

    private TextWatcher edWather = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With an empty phone field the opacity is left as it was.
            if (!TextUtils.isEmpty(binding.edPhone.getText())) {
                int theTab = binding.tl1.getCurrentTab();
                if (theTab == 0) {
                    // In SMS mode the button is fully opaque only at exactly 6 characters, so 5
                    // characters gives 0.3. In password mode any non-empty text gives 1. The
                    // opacity is only visual, and loginIn does not check it.
                    binding.csbLogin.setAlpha(binding.edPwd.getText().toString().length() == 6 ? 1f : 0.3f);
                } else {
                    binding.csbLogin.setAlpha(TextUtils.isEmpty(binding.edPwd.getText()) ? 0.3f : 1f);
                }
            }
        }
    };

    private boolean isAllFilled() {
        // Reads the raw view text rather than the viewModel values.
        String str_phone = binding.edPhone.getText().toString();
        if (!TextUtils.isEmpty(binding.edPwd.getText().toString()) && !TextUtils.isEmpty(str_phone)) {
            return true;
        }
        return false;
    }

    private void startWebAct(String title, String type) {
        Bundle bundle = new Bundle();
        // Both the agreement links and the dialog links open WebActivity with these extras;
        // showRightIcon is always false here.
        bundle.putString("type", type);
        bundle.putString("title", title);
        bundle.putBoolean("showRightIcon", false);
        startActivity(WebActivity.class, bundle);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.smsCodeLiveData.observe(this, smsResponse -> {
            // An empty msgId means the server wants an image code first. The decoded image is
            // shown in the overlay, the code box is cleared and focused, and the phone field is
            // locked. Otherwise the SMS was sent, so the overlay is closed and the countdown
            // starts.
            if (ObjectUtils.isEmpty(smsResponse.data.msgId)) {
                Bitmap bitmap = BitmapUtil.convertStringToIcon(smsResponse.data.imgCode);
                binding.dialogRoot.setVisibility(View.VISIBLE);
                binding.lineHorizontal.setImageBitmap(bitmap);
                binding.changeLoginPasswordView.clearData();
                binding.changeLoginPasswordView.requestFocus();
                binding.edPhone.setFocusable(false);
                binding.edPhone.setFocusableInTouchMode(false);
            } else {
                viewModel.sms.setValue("");
                binding.dialogRoot.setVisibility(View.GONE);
                binding.edPhone.setFocusable(true);
                binding.edPhone.setFocusableInTouchMode(true);
                binding.changeLoginPasswordView.clearData();
                startTime();
                ToastUtils.showShort(R.string.send_msg);
            }
        });

        viewModel.imgCodeLiveData.observe(this, imgCodeResponse -> {
            // Empty data is ignored, and the image changes only when the response code is the
            // string "200".
            if (ObjectUtils.isEmpty(imgCodeResponse.getData())) return;
            if (imgCodeResponse.getBaseResponse().getCode().equals("200")) {
                Bitmap bitmap = BitmapUtil.convertStringToIcon(imgCodeResponse.getData());
                binding.lineHorizontal.setImageBitmap(bitmap);
            }
        });

        viewModel.imgCodeErrorLiveData.observe(this, s -> {
            // 当验证码错误，图片重新获取
            binding.changeLoginPasswordView.clearData();
            // Uses the same phone check as changeImgCode before asking for a new image.
            if (!TextValidateUtil.checkMobile(viewModel.phone.getValue())){
                ToastUtils.showShort(R.string.toast_please_correct_phone);
            } else {
                viewModel.createImgCode();
            }
        });

        // Hides loading first. When exist is true, the phone and the shared field's text are
        // copied into viewModel, and the current tab decides whether that text is the SMS code or
        // the password.
        viewModel.checkAgentLiveData.observe(this, checkAgentResponse -> {
            hideLoading();
            if (ObjectUtils.isEmpty(checkAgentResponse.data)) return;
            if (checkAgentResponse.data.exist == true) {
                viewModel.phone.setValue(binding.edPhone.getText().toString());
                if (binding.tl1.getCurrentTab() == 0) {
                    viewModel.sms.setValue(binding.edPwd.getText().toString());
                    viewModel.loginBySms();
                } else {
                    viewModel.pwd.setValue(binding.edPwd.getText().toString());
                    viewModel.loginByPwd();
                }
            } else {
                ToastUtils.showShort(R.string.no_permisson);
            }
        });

        // Both login paths save the user and report success with code 200; saveUserInfo ends by
        // calling queryIsCreateFile, which leads to navigation.
        viewModel.loginByPwdLiveData.observe(this, loginResponse -> {
            saveUserInfo(loginResponse.getData());
            uploadData(true, 200);
        });

        viewModel.loginBySmsLiveData.observe(this, loginResponse -> {
            uploadData(true, 200);
            saveUserInfo(loginResponse.getData());
        });

        // Shows loading only for the Loading state and hides it for every other state.
        viewModel.stateLiveData.stateEnumMutableLiveData.observe(this, stateEnum -> {
            if (stateEnum.equals(StateLiveData.StateEnum.Loading)) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        viewModel.errorLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each error code is reported as a failed login.
                uploadData(false, integer);
            }
        });

        // Last step of a login: saves the flag, starts MainActivity in a new task that clears the
        // back stack, and finishes this screen.
        viewModel.isCreateFileLiveData.observe(this, isCreate -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            UserInfoUtil.saveIsHistoryCreateFile(isCreate);
            startActivity(intent);
            finish();
        });
    }

    private void uploadData(Boolean success, int code) {
        HashMap<String, Object> maps = new HashMap<>();
        // loginType is "2" for the SMS tab and "1" for the password tab; loginResult is 1 or 0.
        maps.put("loginType", binding.tl1.getCurrentTab() == 0 ? "2" : "1");
        maps.put("phoneNumber", viewModel.phone.getValue());
        maps.put("loginResult", success ? 1 : 0);
        maps.put("loginCode", code);
        uploadJsonData(maps, UploadManager.TARGET_UPLOAD_LOGIN);
    }

    private void saveUserInfo(LoginResponse.Data rsp) {
        // Requires getMalluser() to be non-null, because every following field is read from it.
        UserInfoUtil.saveAuthorization(rsp.getAuthorization());
        UserInfoUtil.saveRefreshToken(rsp.getRefreshToken());
        UserInfoUtil.savePhone(rsp.getMalluser().getPhone());
        UserInfoUtil.saveUserID(rsp.getMalluser().getId());
        UserInfoUtil.saveHeadImg(rsp.getMalluser().getIcon());
        UserInfoUtil.saveRoleID(rsp.getMalluser().getRoleId());
        UserInfoUtil.saveRealName(rsp.getMalluser().getName());

        String registrationID = JPushInterface.getRegistrationID(MRFApplication.getInstance());
        KLog.e(registrationID + "----------" + UserInfoUtil.getUserID());
        // Sets the user id as the push alias, with sequence 0.
        JPushInterface.setAlias(this, 0, rsp.getMalluser().getId());
        canOpenJGNotify(registrationID, 1);
        viewModel.queryIsCreateFile();
    }

    public void startTime() {
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before initData created
        // the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from EnvironmentChangeActivity (opened by
        // changeDomain) shows the newly chosen environment name.
        UserInfoUtil.refreshEnvironment();
        viewModel.enviromentName.setValue(RetrofitClient.getEnviromentName());
    }

    /**
     * Switching to SMS means the field still holds the password text, so it is saved to pwd before
     * the SMS value is restored, and the reverse when switching away. For example, typing "abc123"
     * on the password tab and then switching stores pwd as "abc123".
     */
    private void initEditPwd(Boolean isSmsMode) {
        if (isSmsMode) {
            viewModel.pwd.setValue(binding.edPwd.getText().toString());
        }else{
            viewModel.sms.setValue(binding.edPwd.getText().toString());
        }

        binding.edPwd.setHint(isSmsMode? R.string.login_sms: R.string.login_pwd);
        binding.tvSendSms.setVisibility(isSmsMode? View.VISIBLE: View.INVISIBLE);
        binding.edPwd.setText(isSmsMode?viewModel.sms.getValue():viewModel.pwd.getValue());
        binding.edPwd.setTransformationMethod(isSmsMode? null : PasswordTransformationMethod.getInstance());
        // SMS mode accepts digits in plain text; password mode masks the text.
        binding.edPwd.setInputType(isSmsMode ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The 6-character limit in SMS mode matches the watcher's length check of exactly 6;
        // passwords may have up to 20 characters.
        binding.edPwd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isSmsMode? 6: 20)});
        // Moves the cursor to the end of the restored text.
        binding.edPwd.setSelection(binding.edPwd.getText().toString().length());
    }
}
