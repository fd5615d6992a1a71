/*
 * Rejects GIF items that are smaller than a minimum width or height, or larger than a byte limit.
 * Items of every other type pass.
 */
package com.torrirel.android.matisse;

import android.content.Context;

import com.torrirel.android.matisse.filter.Filter;
import com.torrirel.android.matisse.internal.entity.Item;
import com.zhihu.matisse.R;

public class GifSizeFilter extends Filter {
    private final int mMinWidth;
    private final int mMinHeight;
    private final int mMaxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSizeInBytes;
    }

    @Override
    public String filter(Context context, Item item) {
        // Compares against MimeType.GIF's toString, which is the MIME name "image/gif".
        if (!MimeType.GIF.toString().equals(item.mimeType)) return null;
        if (item.width < mMinWidth || item.height < mMinHeight || item.size > mMaxSize) {
            // The size is shown in whole megabytes by integer division; e.g. 5242880 bytes shows
            // 5, and 3000000 shows 2.
            return context.getString(R.string.matisse_error_gif, mMinWidth, mMaxSize / 1024 / 1024);
        }
        return null;
    }
}
