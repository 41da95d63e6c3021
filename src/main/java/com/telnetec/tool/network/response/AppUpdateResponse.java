package com.telnetec.tool.network.response;

/**
 * Update check result.
 */
public class AppUpdateResponse extends BaseApiResponse {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        /** "0" no prompt, "1" optional update, "2" forced update. */
        private String constraint;
        /** "1" opens the web download page, other non-empty values the app market. */
        private String downloadMode;
        private String newVersion;

        public String getConstraint() {
            return constraint;
        }

        public String getDownloadMode() {
            return downloadMode;
        }

        public String getNewVersion() {
            return newVersion;
        }
    }
}
