/*
 * A rule deciding whether an item may be selected.
 */
package com.torrirel.android.matisse.filter;

import android.content.Context;

import com.torrirel.android.matisse.internal.entity.Item;

public abstract class Filter {
    /** 返回不能选择该项的原因，可以选择时返回 null */
    public abstract String filter(Context context, Item item);
}
