/*
 * Keeps the picked items in a LinkedHashSet, so the order of picking is kept and repeats are
 * dropped, and saves and restores them through a Bundle across activity recreation. The list, Uri
 * and path views are each built afresh on every call, so callers can change them without touching
 * the set.
 */
package com.torrirel.android.matisse.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.torrirel.android.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** 已选中的条目，按选中的先后排列 */
public class SelectedItemCollection {
    public static final String STATE_SELECTION = "state_selection";
    private final Context mContext;
    private Set<Item> mItems = new LinkedHashSet<>();

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    public void onCreate(Bundle bundle) {
        ArrayList<Item> saved = bundle == null ? null : bundle.getParcelableArrayList(STATE_SELECTION);
        // A null bundle, or one without the key, keeps the current set, so a first launch starts
        // empty or with whatever was added before.
        if (saved != null) mItems = new LinkedHashSet<>(saved);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, asList());
    }

    public void add(Item item) {
        mItems.add(item);
    }

    public void remove(Item item) {
        mItems.remove(item);
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public int count() {
        return mItems.size();
    }

    /** 从 1 起的选中序号，未选中为 0 */
    public int checkedNumOf(Item item) {
        // Copies the set to find the position: the third item picked is at index 2 and so returns
        // 3, and an item not in the set gives -1 + 1 = 0.
        return asList().indexOf(item) + 1;
    }

    public ArrayList<Item> asList() {
        return new ArrayList<>(mItems);
    }

    public ArrayList<Uri> asListOfUri() {
        ArrayList<Uri> uris = new ArrayList<>();
        for (Item item : mItems) uris.add(item.uri);
        return uris;
    }

    public ArrayList<String> asListOfString() {
        ArrayList<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            // Each item costs one ContentResolver query for its DATA column; a null cursor or an
            // empty result skips that item, so the returned list can be shorter than count().
            try (Cursor c = mContext.getContentResolver().query(item.uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) paths.add(c.getString(0));
            }
        }
        return paths;
    }
}
