/*
 * Adapts a caller-owned list to RecyclerView by forwarding view type, holder creation and binding
 * to three abstract hooks that subclasses supply for each position.
 */
package com.rennorex.astrohome.widget.swipecard.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 多类型卡片适配器：持有调用方传入的同一个列表，滑走卡片时直接改这个列表
 */
public abstract class CardMultiTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's own list rather than a copy. Items removed or added through getDataList change
     * getItemCount at once, but the RecyclerView still has to be notified of the change.
     */
    private final List<T> mDataList;

    public CardMultiTypeAdapter(Context context, List<T> dataList) {
        mDataList = dataList;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public T getItem(int position) {
        return mDataList.get(position);
    }

    protected abstract int createMultiType(int position);

    protected abstract RecyclerView.ViewHolder createMultiTypeViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindMultiTypeViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemViewType(int position) {
        return createMultiType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMultiTypeViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindMultiTypeViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
