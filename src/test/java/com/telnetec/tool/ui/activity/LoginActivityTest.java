/*
 * Robolectric tests for the login screen: the privacy dialogs on first run, the agreement links,
 * the agree box, the SMS code request and its countdown, phone checks, the image captcha panel,
 * SMS and password login, reported errors, and the environment label. open() marks the privacy
 * guide as seen, so no dialog covers the form. click() and type() run pending main-thread work
 * after each action. loginAndExpectMain() checks the whole outcome of a successful login: the
 * started activity, the stored token and user, the push alias, and the last tracking event.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.utils.UserInfoUtil;
import com.telnetec.tool.view.PasswordView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

public class LoginActivityTest extends AppTestBase {

    private LoginActivity login;

    private LoginActivity open() {
        // Without this flag the privacy dialog opens on launch, as the first tests show.
        UserInfoUtil.saveIsShowPrivatyGuide(true);
        login = launch(LoginActivity.class);
        return login;
    }

    private <T extends View> T view(int id) {
        return login.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void tickBox() {
        ((View) view(R.id.iv_agree_check).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String dialogText(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
    }

    private void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private String requestSms() {
        type(R.id.ed_phone, store.user.phone);
        click(R.id.tv_send_sms);
        waitForToast("验证码已发送");
        // Returns the code the store issued for this phone.
        return store.smsCodes.get(store.user.phone);
    }

    /** Opens the screen for a phone whose next SMS needs an image code, and asks for one. */
    private View openCaptchaPanel() {
        // Setting the phone's count to the store's no-captcha limit makes the next SMS request
        // require an image code.
        store.smsCount.put(store.user.phone, store.smsWithoutImgCode);
        open();
        type(R.id.ed_phone, store.user.phone);
        click(R.id.tv_send_sms);
        View panel = view(R.id.dialog_root);
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        return panel;
    }

    private void typeCaptcha(String code) {
        View captcha = view(R.id.change_login_password_view);
        for (char c : code.toCharArray()) {
            // Adds the digit's offset to KEYCODE_0, so '7' gives KEYCODE_7; only digits map
            // correctly.
            captcha.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + c - '0'));
        }
        ShadowLooper.idleMainLooper();
    }

    private void loginAndExpectMain(String loginType) throws Exception {
        tickBox();
        click(R.id.csb_login);
        waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Only these two flags are compared; both must be set so the main screen starts a fresh
        // task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The authorization value is "Bearer " plus the token, and the token must be one the store
        // issued.
        String token = UserInfoUtil.getAuthorization().substring("Bearer ".length());
        assertTrue(store.tokens.containsKey(token));
        assertEquals(store.user.id, UserInfoUtil.getUserID());
        assertEquals(store.user.phone, UserInfoUtil.getPhone());
        // Reads the push library's static alias field by reflection and expects the user id there.
        Field alias = JPushInterface.class.getDeclaredField("alias");
        alias.setAccessible(true);
        assertEquals(store.user.id, alias.get(null));
        assertEquals(JPushInterface.getRegistrationID(login), store.jpushRegistrationId);
        // Takes the last tracking event and strips backslashes so the escaped JSON can be matched
        // with plain quotes. Type "2" is SMS login and "1" is password login.
        String point = store.buryingPoints.get(store.buryingPoints.size() - 1).replace("\\", "");
        assertTrue(point, point.contains("\"loginType\":\"" + loginType + "\"") && point.contains("\"loginResult\":1"));
    }

    @Test
    public void acceptsPrivacyPolicyOnFirstRun() {
        login = launch(LoginActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        clickIn(privacy, R.id.tv_confirm);
        assertFalse(privacy.isShowing());
        assertTrue(UserInfoUtil.getIsShowPrivatyGuide());
        // The latest dialog is still the dismissed one, so the second launch opened no new dialog.
        login = launch(LoginActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refusingPrivacyPolicyTwiceLeaves() {
        login = launch(LoginActivity.class);
        Dialog first = ShadowDialog.getLatestDialog();
        clickIn(first, R.id.tv_cancel);
        // Cancel opens a second dialog asking for consent; confirming there returns to the first
        // dialog.
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(dialogText(second).startsWith("您需要同意本隐私政策"));
        clickIn(second, R.id.tv_confirm);
        assertTrue(first.isShowing());
        clickIn(first, R.id.tv_cancel);
        clickIn(second, R.id.tv_cancel);
        Dialog third = ShadowDialog.getLatestDialog();
        assertEquals("要不要再考虑一下？", dialogText(third));
        assertEquals("退出应用", ((TextView) third.findViewById(R.id.tv_cancel)).getText().toString());
        // The third dialog's cancel button exits the app. The guide flag stays false, so the
        // dialogs return next time.
        clickIn(third, R.id.tv_cancel);
        assertTrue(login.isFinishing());
        assertFalse(UserInfoUtil.getIsShowPrivatyGuide());
    }

    @Test
    public void opensUserAgreementAndPrivacyPolicy() {
        login = launch(LoginActivity.class);
        Spanned text = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Passing a null view works, so the spans do not read it.
        links[0].onClick(null);
        assertWeb("WEBVIEW_TYPE_USER_AGREEMENT", "用户协议");
        links[1].onClick(null);
        assertWeb("WEBVIEW_TYPE_PRIVATE_AGREEMENT", "隐私协议");
        click(R.id.tv_user_agreement);
        assertWeb("WEBVIEW_TYPE_USER_AGREEMENT", "用户协议");
        click(R.id.tv_privacy_policy);
        assertWeb("WEBVIEW_TYPE_PRIVATE_AGREEMENT", "隐私协议");
    }

    private void assertWeb(String type, String title) {
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(type, web.getStringExtra("type"));
        assertEquals(title, web.getStringExtra("title"));
        // A default of true means the assertion passes only if the extra is explicitly false.
        assertFalse(web.getBooleanExtra("showRightIcon", true));
    }

    @Test
    public void ticksAgreeBox() {
        open();
        ImageView box = view(R.id.iv_agree_check);
        assertFalse(login.viewModel.isCheck.getValue());
        tickBox();
        assertTrue(login.viewModel.isCheck.getValue());
        // The icon switches between the check and uncheck drawables along with the view model
        // flag.
        assertTrue(shadowOf(box.getDrawable()).getCreatedFromResId() == R.drawable.icon_circle_check);
        tickBox();
        assertFalse(login.viewModel.isCheck.getValue());
        assertTrue(shadowOf(box.getDrawable()).getCreatedFromResId() == R.drawable.icon_circle_uncheck);
    }

    @Test
    public void requestsSmsCode() {
        open();
        String code = requestSms();
        assertEquals(6, code.length());
        // The message id from the SMS response is kept for the login request.
        assertEquals(store.smsMsgIds.get(store.user.phone), login.viewModel.msgId.getValue());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView send = view(R.id.tv_send_sms);
        // One second into the 60-second countdown, the label reads 5x seconds and the button is
        // disabled.
        assertTrue(send.getText().toString(), send.getText().toString().matches("5\\d秒"));
        assertFalse(send.isEnabled());
        // Once the countdown ends, the label and the enabled state are restored.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void phoneMustBeValidToRequestSms() {
        open();
        click(R.id.tv_send_sms);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A seven-digit number fails the same check as an empty field.
        type(R.id.ed_phone, "1380013");
        // Time is advanced before the second click; the same 1100 ms pause comes before each
        // repeated click of a button in these tests.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        ShadowToast.reset();
        click(R.id.tv_send_sms);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No SMS request reached the store at all.
        assertTrue(store.smsCount.isEmpty());
    }

    @Test
    public void captchaRefreshesSendsSmsAndLogsIn() throws Exception {
        View panel = openCaptchaPanel();
        ImageView image = view(R.id.line_horizontal);
        // The drawable is kept so a reload can be detected by identity.
        Object shown = image.getDrawable();
        assertNotNull(shown);

        // Tapping the image asks for a new captcha.
        click(R.id.line_horizontal);
        waitFor(() -> image.getDrawable() != shown);
        // Once four digits are entered, the SMS is sent with no further click, and the image code
        // is used up.
        typeCaptcha(store.imgCodes.get(store.user.phone));
        waitForToast("验证码已发送");
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(6, store.smsCodes.get(store.user.phone).length());
        assertNull(store.imgCodes.get(store.user.phone));
        type(R.id.ed_pwd, store.smsCodes.get(store.user.phone));
        loginAndExpectMain("2");
    }

    @Test
    public void wrongCaptchaReloadsImageAndClosePanelHidesIt() {
        View panel = openCaptchaPanel();
        String issued = store.imgCodes.get(store.user.phone);
        // Either code is chosen so that it is sure to differ from the issued one.
        String wrong = issued.equals("0000") ? "1111" : "0000";
        ImageView image = view(R.id.line_horizontal);
        Object shown = image.getDrawable();

        typeCaptcha(wrong);
        waitForToast("图片验证码错误");
        waitFor(() -> image.getDrawable() != shown);
        assertFalse(store.smsCodes.containsKey(store.user.phone));

        // The phone field cannot take focus while the panel is open; closing the panel restores
        // it.
        assertFalse(view(R.id.ed_phone).isFocusable());
        click(R.id.dialog_close);
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(view(R.id.ed_phone).isFocusable());
    }

    @Test
    public void captchaViewSurvivesReattachAndRecreate() {
        UserInfoUtil.saveIsShowPrivatyGuide(true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
        View captcha = view(R.id.change_login_password_view);
        ViewGroup parent = (ViewGroup) captcha.getParent();
        parent.removeView(captcha);
        // Detaching and reattaching must leave the captcha view working: four digits still trigger
        // the send, which fails only on the short phone.
        parent.addView(captcha);
        type(R.id.ed_phone, "138");
        typeCaptcha("1234");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // After recreation, the restored view still holds "1234", and Enter reports it as
        // complete.
        login = controller.recreate().get();
        boolean[] complete = new boolean[1];
        PasswordView restored = view(R.id.change_login_password_view);
        restored.setPasswordListener(new PasswordView.PasswordListener() {
            public void passwordChange(String password, boolean isInputComplete) {
            }

            public void passwordComplete() {
            }

            public void keyEnterPress(String password, boolean isInputComplete) {
                complete[0] = isInputComplete && password.equals("1234");
            }
        });
        restored.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertTrue(complete[0]);
    }

    @Test
    public void logsInWithSmsCode() throws Exception {
        open();
        type(R.id.ed_pwd, requestSms());
        loginAndExpectMain("2");
        assertFalse(store.smsCodes.containsKey(store.user.phone));
    }

    @Test
    public void logsInWithPassword() throws Exception {
        open();
        // Child 0 of the tab layout holds the tabs, and tab 1 is password login.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(R.id.tl_1)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入密码", ((TextView) view(R.id.ed_pwd)).getHint().toString());
        assertEquals(View.INVISIBLE, view(R.id.tv_send_sms).getVisibility());
        EditorInfo keyboard = new EditorInfo();
        // onCreateInputConnection fills the EditorInfo with the field's input type, which must be
        // text password once masked.
        view(R.id.ed_pwd).onCreateInputConnection(keyboard);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                keyboard.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION));
        type(R.id.ed_phone, store.user.phone);
        type(R.id.ed_pwd, store.user.password);
        loginAndExpectMain("1");
    }

    @Test
    public void loginNeedsAgreementAndKnownPhone() {
        open();
        // This phone is not the store user's phone.
        type(R.id.ed_phone, "13900000000");
        type(R.id.ed_pwd, "123456");
        click(R.id.csb_login);
        // Without the agree box ticked, the request is never sent.
        assertEquals("请先阅读并同意《用户服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        tickBox();
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        click(R.id.csb_login);
        // The store refuses the unknown phone, so no token is issued and the screen stays open.
        waitForToast("该账号暂无使用权限");
        assertTrue(store.tokens.isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongSmsCodeOrPasswordIsReported() {
        open();
        String code = requestSms();
        // The code is chosen so that it is sure to differ from the issued one.
        type(R.id.ed_pwd, code.equals("000000") ? "111111" : "000000");
        tickBox();
        click(R.id.csb_login);
        waitForToast("验证码错误");
        // A failed login still logs an event, with result 0.
        waitFor(() -> !store.buryingPoints.isEmpty());
        String point = store.buryingPoints.get(store.buryingPoints.size() - 1).replace("\\", "");
        assertTrue(point, point.contains("\"loginType\":\"2\"") && point.contains("\"loginResult\":0"));

        ViewGroup tabs = (ViewGroup) ((ViewGroup) view(R.id.tl_1)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        type(R.id.ed_pwd, store.user.password + "x");
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        click(R.id.csb_login);
        waitForToast("密码错误");
        assertTrue(store.tokens.isEmpty());
        // The failed login leaves the app logged out.
        assertFalse(UserInfoUtil.isLogin(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void showsChosenEnvironmentOnResume() {
        UserInfoUtil.saveIsShowPrivatyGuide(true);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        login = controller.get();
        TextView domain = view(R.id.tv_change_domain);
        // The label is hidden but already holds the current environment's name.
        assertEquals(View.GONE, domain.getVisibility());
        assertEquals("Local环境", domain.getText().toString());

        controller.pause().stop();
        EnvironmentChangeActivity change = launch(EnvironmentChangeActivity.class);
        ViewGroup rows = change.findViewById(R.id.environment_list);
        // Row 0 is the test environment; it is picked while the login screen is stopped.
        rows.getChildAt(0).performClick();
        assertTrue(change.isFinishing());
        controller.restart().resume();
        ShadowLooper.idleMainLooper();
        // Resuming refreshes the label from RetrofitClient.
        assertEquals("测试环境", domain.getText().toString());
        assertEquals(RetrofitClient.getEnviromentName(), domain.getText().toString());
    }
}
