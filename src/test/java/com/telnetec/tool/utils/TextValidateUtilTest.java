package com.telnetec.tool.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextValidateUtilTest {

    @Test
    public void passwordRulesToastTheReason() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(TextValidateUtil.validatePassword("abc12", app));
        assertEquals("密码为8~16字符", ShadowToast.getTextOfLatestToast());
        assertFalse(TextValidateUtil.validatePassword("abcdefgh", app));
        assertEquals("密码为6~16字符，包含字母、数字或特殊字符", ShadowToast.getTextOfLatestToast());
        assertTrue(TextValidateUtil.validatePassword("abcd1234", app));
    }

    @Test
    public void mobileNeedsElevenCharacters() {
        assertFalse(TextValidateUtil.checkMobile("1380013800"));
        assertTrue(TextValidateUtil.checkMobile("13800138000"));
    }
}
