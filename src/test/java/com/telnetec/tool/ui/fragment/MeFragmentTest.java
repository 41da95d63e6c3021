/*
 * Robolectric tests of the "me" tab in MainActivity. openMeTab logs in, switches to the tab and
 * returns the fragment's view. click and checkUpdate clear previously started activities before
 * tapping, so only the Intent caused by that tap is returned. The update tests change the store's
 * latest version and download mode to steer the update check. They then wait, because the result
 * comes back from the backend.
 */
package com.telnetec.tool.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.ui.activity.MainActivity;
import com.telnetec.tool.ui.activity.MainMessageListActivity;
import com.telnetec.tool.ui.activity.SettingActivity;
import com.telnetec.tool.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStore;

public class MeFragmentTest extends AppTestBase {
    private MainActivity main;

    /** Logs in, opens MainActivity and taps the third tab ("me"). */
    private View openMeTab() {
        main = openMain();
        // Tab indices start at 0, so 2 is the third tab.
        tapTab(main, 2);
        return fragmentView(main, MeFragment.class);
    }

    private Intent click(View page, int id) {
        // Without this, an Intent left over from an earlier tap could be returned.
        shadowOf(main).clearNextStartedActivities();
        page.findViewById(id).performClick();
        // Runs work that the click posted to the main looper before reading the started Intent.
        ShadowLooper.idleMainLooper();
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps "check for updates" and waits for the screen it opens. */
    private Intent checkUpdate(View page) {
        shadowOf(main).clearNextStartedActivities();
        page.findViewById(R.id.cl_goto_about).performClick();
        Intent[] next = new Intent[1];
        // A one-slot array lets the lambda keep the Intent it fetched. The loop waits because the
        // update check answers only after a backend request.
        waitFor(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void checkUpdateSaysLatestVersion() {
        View page = openMeTab();
        // No toast exists yet, so the toast awaited below can only come from this update check.
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf(main).clearNextStartedActivities();
        page.findViewById(R.id.cl_goto_about).performClick();
        waitFor(() -> "当前版本已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void checkUpdateOpensDownloadWhenNewer() {
        View page = openMeTab();
        synchronized (store) {
            // A version newer than the app's, with download mode "1", makes the check open the
            // server's download page in a browser.
            store.latestVersion = "1.1";
            store.downloadMode = "1";
        }
        Intent browser = checkUpdate(page);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server.url() + "/app/download", browser.getDataString());
        synchronized (store) {
            // Download mode "2" opens an app-market page instead.
            store.downloadMode = "2";
        }
        Intent market = checkUpdate(page);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.meifute.shdTool", market.getDataString());
        // When a newer version exists, no "latest version" toast is shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadDotFollowsServerCount() {
        View page = openMeTab();
        View dot = page.findViewById(R.id.view_red_icon);
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        synchronized (store) {
            for (BackendStore.Message message : store.messages) {
                message.read = true;
            }
        }
        // Leaving the tab and coming back makes the tab ask the backend for the unread count
        // again.
        tapTab(main, 0);
        tapTab(main, 2);
        waitFor(() -> dot.getVisibility() == View.INVISIBLE);
    }

    @Test
    public void opensMessages() {
        View page = openMeTab();
        Intent next = click(page, R.id.iv_msg);
        assertEquals(MainMessageListActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void opensSettings() {
        View page = openMeTab();
        Intent next = click(page, R.id.cl_goto_setting);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void opensAgreements() {
        View page = openMeTab();
        Intent user = click(page, R.id.cl_goto_agreement);
        assertEquals(WebActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("WEBVIEW_TYPE_USER_AGREEMENT", user.getStringExtra("type"));
        assertEquals("用户协议", user.getStringExtra("title"));
        // The default of true means assertFalse passes only if the extra was set to false.
        assertFalse(user.getBooleanExtra("showRightIcon", true));
        Intent privacy = click(page, R.id.cl_goto_privacy);
        assertEquals("WEBVIEW_TYPE_PRIVATE_AGREEMENT", privacy.getStringExtra("type"));
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        assertFalse(privacy.getBooleanExtra("showRightIcon", true));
    }
}
