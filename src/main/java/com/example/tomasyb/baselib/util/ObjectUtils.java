/*
 * Helper with a single emptiness check.
 */
package com.example.tomasyb.baselib.util;

import java.util.Collection;
import java.util.Map;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** False for null, an empty text, an empty collection or an empty map. */
    public static boolean isNotEmpty(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof CharSequence) {
            // A text of only spaces has a length above zero, so it counts as not empty.
            return ((CharSequence) obj).length() > 0;
        }
        if (obj instanceof Collection) {
            return !((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return !((Map<?, ?>) obj).isEmpty();
        }
        // Any other type, including an empty array or the number 0, counts as not empty.
        return true;
    }
}
