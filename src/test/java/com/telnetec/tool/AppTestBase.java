package com.telnetec.tool;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.telnetec.tool.aop.SingleClickAspect;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.constans.DomainUrl;
import com.telnetec.tool.network.model.LoginModel;
import com.telnetec.tool.network.response.LoginResponse;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.utils.UserInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.BackendStore;

/**
 * Runs each test against a fresh stand-in backend on 127.0.0.1, with the Local environment
 * (index 5 of DomainUrl) pointed at it and selected, as EnvironmentChangeActivity would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;
    protected BackendStore store;

    @Before
    public void startBackend() throws ReflectiveOperationException {
        server = BackendServer.start();
        store = server.store;
        DomainUrl.SERVICE_URLS[5] = server.url();
        DomainUrl.LOGIN_SERVICE_URLS[5] = server.url();
        DomainUrl.UPLOAD_SERVICE_URLS[5] = server.url();
        DomainUrl.WEB_URLS[5] = server.url();
        // The app's statics outlive one test's Application: start each test logged out.
        UserInfoUtil.logout(MRFApplication.getInstance());
        MRFApplication.setShowUpdateOnce(false);
        MRFApplication.setShowNotifyOnce(false);
        // The click aspect outlives one test, while the fake clock starts again in each.
        Field clicks = SingleClickAspect.class.getDeclaredField("mLastClickTimes");
        clicks.setAccessible(true);
        ((Map<?, ?>) clicks.get(SingleClickAspect.aspectOf())).clear();
        UserInfoUtil.saveCurrentEnviroment(5);
        UserInfoUtil.refreshEnvironment();
    }

    /** Clicks after the @SingleClick window of the previous click has passed. */
    protected static void tap(View view) {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Logs in by password through the app's own model and saves the session as LoginActivity does. */
    protected void login() {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", store.user.phone);
        params.put("password", store.user.password);
        LoginResponse.Data data = new LoginModel().loginByPwd(params).blockingFirst().getData();
        UserInfoUtil.saveAuthorization(data.getAuthorization());
        UserInfoUtil.saveRefreshToken(data.getRefreshToken());
        UserInfoUtil.savePhone(data.getMalluser().getPhone());
        UserInfoUtil.saveUserID(data.getMalluser().getId());
        UserInfoUtil.saveHeadImg(data.getMalluser().getIcon());
        UserInfoUtil.saveRoleID(data.getMalluser().getRoleId());
        UserInfoUtil.saveRealName(data.getMalluser().getName());
    }

    /** Whether an analytics upload the server received contains the text (e.g. an action). */
    protected boolean uploaded(String text) {
        synchronized (store) {
            for (String point : store.buryingPoints) {
                if (point.contains(text)) {
                    return true;
                }
            }
            return false;
        }
    }

    protected <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent());
    }

    protected <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        intent.setClass(MRFApplication.getInstance(), activityClass);
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Logged in with files created and the home guide already seen. */
    protected MainActivity openMain() {
        login();
        UserInfoUtil.saveIsHistoryCreateFile(true);
        UserInfoUtil.saveIsShowRemindGuide(true);
        return launch(MainActivity.class);
    }

    /** Taps the tab at index i of MainActivity's tab bar. */
    protected static void tapTab(MainActivity main, int i) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl)).getChildAt(0);
        tabs.getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The view of MainActivity's fragment of the given type. */
    protected static View fragmentView(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the main looper until the condition holds: requests answer on other threads. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not met in 10 s");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
