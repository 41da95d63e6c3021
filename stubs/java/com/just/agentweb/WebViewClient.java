// Stand-in for com.just.agentweb (AgentWeb, not served by any registry): only the members this app calls.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * android.webkit.WebViewClient that keeps http(s) pages in the WebView and handles links with
 * other schemes as AgentWeb's builder configured (ask before opening another app, or block).
 */
public class WebViewClient extends android.webkit.WebViewClient {

    /** Set by AgentWeb when the WebView is created. */
    Activity mActivity;
    DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays;
    boolean mInterceptUnknownUrl;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return false;
        }
        if (mOpenOtherPageWays == DefaultWebClient.OpenOtherPageWays.ASK && mActivity != null) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("是否打开其他应用？")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            } catch (ActivityNotFoundException e) {
                                // No app handles this link; nothing is opened.
                            }
                        }
                    })
                    .show();
            return true;
        }
        return mInterceptUnknownUrl;
    }
}
