/*
 * Reports whether a string is null or has zero length, treating both alike.
 */
package com.bytedance.ttgame.framework.module.util;

public class StringUtil {

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
