// Stand-in for com.just.agentweb (AgentWeb, not served by any registry): only the members this app calls.
package com.just.agentweb;

public interface JsAccessEntrace {
    /** Calls the page's global function method with the params as JS string arguments. */
    void quickCallJs(String method, String... params);
}
