package com.telnetec.mvvmsmart.crash;

/**
 * Holds the crash settings applied by CaocConfig. The app applies them with enabled(false), so no
 * crash handler is installed and a crash takes the default path.
 */
public final class CustomActivityOnCrash {

    private static CaocConfig sConfig = new CaocConfig();

    /**
     * Callbacks around a crash: before the restart screen starts, when it has started, and when
     * the crash closes the app instead.
     */
    public interface EventListener {
        void onLaunchErrorActivity();

        void onRestartAppFromErrorActivity();

        void onCloseAppFromErrorActivity();
    }

    private CustomActivityOnCrash() {
    }

    static synchronized void setConfig(CaocConfig config) {
        sConfig = config;
    }
}
