/*
 * Robolectric tests drive MainActivity against the fake backend that AppTestBase exposes as store
 * and server, checking which tab opens after the splash screen and how the update prompt behaves.
 * Each test sets store fields such as latestVersion, minVersion, downloadMode or a per-path HTTP
 * status before launching, because the activity fetches them over HTTP on start and resume.
 * throughSplash runs the real launch chain from SplashActivity. updateDialog pumps the main looper
 * and finds a showing dialog whose content equals the update hint, so tests poll it with waitFor
 * until the asynchronous version check has answered.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivityTest extends AppTestBase {
    /**
     * Package that the forced-update test registers as an app-market handler; the market Intent
     * must be addressed to it.
     */
    private static final String MARKET = "com.tencent.android.qqdownloader";

    @Test
    public void splashOpensHomeTabOnlyForUsersWhoHaveCreatedFiles() {
        login();
        MainActivity main = throughSplash();
        assertTrue(UserInfoUtil.getIsHistoryCreateFile());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.tl)).getCurrentTab());

        // The backend answers on another thread, so store is changed only under its lock; with no
        // customers the created-file flag turns false and the splash opens tab 1 instead of tab 0.
        synchronized (store) {
            store.customers.clear();
        }
        main = throughSplash();
        assertFalse(UserInfoUtil.getIsHistoryCreateFile());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp)).getCurrentItem());
        assertEquals(1, ((CommonTabLayout) main.findViewById(R.id.tl)).getCurrentTab());
    }

    @Test
    public void tabTapsSwitchPagesAndCheckForUpdate() {
        MainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.vp);
        tapTab(main, 1);
        assertEquals(1, pager.getCurrentItem());
        // No prompt yet, because store.latestVersion is raised only before the next tap.
        assertNull(updateDialog());

        store.latestVersion = "1.1";
        tapTab(main, 2);
        assertEquals(2, pager.getCurrentItem());
        // The version check is an HTTP round trip, so the test polls until the prompt appears.
        waitFor(() -> updateDialog() != null);
        updateDialog().findViewById(R.id.tv_cancel).performClick();
        assertNull(updateDialog());

        tapTab(main, 0);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, ((CommonTabLayout) main.findViewById(R.id.tl)).getCurrentTab());
        // Moving the clock on by one second shows that returning to tab 0 after cancelling does
        // not bring the prompt back.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(updateDialog());
    }

    @Test
    public void optionalUpdateOnResumeOpensDownloadPage() {
        store.latestVersion = "1.1";
        MainActivity main = openMain();
        waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Runs the work the click posted before the started activity is read.
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // An optional update opens the backend's /app/download page in the browser.
        assertEquals(server.url() + "/app/download", browser.getDataString());
        assertNull(updateDialog());
    }

    @Test
    public void forcedUpdateBlocksBackAndOpensAppMarket() {
        store.latestVersion = "1.1";
        store.minVersion = "1.1";
        store.downloadMode = "2";
        // The user state is set up by hand and the controller is kept so the activity can later be
        // paused and resumed.
        login();
        UserInfoUtil.saveIsHistoryCreateFile(true);
        UserInfoUtil.saveIsShowRemindGuide(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("现在升级", ((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // A full back press, down then up, must leave the forced prompt on screen.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());

        // No app market installed: the market's web page opens in the browser.
        dialog.findViewById(R.id.tv_confirm).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.meifute.shdTool", web.getDataString());

        // Coming back asks again; with the market installed it opens there.
        Intent query = new Intent(Intent.ACTION_MAIN).addCategory("android.intent.category.APP_MARKET");
        // Registers a handler for the app-market category query, so the package manager resolves
        // it to MARKET and the activity uses the market link.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = MARKET;
        info.activityInfo.name = MARKET + ".Main";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(query, info);
        // Resuming runs the version check again, which shows a new prompt.
        controller.pause().resume();
        waitFor(() -> updateDialog() != null);
        updateDialog().findViewById(R.id.tv_confirm).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.meifute.shdTool", market.getDataString());
        assertEquals(MARKET, market.getPackage());
    }

    @Test
    public void http418FromAnyRequestForcesUpdate() {
        synchronized (store) {
            // A 418 on this one endpoint is enough to raise the forced prompt, even though the
            // store's version fields are left unchanged.
            store.httpStatus.put("/shd/v1/app/tool/user/reminders", 418);
        }
        MainActivity main = openMain();
        waitFor(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("现在升级", ((TextView) dialog.findViewById(R.id.tv_confirm)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        dialog.findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(server.url() + "/app/download", browser.getDataString());
    }

    /**
     * Lets the splash delay pass, waits until the splash finishes, then opens MainActivity with
     * the exact Intent the splash started, so the tab choice comes from the splash.
     */
    private MainActivity throughSplash() {
        SplashActivity splash = launch(SplashActivity.class);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        waitFor(splash::isFinishing);
        return launch(MainActivity.class, shadowOf(splash).getNextStartedActivity());
    }

    /** The update prompt on screen, or null. */
    private static Dialog updateDialog() {
        ShadowLooper.idleMainLooper();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Shown dialogs include ones already dismissed, so the loop walks from the newest and
        // keeps only a dialog that is still showing with the hint text.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            TextView content = d.findViewById(R.id.tv_content);
            if (d.isShowing() && content != null
                    && content.getText().toString().equals(d.getContext().getString(R.string.hint_app_update_text))) {
                return d;
            }
        }
        return null;
    }
}
