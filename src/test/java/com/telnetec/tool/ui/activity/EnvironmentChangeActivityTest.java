/*
 * Tests the environment picker. Choosing a row stores its index, points RetrofitClient at the
 * matching service and web URLs, and closes the screen. The test then checks that a login request
 * reaches the store.
 */
package com.telnetec.tool.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telnetec.tool.AppTestBase;
import com.telnetec.tool.R;
import com.telnetec.tool.constans.DomainUrl;
import com.telnetec.tool.network.RetrofitClient;
import com.telnetec.tool.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class EnvironmentChangeActivityTest extends AppTestBase {

    @Test
    public void picksEnvironment() {
        // Start from the test environment; picking Local must bring requests back to the stand-in.
        UserInfoUtil.saveCurrentEnviroment(0);
        // The saved choice is applied before launch, so the picker starts from environment 0.
        UserInfoUtil.refreshEnvironment();
        EnvironmentChangeActivity change = launch(EnvironmentChangeActivity.class);
        ViewGroup rows = change.findViewById(R.id.environment_list);
        // The list has six rows, and the last one, index 5, is Local.
        assertEquals(6, rows.getChildCount());
        assertEquals("测试环境", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        ViewGroup local = (ViewGroup) rows.getChildAt(5);
        assertEquals("Local环境", ((TextView) local.findViewById(R.id.tv_name)).getText().toString());
        local.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(change.isFinishing());
        assertEquals(5, UserInfoUtil.getCurrentEnviroment());
        // The service and web base URLs come from the same index in the DomainUrl arrays.
        assertEquals(DomainUrl.SERVICE_URLS[5], RetrofitClient.getBaseUrl());
        assertEquals(DomainUrl.WEB_URLS[5], RetrofitClient.getBaseWebUrl());
        assertEquals("Local环境", RetrofitClient.getEnviromentName());
        // The login host was handed over too: a login request reaches the stand-in.
        assertTrue(store.tokens.isEmpty());
        login();
        assertFalse(store.tokens.isEmpty());
    }
}
