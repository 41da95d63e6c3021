package com.telnetec.tool.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Keeps a list of strings (the search history) in the app's private files, one file per key,
 * written with Java serialisation.
 */
public class DataInfoCache {

    private static final String TAG = "DataInfoCache";

    /**
     * The list last saved under key. A key never saved, or a file that cannot be read, gives an
     * empty list, so callers can add to the result straight away.
     */
    public static ArrayList<String> loadListCache(Context context, String key) {
        File file = new File(context.getFilesDir(), key);
        ArrayList<String> list = new ArrayList<>();
        if (!file.exists()) {
            return list;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(context.openFileInput(key));
            Object saved = in.readObject();
            if (saved instanceof ArrayList) {
                for (Object item : (ArrayList<?>) saved) {
                    if (item instanceof String) {
                        list.add((String) item);
                    }
                }
            }
        } catch (IOException | ClassNotFoundException e) {
            Log.w(TAG, "cannot read " + key, e);
        } finally {
            close(in);
        }
        return list;
    }

    /**
     * Replaces what is saved under key with the list (null saves an empty list).
     */
    public static void saveListCache(Context context, ArrayList<String> list, String key) {
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(context.openFileOutput(key, Context.MODE_PRIVATE));
            out.writeObject(list != null ? list : new ArrayList<String>());
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + key, e);
        } finally {
            close(out);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
            // nothing left to do
        }
    }
}
