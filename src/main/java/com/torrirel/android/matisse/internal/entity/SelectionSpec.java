/*
 * Holds the options for the current pick in one shared, mutable instance that screens read through
 * getInstance. getCleanInstance swaps in a fresh instance with default values, and anyone still
 * holding the previous reference keeps seeing the old settings.
 */
package com.torrirel.android.matisse.internal.entity;

import com.torrirel.android.matisse.CropType;
import com.torrirel.android.matisse.MimeType;
import com.torrirel.android.matisse.engine.ImageEngine;
import com.torrirel.android.matisse.engine.impl.GlideEngine;
import com.torrirel.android.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/** 当前这次选择的设置，由 SelectionCreator 写入，相册与拍照界面读取 */
public final class SelectionSpec {
    private static SelectionSpec sInstance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet = EnumSet.noneOf(MimeType.class);
    /** 为 true 时图片和视频不能同时选 */
    public boolean mediaTypeExclusive = true;
    public boolean countable;
    public boolean capture;
    public int maxSelectable = 1;
    public List<Filter> filters = new ArrayList<>();
    public int gridExpectedSize;
    /**
     * -1 is ActivityInfo's unspecified value, so by default the picker screen follows the system
     * orientation.
     */
    public int orientation = -1;
    public float thumbnailScale = 0.5f;
    public ImageEngine imageEngine = new GlideEngine();
    public boolean isCrop;
    public CropType cropType;
    public List<Item> defaultSelection = new ArrayList<>();
    /**
     * Compared with an item's duration in milliseconds after multiplying by 1000; the default is
     * large enough to let any video through.
     */
    public int limitVideoSecond = Integer.MAX_VALUE;

    public static SelectionSpec getInstance() {
        return sInstance;
    }

    public static SelectionSpec getCleanInstance() {
        sInstance = new SelectionSpec();
        return sInstance;
    }
}
