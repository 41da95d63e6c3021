// Stand-in for the JPush SDK (cn.jpush.android, not served by any registry): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Push service stand-in: keeps the registration id, alias and opened notifications in memory and
 * sends nothing. init gives this process a registration id; until then getRegistrationID returns
 * "".
 */
public final class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean debugMode;
    private static String registrationId;
    private static String alias;
    private static final Map<String, Byte> openedNotifications = new LinkedHashMap<>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
        }
        log("init, registration id " + registrationId);
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId == null ? "" : registrationId;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        log("setAlias #" + sequence + ": " + alias);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        log("deleteAlias #" + sequence + ": " + alias);
        alias = null;
    }

    public static synchronized void reportNotificationOpened(Context context, String msgId, byte romType) {
        openedNotifications.put(msgId, romType);
        log("notification opened: " + msgId + " (rom type " + romType + ")");
    }

    /** The reported notification openings, message id to ROM type, in the order reported. */
    public static synchronized Map<String, Byte> getOpenedNotifications() {
        return new LinkedHashMap<>(openedNotifications);
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }
}
