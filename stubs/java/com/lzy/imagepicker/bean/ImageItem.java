// Stand-in for com.lzy.imagepicker (ImagePicker, not served by any registry): only the members this app calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One image from the device's media store.
 */
public class ImageItem implements Serializable {
    public String name;
    /** Local file path. */
    public String path;
    public long size;
    public String mimeType;
}
