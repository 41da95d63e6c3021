// Stand-in for the JPush SDK (cn.jpush.android, not served by any registry): only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

/**
 * Push service stand-in: keeps the registration id and alias in memory and sends nothing. init
 * gives this process a registration id; until then getRegistrationID returns "".
 */
public final class JPushInterface {

    private static final String TAG = "JPushInterface";

    private static boolean debugMode;
    private static String registrationId;
    private static String alias;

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

    public static void reportNotificationOpened(Context context, String msgId, byte romType) {
        log("notification opened: " + msgId + " (rom type " + romType + ")");
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }
}
