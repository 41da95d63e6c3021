// Stand-in for com.just.agentweb (AgentWeb, not served by any registry): only the members this app calls.
package com.just.agentweb;

public interface JsInterfaceHolder {
    /** Exposes the object's @JavascriptInterface methods to page script as window.<name>. */
    JsInterfaceHolder addJavaObject(String name, Object object);
}
