/*
 * Maps each upload target to its bucket name string, which callers read through getValue.
 */
package com.dalrenex.base.upload;

public enum UploadSource {
    ASTRO_HOME_BUCKET("astro-home");
    String value;

    private UploadSource(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
