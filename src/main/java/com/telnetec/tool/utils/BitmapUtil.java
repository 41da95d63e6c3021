package com.telnetec.tool.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns the server's base64 image text (the login image code) into a Bitmap.
 */
public class BitmapUtil {

    /**
     * Decodes plain base64 image text, as the image-code endpoints send it. Returns null when the
     * text is not valid base64 or not an image.
     */
    public static Bitmap convertStringToIcon(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
