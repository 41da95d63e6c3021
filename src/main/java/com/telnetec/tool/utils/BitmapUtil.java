package com.telnetec.tool.utils;

import android.graphics.Bitmap;

/**
 * Turns the server's base64 image text (the login image code) into a Bitmap.
 */
public class BitmapUtil {

    /**
     * Decodes plain base64 image text, as the image-code endpoints send it. Returns null when the
     * text is not valid base64 or not an image.
     */
    public static Bitmap convertStringToIcon(String base64) {
        return Base64Util.base64ToBitmap(base64);
    }
}
