/*
 * Converts objects to and from JSON with one static Gson instance.
 */
package com.prirevan.lib_net.api.module;

import com.google.gson.Gson;

public class JsonFormatUtils {

    private static final Gson GSON = new Gson();

    /**
     * null for an empty or malformed json.
     */
    public static <T> T jsonToBean(String json, Class<T> clazz) {
        // Gson parse errors become null; toString(null) gives "null", which parses back to null.
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toString(Object object) {
        return GSON.toJson(object);
    }
}
