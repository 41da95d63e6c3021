/*
 * Holds the crash settings in package-private fields, so only code in this package reads them. A
 * Builder fills one fresh instance through chained setters, and apply hands that instance to
 * CustomActivityOnCrash, replacing the config it held.
 */
package com.telnetec.mvvmsmart.crash;

import android.app.Activity;

/**
 * Settings for CustomActivityOnCrash, made with Builder.create()...apply().
 */
public class CaocConfig {

    int backgroundMode;
    boolean enabled = true;
    boolean showErrorDetails = true;
    boolean showRestartButton = true;
    /**
     * In milliseconds, so 3000 is three seconds.
     */
    int minTimeBetweenCrashesMs = 3000;
    boolean trackActivities = false;
    /**
     * 0 until errorDrawable is called; restartActivityClass and eventListener likewise stay null
     * until set.
     */
    int errorDrawable;
    Class<? extends Activity> restartActivityClass;
    CustomActivityOnCrash.EventListener eventListener;

    public static class Builder {

        /**
         * Each builder owns one config, and apply passes this same object rather than a copy. A
         * setter called on the builder after apply still changes the settings in use, and a second
         * apply stores the same object again.
         */
        private final CaocConfig config = new CaocConfig();

        /**
         * Starts from the defaults, not from the settings applied last.
         */
        public static Builder create() {
            // A new builder holds a new CaocConfig, so settings from an earlier builder do not
            // carry over.
            return new Builder();
        }

        public Builder backgroundMode(int backgroundMode) {
            config.backgroundMode = backgroundMode;
            return this;
        }

        public Builder enabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public Builder showErrorDetails(boolean showErrorDetails) {
            config.showErrorDetails = showErrorDetails;
            return this;
        }

        public Builder showRestartButton(boolean showRestartButton) {
            config.showRestartButton = showRestartButton;
            return this;
        }

        public Builder trackActivities(boolean trackActivities) {
            config.trackActivities = trackActivities;
            return this;
        }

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

        /**
         * Settings take effect only here. A builder that is never applied changes nothing.
         */
        public void apply() {
            CustomActivityOnCrash.setConfig(config);
        }
    }
}
