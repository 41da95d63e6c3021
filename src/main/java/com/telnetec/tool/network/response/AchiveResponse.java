package com.telnetec.tool.network.response;

import java.util.List;

/**
 * Profile (archive) type dictionary.
 */
public class AchiveResponse extends BaseApiResponse {

    private List<Achive> data;

    public List<Achive> getData() {
        return data;
    }

    public static class Achive {
        private String label;
        /** Profile type code such as "MFT_KJ". */
        private String value;
        /** Client state: the customer already has this profile. */
        private boolean exit;
        /** Client state: selected in the list. */
        private boolean check;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isExit() {
            return exit;
        }

        public void setExit(boolean exit) {
            this.exit = exit;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
