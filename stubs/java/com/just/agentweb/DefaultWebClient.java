// Stand-in for com.just.agentweb (AgentWeb, not served by any registry): only the members this app calls.
package com.just.agentweb;

public final class DefaultWebClient {

    /** ASK: before a link opens another app, the user is asked in a dialog. */
    public enum OpenOtherPageWays {
        ASK
    }

    private DefaultWebClient() {
    }
}
