/*
 * Names every analytics action as a string constant and wraps one event's parameters with its
 * action in UploadData. The private constructor means the class is used only for its constants and
 * nested type. A caller builds a HashMap of details, pairs it with one of these constants, and the
 * serializer reads the record through its getters.
 */
package com.telnetec.tool.manager;

import java.util.HashMap;

/**
 * Analytics actions reported through BaseActivity.uploadJsonData, and the record sent for each.
 */
public final class UploadManager {

    /**
     * The string value, not the constant's name, is what goes into the record, so renaming a
     * constant is harmless but editing a value changes what is reported; the "achive" spelling is
     * part of the values.
     */
    public static final String TARGET_UPLOAD_SCREEN_CAPTURE = "screen_capture";
    public static final String TARGET_UPLOAD_LOGIN = "login";
    public static final String TARGET_UPLOAD_ACHIVE_NEW = "achive_new";
    public static final String TARGET_UPLOAD_ACHIVE_EXPORT = "achive_export";
    public static final String TARGET_UPLOAD_CUSTOMER_LABEL = "customer_label";
    public static final String TARGET_UPLOAD_CUSTOMER_REMIND = "customer_remind";
    public static final String TARGET_UPLOAD_CUSTOMER_CARGO = "customer_cargo";
    public static final String TARGET_UPLOAD_CUSTOMER_ADD_ACHIVE = "customer_add_achive";
    public static final String TARGET_UPLOAD_CUSTOMER_INFO = "customer_info";
    public static final String TARGET_UPLOAD_CUSTOMER_ACHIVE_JQ = "customer_achive_jq";
    public static final String TARGET_UPLOAD_CUSTOMER_ACHIVE_GX = "customer_achive_gx";
    public static final String TARGET_UPLOAD_CUSTOMER_ACHIVE_HZJ = "customer_achive_hzj";
    public static final String TARGET_UPLOAD_CUSTOMER_ACHIVE_SZY = "customer_achive_szy";
    /**
     * The remind_ and *_remind_* values are separate actions for adding, opening, editing from
     * home or from settings, notifying and saving reminders.
     */
    public static final String TARGET_UPLOAD_REMIND_ADD = "remind_add";
    public static final String TARGET_UPLOAD_OPEN_EDIT_REMIND = "open_edit_remind";
    public static final String TARGET_UPLOAD_REMIND_NOTIFY = "remind_notify";
    public static final String TARGET_UPLOAD_HOME_REMIND_EDIT = "home_remind_edit";
    public static final String TARGET_UPLOAD_SETTING_REMIND_EDIT = "setting_remind_edit";
    public static final String TARGET_UPLOAD_REMIND_OPEN = "remind_open";
    public static final String TARGET_UPLOAD_REMIND_SAVE = "remind_save";
    public static final String TARGET_UPLOAD_ADD_REMIND_SAVE = "add_remind_save";
    public static final String TARGET_UPLOAD_CARGO_ADD = "cargo_add";
    public static final String TARGET_UPLOAD_LABEL_SAVE = "label_save";
    public static final String TARGET_UPLOAD_SEARCH_OPEN = "search_open";
    public static final String TARGET_UPLOAD_SEARCH_KEY = "search_key";
    public static final String TARGET_UPLOAD_SEARCH_HIS_KEY = "search_his_key";
    public static final String TARGET_UPLOAD_OPEN_NOTIFY = "open_notify";

    /**
     * Private, so no instance can be made.
     */
    private UploadManager() {
    }

    /**
     * One event record. fastjson writes it through the getters as {"action": ..., "map": {...}}.
     */
    public static class UploadData {
        /**
         * Raw and not copied: the record holds the caller's own map, so changes made to it before
         * serialization appear in the upload.
         */
        private final HashMap map;
        private final String action;

        /**
         * Neither argument is checked, so a null map or action is kept as null.
         */
        public UploadData(HashMap map, String action) {
            this.map = map;
            this.action = action;
        }

        /**
         * Removing or renaming either getter changes or drops the matching JSON key, because the
         * fields themselves are private.
         */
        public HashMap getMap() {
            return map;
        }

        public String getAction() {
            return action;
        }
    }
}
