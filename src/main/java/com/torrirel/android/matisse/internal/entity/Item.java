/*
 * Describes one media-store entry by id, MIME type, byte size, duration and pixel size, and
 * derives a content URI from the id. The MIME type picks the collection: video types use the video
 * collection, image types use the images collection, and anything else uses the external files
 * collection. Equality and hashing use that URI. Parceling writes the six constructor values and
 * rebuilds the URI on read.
 */
package com.torrirel.android.matisse.internal.entity;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

public class Item implements Parcelable {
    public final long id;
    public final String mimeType;
    public final Uri uri;
    public final long size;
    /** 视频时长，毫秒 */
    public final long duration;
    public final int width;
    public final int height;

    public Item(long id, String mimeType, long size, long duration, int width, int height) {
        this.id = id;
        this.mimeType = mimeType;
        this.size = size;
        this.duration = duration;
        this.width = width;
        this.height = height;
        // E.g. id 42 with "image/png" gives the images collection URI with /42 appended. A null
        // MIME type falls through to the files collection.
        Uri base = isVideo() ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : isImage() ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Files.getContentUri("external");
        uri = ContentUris.withAppendedId(base, id);
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeType != null && mimeType.startsWith("video/");
    }

    @Override
    public boolean equals(Object o) {
        // Two items with the same id but a different MIME family get different URIs and are not
        // equal.
        return o instanceof Item && ((Item) o).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in createFromParcel exactly, or fields will
        // swap on unparceling.
        dest.writeLong(id);
        dest.writeString(mimeType);
        dest.writeLong(size);
        dest.writeLong(duration);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<Item> CREATOR = new Creator<Item>() {
        @Override
        public Item createFromParcel(Parcel in) {
            return new Item(in.readLong(), in.readString(), in.readLong(), in.readLong(), in.readInt(), in.readInt());
        }

        @Override
        public Item[] newArray(int size) {
            return new Item[size];
        }
    };
}
