/*
 * Lists the upload path prefixes. Each one ends in a slash so that a file name can be appended
 * directly.
 */
package com.dalrenex.base.upload;

public enum UploadSourcePackage {
    USER_HEAD("online/user/head/"),
    USER_FEEDBACK("online/user/feedback/");

    private String value;

    private UploadSourcePackage(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
