/*
 * Keeps the signed-in user's session and profile fields, plus a few app flags, in
 * SharedPreferences, with a static field caching each value in memory. Session and profile strings
 * share the "login" file. The avatar and message count sit in "headImg", onboarding flags in
 * "guide", and the alias error codes and the server environment in files of their own. Each string
 * getter returns its cache and reads the file only while the cache is empty. Passing CLEAR_FLAG to
 * a login-field save wipes the whole "login" file, and logout sends it to every profile save in
 * turn so that each cache is reset too.
 */
package com.telnetec.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.telnetec.tool.base.MRFApplication;
import com.telnetec.tool.constans.DomainUrl;
import com.telnetec.tool.network.RetrofitClient;

/**
 * 保存用户信息的工具
 * 使用SharedPreferences
 */
public class UserInfoUtil {

    /**
     * An empty string means the value is not loaded, so the matching getter reads the file. An
     * empty stored value is therefore looked up again on every call.
     */
    private static String authorization = "";
    private static String refreshToken = "";
    private static String userId = "";
    private static String phone = "";
    private static String realName = "";
    private static String nickName = "";
    private static String sex = "";
    private static String roleId = "";
    private static String headImg = "";
    /**
     * Zero doubles as "not loaded" for getMsgCount.
     */
    private static int msgCount = 0;
    private static String jiguangAliasErrorCode = "";
    /**
     * -1 means no environment has been saved, and refreshEnvironment then does nothing.
     */
    private static int environment = -1;

    /**
     * 极光Alias错误CODE缓存
     */
    public static void saveJiGuangAliasErrorCode(String jiguangAliasErrorCode){
        // Keeps a running log. Each new code is appended to the stored one with "---" between
        // them, so "E1" then "E2" gives "E1---E2". No method in this class shortens or empties it.
        if (TextUtils.isEmpty(getJiGuangAliasErrorCode())){
            UserInfoUtil.jiguangAliasErrorCode  = jiguangAliasErrorCode;
        }else {
            UserInfoUtil.jiguangAliasErrorCode = getJiGuangAliasErrorCode() + "---"+ jiguangAliasErrorCode;
        }

        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("jiguang", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_JIGUANGALIASERRORCODE, UserInfoUtil.jiguangAliasErrorCode);
        // commit writes before returning, so a getter called right afterwards sees the new value.
        editor.commit();
    }

    /**
     * 获取极光Alias错误CODE
     */
    public static String getJiGuangAliasErrorCode(){
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("jiguang", Context.MODE_MULTI_PROCESS);
        // Always rereads the file and overwrites the cache, so the cached field never short-cuts
        // this getter.
        jiguangAliasErrorCode = preferences.getString(KEY_JIGUANGALIASERRORCODE, "");
        return jiguangAliasErrorCode;
    }

    /**
     * 保存当前的环境
     */
    public static void saveCurrentEnviroment(int environment) {
        // No range check is made here. The value later indexes the DomainUrl arrays in
        // refreshEnvironment.
        UserInfoUtil.environment = environment;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("environment", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_ENVIRONMENT, UserInfoUtil.environment);
        editor.commit();
    }

    /**
     * 获取当前环境
     */
    public static int getCurrentEnviroment() {
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("environment", Context.MODE_MULTI_PROCESS);
        // Rereads the file on every call and returns -1 when nothing was ever saved.
        environment = preferences.getInt(KEY_ENVIRONMENT, -1);
        return environment;
    }

    /**
     * 刷新当前环境
     */
    public static void refreshEnvironment () {
        // The stored index picks the same slot from each DomainUrl array and hands it to
        // RetrofitClient. An index past an array's end throws ArrayIndexOutOfBoundsException. With
        // -1, RetrofitClient keeps whatever URLs it already had.
        int environment = getCurrentEnviroment();
        if (environment == -1) {
            return;
        }
        RetrofitClient.saveBaseUrl(DomainUrl.SERVICE_URLS[environment]);
        RetrofitClient.saveBaseWebUrl(DomainUrl.WEB_URLS[environment]);
        RetrofitClient.setEnviromentName(DomainUrl.enviromentNames[environment]);
        RetrofitClient.setBaseLoginUrl(DomainUrl.LOGIN_SERVICE_URLS[environment]);
        RetrofitClient.setBaseUploadUrl(DomainUrl.UPLOAD_SERVICE_URLS[environment]);
    }

    private static String KEY_ENVIRONMENT = "ENVIRONMENT";

    private static String KEY_JIGUANGALIASERRORCODE = "jiguangAliasErrorCode";


    // Authorization常量
    public static String KEY_AUTHORIZATION = "authorization";
    // 刷新token常量
    public static String KEY_REFRESH_TOEKN = "refresh_token";
    // userId常量
    public static String KEY_USER_ID = "id";
    // phone常量
    public static String KEY_PHONE = "phone";
    // realName常量
    public static String KEY_NAME = "name";
    // nickName常量
    public static String KEY_NICKNAME = "nickName";
    // sex常量
    public static String KEY_SEX = "sex";
    // roleId常量
    public static String KEY_ROLEID = "roleId";
    // headImg常量
    public static String KEY_ICON = "icon";
    // msgCount常量
    public static String KEY_MSG_COUNT = "msg";

    public static String KEY_ROLENAME ="roleName";
    /**是否展示私隐政策界面**/
    public static String KEY_ISSHOWPRIVATYGUIDE ="isShowPrivatyGuide";
    /**
     * Only mirrors the last value read or written. getIsShowPrivatyGuide ignores it and reads the
     * file.
     */
    private static boolean isShowPrivatyGuide = false;

    /**
     * 清除数据的常量
     */
    public static String CLEAR_FLAG = "LoginUtil";

    /**保存Authorization信息**/
    public static void saveAuthorization(String authorizationValue) {
        // Both the cache and the file hold the token with the "Bearer " prefix, so "abc" is kept
        // as "Bearer abc" and getAuthorization returns a ready header value. A null argument
        // becomes "Bearer null".
        authorization = "Bearer " + authorizationValue;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        if (isNeedClear(authorizationValue)) {
            // clear() empties the whole "login" file, which holds token, refresh token, user id,
            // phone, names, sex and role, but only this field's cache is reset. The file is
            // cleared first, so a getAuthorization on another thread cannot reload the old token.
            editor.clear().commit();
            authorization = "";
        } else {
            editor.putString(KEY_AUTHORIZATION, "Bearer " + authorizationValue);
            editor.commit();
        }
    }

    /**获取Authorization信息**/
    public static String getAuthorization() {
        // After logout the cache is "" and the key is gone from the file, so this returns "" and
        // isLogin reports false.
        if (TextUtils.isEmpty(authorization)){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
            authorization = preferences.getString(KEY_AUTHORIZATION, "");
        }
        return authorization;
    }

    /**保存RefreshToken信息**/
    public static void saveRefreshToken(String refreshToken) {
        // Follows saveAuthorization's clear-or-put shape without the prefix. CLEAR_FLAG empties
        // every login field on disk, but this method resets only the refresh-token cache, so the
        // other getters keep their cached values until their own save runs.
        UserInfoUtil.refreshToken = refreshToken;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        if (isNeedClear(refreshToken)) {
            UserInfoUtil.refreshToken = "";
            editor.clear().commit();
        } else {
            editor.putString(KEY_REFRESH_TOEKN, refreshToken);
            editor.commit();
        }
    }

    /**获取RefreshToken信息**/
    public static String getRefreshToken() {
        if (TextUtils.isEmpty(refreshToken)){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
            refreshToken = preferences.getString(KEY_REFRESH_TOEKN, "");
        }
        return refreshToken;
    }

    /**保存UserID信息**/
    public static void saveUserID(String userId) {
        // Same clear-or-put pattern. The remaining login-field saves repeat it for phone, real
        // name, nickname, sex and role.
        UserInfoUtil.userId = userId;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        if (isNeedClear(userId)) {
            UserInfoUtil.userId = "";
            editor.clear().commit();
        } else {
            editor.putString(KEY_USER_ID, userId);
            editor.commit();
        }
    }

    /**
     * Lazy load: the file is read only when the cached id is empty.
     */
    public static String getUserID() {
        if (TextUtils.isEmpty(userId)){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
            userId = preferences.getString(KEY_USER_ID, "");
        }
        return userId;
    }

    /**保存Phone信息**/
    public static void savePhone(String phone) {
        UserInfoUtil.phone = phone;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        if (isNeedClear(phone)) {
            UserInfoUtil.phone = "";
            editor.clear().commit();
        } else {
            editor.putString(KEY_PHONE, UserInfoUtil.phone);
            editor.commit();
        }
    }

    public static String getPhone() {
        if (TextUtils.isEmpty(phone)){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
            UserInfoUtil.phone = preferences.getString(KEY_PHONE, "");
        }
        return phone;
    }

    /**保存RealName信息**/
    public static void saveRealName(String realName) {
        UserInfoUtil.realName = realName;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        if (isNeedClear(realName)) {
            UserInfoUtil.realName = "";
            editor.clear().commit();
        } else {
            editor.putString(KEY_NAME, UserInfoUtil.realName);
            editor.commit();
        }
    }

    public static String getRealName() {
        if (TextUtils.isEmpty(realName)){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
            realName = preferences.getString(KEY_NAME, "");
        }
        return realName;
    }

    /**保存NickName信息**/
    public static void saveNickName(String nickName) {
        UserInfoUtil.nickName = nickName;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        if (isNeedClear(nickName)) {
            UserInfoUtil.nickName = "";
            editor.clear().commit();
        } else {
            editor.putString(KEY_NICKNAME, UserInfoUtil.nickName);
            editor.commit();
        }
    }

    public static String getNickName() {
        if (TextUtils.isEmpty(nickName)){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
            UserInfoUtil.nickName = preferences.getString(KEY_NICKNAME, "");
        }
        return nickName;
    }

    /**保存Sex信息**/
    public static void saveSex(String sex) {
        UserInfoUtil.sex = sex;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        if (isNeedClear(sex)) {
            UserInfoUtil.sex = "";
            editor.clear().commit();
        } else {
            editor.putString(KEY_SEX, UserInfoUtil.sex);
            editor.commit();
        }
    }

    public static String getSex() {
        if (TextUtils.isEmpty(sex)){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
            sex = preferences.getString(KEY_SEX, "");
        }
        return sex;
    }

    /**保存RoleID信息**/
    public static void saveRoleID(String roleId) {
        UserInfoUtil.roleId = roleId;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        if (isNeedClear(roleId)) {
            UserInfoUtil.roleId = "";
            editor.clear().commit();
        } else {
            editor.putString(KEY_ROLEID, UserInfoUtil.roleId);
            editor.commit();
        }
    }

    /**
     * Reads KEY_ROLEID, the key that saveRoleID writes.
     */
    public static String getRolerID() {
        if (TextUtils.isEmpty(roleId)){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("login", Context.MODE_MULTI_PROCESS);
            roleId = preferences.getString(KEY_ROLEID, "");
        }

        return roleId;
    }

    /**保存头像信息**/
    public static void saveHeadImg(String headImg) {
        // Kept in the "headImg" file, so clearing "login" leaves it alone. CLEAR_FLAG stores an
        // empty icon.
        UserInfoUtil.headImg = isNeedClear(headImg) ? "" : headImg;
        // The "headImg" file also holds the message count, so CLEAR_FLAG writes an empty icon
        // instead of clearing the file. getHeadImg then returns "" and keeps rereading the file.
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("headImg", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_ICON, UserInfoUtil.headImg);
        editor.commit();
    }

    public static String getHeadImg() {
        if (TextUtils.isEmpty(headImg)){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("headImg", Context.MODE_MULTI_PROCESS);
            headImg = preferences.getString(KEY_ICON, "");
        }
        return headImg;
    }

    /**保存消息条数**/
    public static void saveMsgCount(int msg) {
        // Stored next to the icon in "headImg". logout leaves this count untouched.
        UserInfoUtil.msgCount = msg;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("headImg", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(KEY_MSG_COUNT, UserInfoUtil.msgCount);
        editor.commit();
    }

    public static int getMsgCount() {
        // A real count of 0 cannot be told apart from "not loaded", so in that case every call
        // reads the file.
        if (msgCount == 0){
            SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("headImg", Context.MODE_MULTI_PROCESS);
            msgCount = preferences.getInt(KEY_MSG_COUNT, 0);
        }
        return msgCount;
    }

    public static String KEY_ISSHOWREMINDGUIDE ="isShowRemindGuide";
    private static boolean isShowRemindGuide = false;
    public static void saveIsShowRemindGuide(boolean isShow) {
        // Guide flags live in the "guide" file, which logout never touches, so they survive
        // sign-out. Each guide getter rereads the file and defaults to false.
        UserInfoUtil.isShowRemindGuide = isShow;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_ISSHOWREMINDGUIDE, UserInfoUtil.isShowRemindGuide);
        editor.commit();
    }

    public static boolean getIsShowRemindGuide() {
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        isShowRemindGuide = preferences.getBoolean(KEY_ISSHOWREMINDGUIDE, false);
        return isShowRemindGuide;
    }

    public static String KEY_ISSHOWCUSTOMERGUIDE ="isShowCustomerGuide";
    private static boolean isShowCustomerGuide = false;
    public static void saveIsShowCustomerGuide(boolean isShow) {
        UserInfoUtil.isShowCustomerGuide = isShow;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_ISSHOWCUSTOMERGUIDE, UserInfoUtil.isShowCustomerGuide);
        editor.commit();
    }

    public static boolean getIsShowCustomerGuide() {
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        isShowCustomerGuide = preferences.getBoolean(KEY_ISSHOWCUSTOMERGUIDE, false);
        return isShowCustomerGuide;
    }

    public static String KEY_ISSHOWEDITUSERGUIDE ="isShowEditUserGuide";
    private static boolean isShowEditUserGuide = false;
    public static void saveIsShowEditUserGuide(boolean isShow) {
        UserInfoUtil.isShowEditUserGuide = isShow;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_ISSHOWEDITUSERGUIDE, UserInfoUtil.isShowEditUserGuide);
        editor.commit();
    }

    public static boolean getIsShowEditUserGuide() {
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        isShowEditUserGuide = preferences.getBoolean(KEY_ISSHOWEDITUSERGUIDE, false);
        return isShowEditUserGuide;
    }

    public static String KEY_HISTORYCREATEFILE ="isHistoryCreateFile";
    private static boolean isHistoryCreateFile = false;
    public static void saveIsHistoryCreateFile(boolean isFirst) {
        // The isFirst argument is stored as is under KEY_HISTORYCREATEFILE.
        UserInfoUtil.isHistoryCreateFile = isFirst;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_HISTORYCREATEFILE, UserInfoUtil.isHistoryCreateFile);
        editor.commit();
    }

    public static boolean getIsHistoryCreateFile() {
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        isHistoryCreateFile = preferences.getBoolean(KEY_HISTORYCREATEFILE, false);
        return isHistoryCreateFile;
    }



    public static void saveIsShowPrivatyGuide(boolean isShow) {
        UserInfoUtil.isShowPrivatyGuide = isShow;
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_ISSHOWPRIVATYGUIDE, UserInfoUtil.isShowPrivatyGuide);
        editor.commit();
    }

    public static boolean getIsShowPrivatyGuide() {
        SharedPreferences preferences = MRFApplication.getInstance().getSharedPreferences("guide", Context.MODE_MULTI_PROCESS);
        isShowPrivatyGuide = preferences.getBoolean(KEY_ISSHOWPRIVATYGUIDE, false);
        return isShowPrivatyGuide;
    }



    /**
     *
     * @param value 加载出来的token或者退出的标记
     */
    private static boolean isNeedClear(String value) {
        // A null value gives false, so callers passing null take the put branch. The comparison is
        // exact and case-sensitive.
        if (value != null && value.equals(CLEAR_FLAG)) {
            return true;
        } else {
            return false;
        }
    }

    /** 是否已经登录 */
    public static boolean isLogin(Context context) {
        // The context is not used. The result depends only on the cached or stored token being
        // non-empty.
        return !TextUtils.isEmpty(getAuthorization());
    }

    /** 清除登录状态 */
    public static void logout(Context context) {
        // A null context makes logout return without clearing anything, although the context is
        // not otherwise used.
        if (context == null) {
            return;
        }
        // The first call clears the "login" file. Each later call clears it again, but it also
        // resets its own cache, which is why every field is passed CLEAR_FLAG. A field left out
        // would keep returning its old value from the cache. The message count and guide flags are
        // kept.
        saveAuthorization(CLEAR_FLAG);
        saveRefreshToken(CLEAR_FLAG);
        saveUserID(CLEAR_FLAG);
        saveRealName(CLEAR_FLAG);
        savePhone(CLEAR_FLAG);
        saveNickName(CLEAR_FLAG);
        saveSex(CLEAR_FLAG);
        saveRoleID(CLEAR_FLAG);
        saveHeadImg(CLEAR_FLAG);
    }

}
