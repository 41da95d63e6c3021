/*
 * Opens a given app's detail page in one specific app-store client when that client is installed,
 * and otherwise opens the store's web page in the default browser. getInstallAppMarkets decides
 * which path openApplicationMarket takes. openLinkBySystem is the shared fallback, used both when
 * the store is missing and when launching it throws.
 */
package com.telnetec.tool.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 应用宝的打开
 */
public class YingYongbaoUtil {
    /**
     * The package name is placed unencoded into both the market URI and the web URL.
     */
    public static void openApplicationMarket(String packageName,Context mContext){
        boolean isInstallTencentApp = getInstallAppMarkets(mContext);
        if (isInstallTencentApp) {
            try {
                String str = "market://details?id=" + packageName;
                Intent localIntent = new Intent(Intent.ACTION_VIEW);
                localIntent.setData(Uri.parse(str));
                // setPackage limits the view intent to the store's own package, so other installed
                // stores that also handle market links are never chosen.
                localIntent.setPackage("com.tencent.android.qqdownloader");
                mContext.startActivity(localIntent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(mContext, "打开应用商店失败", Toast.LENGTH_SHORT).show();
                String url = "https://sj.qq.com/myapp/detail.htm?apkName=" + packageName;
                openLinkBySystem(url,mContext);
            }
        } else {
            //跳转到应用宝网页
            String url = "https://sj.qq.com/myapp/detail.htm?apkName=" + packageName;
            openLinkBySystem(url,mContext);
        }
    }




    /**
     * 使用系统的浏览器打开链接
     *
     * @param Url 链接
     */
    private static void openLinkBySystem(String Url,Context mContext) {
        // There is no catch, so if nothing can open the URL, startActivity throws
        // ActivityNotFoundException to the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Url));
        mContext.startActivity(intent);
    }
    /**
     * Queries activities that declare the MAIN action with the APP_MARKET category. Returns true
     * only if the target store package is among them, and false for a null context or no results.
     */
    private static boolean getInstallAppMarkets(Context context) {
        List<String> stringList = new ArrayList<>();

        if (context == null) {
            return false;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MAIN");// 用来筛选应用商店用来打开开发者详情页的activity
        intent.addCategory("android.intent.category.APP_MARKET");
        PackageManager mPackageManager = context.getPackageManager();
        //获取手机里面安装了的能响应上面的intent的应用列表
        @SuppressLint("WrongConstant")
        List<ResolveInfo> mResolveInfos = mPackageManager.queryIntentActivities(intent, 0);
        if (mResolveInfos == null || mResolveInfos.size() == 0) {
            return false;
        }
        //每个appPackageName对应的一个手机上的应用商店
        for (int i = 0, size = mResolveInfos.size(); i < size; i++) {
            // An entry whose package name cannot be read stays "" and is skipped.
            String appPackageName = "";
            try {
                appPackageName = mResolveInfos.get(i).activityInfo.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(appPackageName)) {
                stringList.add(appPackageName);
            }
        }
        return stringList.contains("com.tencent.android.qqdownloader");
    }

}
