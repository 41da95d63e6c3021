/*
 * Tests SettingActivity's cache-size display, cache clearing and log-out. Both actions go through
 * a confirmation dialog, which tapAndAnswer opens and answers. Cache checks use files written
 * under the application's cache directory. The log-out check looks at the next started activity,
 * the login state, the push alias and the status report the server store receives.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.jpush.android.api.JPushInterface;

public class SettingActivityTest extends AppTestBase {

    /**
     * Writes that many zero bytes, so the file's length is exactly the given count.
     */
    private static void writeFile(File file, int bytes) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    /** Taps the bound view, then the confirm or cancel button of the dialog it opens. */
    private static void tapAndAnswer(SettingActivity setting, int viewId, boolean confirm) {
        setting.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(confirm ? R.id.tv_confirm : R.id.tv_cancel).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void clearCacheShowsNewSize() throws IOException {
        Context app = MRFApplication.getInstance();
        File sub = new File(app.getCacheDir(), "img");
        assertTrue(sub.mkdirs());
        // One file sits in a subdirectory, so the expected size shows the cache is summed
        // recursively: 2048 + 1024 = 3072 bytes, shown as 3.00K.
        writeFile(new File(sub, "a.jpg"), 2048);
        writeFile(new File(app.getCacheDir(), "b.tmp"), 1024);
        SettingActivity setting = launch(SettingActivity.class);
        TextView size = setting.findViewById(R.id.tv_cache_size);
        assertEquals("3.00K", size.getText().toString());

        // Cancel must leave both the shown size and the files untouched.
        tapAndAnswer(setting, R.id.cl_clear_cache, false);
        assertEquals("3.00K", size.getText().toString());
        assertTrue(new File(sub, "a.jpg").exists());

        tapAndAnswer(setting, R.id.cl_clear_cache, true);
        // After confirming, the empty cache is shown as 0M, and even the img subdirectory is gone
        // from the cache directory.
        assertEquals("0M", size.getText().toString());
        assertEquals(0, app.getCacheDir().listFiles().length);
    }

    @Test
    public void logOutTellsServerAndReturnsToLogin() {
        login();
        // An alias is set first so the test can see log-out remove it.
        JPushInterface.setAlias(MRFApplication.getInstance(), 0, UserInfoUtil.getUserID());
        SettingActivity setting = launch(SettingActivity.class);

        tapAndAnswer(setting, R.id.csb_exit, true);
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Only these two flags are masked out and compared, so other flags on the intent do not
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertFalse(UserInfoUtil.isLogin(setting));
        // Reads JPushInterface's static alias field by reflection; null means the alias set above
        // was removed.
        assertNull(ReflectionHelpers.getStaticField(JPushInterface.class, "alias"));
        // The status report reaches the store asynchronously, so it is polled under the store's
        // lock.
        waitFor(() -> {
            synchronized (store) {
                return store.jpushStatus != null;
            }
        });
        assertEquals(0, (int) store.jpushStatus);
        assertEquals(JPushInterface.getRegistrationID(setting), store.jpushRegistrationId);
    }
}
