package com.telnetec.tool.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Decodes base64 image data handed over by the web pages.
 */
public class Base64Util {

    /**
     * Decodes a base64 image into a Bitmap. A web page's image usually comes from
     * canvas.toDataURL, so a leading "data:image/...;base64," is skipped. Returns null when the
     * text is not valid base64 or not an image.
     */
    public static Bitmap base64ToBitmap(String base64) {
        if (base64 == null) {
            return null;
        }
        String data = base64;
        int marker = data.indexOf(";base64,");
        if (data.startsWith("data:") && marker >= 0) {
            data = data.substring(marker + ";base64,".length());
        }
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
