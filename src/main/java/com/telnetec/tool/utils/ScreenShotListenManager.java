/*
 * Reacts to media-store change notifications, which arrive on the main looper through mainHandler,
 * so the query, the filtering and onShot all run on the main thread. Each notification re-queries
 * only the table it came from and filters its newest row by path keyword and by add time against
 * startListenTime. shotPaths is shared by both observers, so a path reported by one is never
 * reported again by the other.
 */
package com.telnetec.tool.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Detects screenshots by watching the media store.
 *
 * startListen registers observers on the internal and external image tables. On each change the
 * newest image row is read; if its file path names a screenshot and it was added after listening
 * started, the listener's onShot(path) is called, once per path. Without permission to read the
 * images nothing is detected. stopListen removes the observers.
 */
public class ScreenShotListenManager {

    public interface OnScreenShotListener {
        void onShot(String imagePath);
    }

    /**
     * The keywords are compared as substrings of the lower-cased path, so a folder name such as
     * "Screenshots/" matches as well as the file name.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    };

    private static final String[] PROJECTION = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED
    };

    private final Context context;
    /**
     * Each observer is built with this handler, which is why onChange runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * stopListen does not clear this set, so a path already reported stays suppressed for the life
     * of the manager.
     */
    private final Set<String> shotPaths = new HashSet<>();
    private OnScreenShotListener listener;
    private long startListenTime;
    private MediaContentObserver internalObserver;
    private MediaContentObserver externalObserver;

    private ScreenShotListenManager(Context context) {
        this.context = context;
    }

    public static ScreenShotListenManager newInstance(Context context) {
        return new ScreenShotListenManager(context);
    }

    public void setListener(OnScreenShotListener listener) {
        this.listener = listener;
    }

    /**
     * Starts watching; a second call while already listening does nothing.
     */
    public void startListen() {
        // internalObserver serves as the listening flag; both observers are always set and cleared
        // together.
        if (internalObserver != null) {
            return;
        }
        // This is taken before registering, so any row that triggers a notification was added no
        // earlier than this moment.
        startListenTime = System.currentTimeMillis();
        ContentResolver resolver = context.getContentResolver();
        internalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        externalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // With notifyForDescendants true, changes to individual row URIs under the table also fire
        // the observer.
        resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, internalObserver);
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, externalObserver);
    }

    public void stopListen() {
        ContentResolver resolver = context.getContentResolver();
        if (internalObserver != null) {
            resolver.unregisterContentObserver(internalObserver);
            internalObserver = null;
        }
        if (externalObserver != null) {
            resolver.unregisterContentObserver(externalObserver);
            externalObserver = null;
        }
    }

    private void handleMediaContentChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            // Sorting by DATE_ADDED descending puts the newest image first; only that one row is
            // examined on each change.
            cursor = context.getContentResolver().query(contentUri, PROJECTION, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " DESC");
            // A null cursor or an empty table means there is nothing to check.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
            handleMediaRow(path, dateAdded);
        } catch (SecurityException e) {
            // No permission to read the images: screenshots cannot be seen.
        } finally {
            // The cursor is closed here even when the query throws SecurityException.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * dateAdded is in seconds, as the media store keeps it.
     */
    private void handleMediaRow(String path, long dateAdded) {
        // Milliseconds are turned into seconds by integer division. For example, startListenTime
        // 1700000000500 gives 1700000000, so a row added at 1699999999 is rejected while one added
        // at 1700000000 is accepted.
        if (path == null || dateAdded < startListenTime / 1000 || !isScreenShotPath(path)) {
            return;
        }
        // add returns false for a path already seen, because one screenshot can cause several
        // notifications.
        if (!shotPaths.add(path)) {
            return;
        }
        // The path is recorded even when no listener is set, so a listener set later will not hear
        // about it.
        if (listener != null) {
            listener.onShot(path);
        }
    }

    private static boolean isScreenShotPath(String path) {
        // Locale.ROOT keeps lower-casing independent of the device language; the Chinese keyword
        // is unaffected by it.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An inner class, so it can reach mainHandler and handleMediaContentChange.
     */
    private class MediaContentObserver extends ContentObserver {

        private final Uri contentUri;

        MediaContentObserver(Uri contentUri) {
            super(mainHandler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // The table URI stored at construction is queried, not the URI of the row that
            // changed.
            handleMediaContentChange(contentUri);
        }
    }
}
