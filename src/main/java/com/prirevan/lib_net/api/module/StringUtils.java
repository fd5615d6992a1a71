/*
 * True for null or a zero-length sequence; whitespace counts as content.
 */
package com.prirevan.lib_net.api.module;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
