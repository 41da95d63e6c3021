package com.telnetec.mvvmsmart.crash;

import android.app.Activity;

/**
 * Settings for CustomActivityOnCrash, made with Builder.create()...apply().
 */
public class CaocConfig {

    /** A crash while no screen is in front only closes the app. */
    public static final int BACKGROUND_MODE_SILENT = 0;

    int backgroundMode = BACKGROUND_MODE_SILENT;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    int minTimeBetweenCrashesMs = 3000;
    // Settings for an error screen. This library shows none (a crash goes straight to the restart
    // activity), so they are only kept.
    boolean trackActivities = false;
    int errorDrawable;
    Class<? extends Activity> restartActivityClass;
    CustomActivityOnCrash.EventListener eventListener;

    public static class Builder {

        private final CaocConfig config = new CaocConfig();

        /**
         * Starts from the defaults, not from the settings applied last.
         */
        public static Builder create() {
            return new Builder();
        }

        /**
         * BACKGROUND_MODE_SILENT (0): a crash while no screen is started closes the app without a
         * restart. Any other value restarts in that case too.
         */
        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        /**
         * false leaves the uncaught-exception handler as it is (and removes this one if an
         * earlier apply installed it).
         */
        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        /**
         * Puts the stack trace into the restart intent as CustomActivityOnCrash.EXTRA_STACK_TRACE.
         */
        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        /**
         * false closes the app after a crash instead of starting the restart activity.
         */
        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

        /**
         * A crash within this time of the previous one closes the app instead of restarting it,
         * so a screen that crashes at start does not loop.
         */
        public Builder minTimeBetweenCrashesMs(int minTimeBetweenCrashesMs) {
            config.minTimeBetweenCrashesMs = minTimeBetweenCrashesMs;
            return this;
        }

        public Builder errorDrawable(int errorDrawable) {
            config.errorDrawable = errorDrawable;
            return this;
        }

        public Builder restartActivity(Class<? extends Activity> restartActivityClass) {
            config.restartActivityClass = restartActivityClass;
            return this;
        }

        public Builder eventListener(CustomActivityOnCrash.EventListener eventListener) {
            config.eventListener = eventListener;
            return this;
        }

        public void apply() {
            CustomActivityOnCrash.setConfig(config);
        }
    }
}
