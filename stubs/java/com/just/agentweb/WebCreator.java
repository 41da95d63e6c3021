// Stand-in for com.just.agentweb (AgentWeb, not served by any registry): only the members this app calls.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
