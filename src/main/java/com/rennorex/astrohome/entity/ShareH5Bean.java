/*
 * Holds two public string fields with no logic; both start null.
 */
package com.rennorex.astrohome.entity;

/**
 * H5 分享/保存时传来的图片（base64）
 */
public class ShareH5Bean {
    public String shareImage;
    public String saveImage;
}
