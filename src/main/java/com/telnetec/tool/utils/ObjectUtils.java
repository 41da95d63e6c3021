package com.telnetec.tool.utils;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness test for any object.
 */
public class ObjectUtils {

    /**
     * True for null, an empty CharSequence, Collection or Map. Any other object is not empty.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        return false;
    }
}
