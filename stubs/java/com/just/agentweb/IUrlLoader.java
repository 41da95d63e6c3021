// Stand-in for com.just.agentweb (AgentWeb, not served by any registry): only the members this app calls.
package com.just.agentweb;

import java.util.Map;

public interface IUrlLoader {
    /** Loads url in the WebView, sending the extra HTTP headers. */
    void loadUrl(String url, Map<String, String> headers);
}
