/*
 * Shows header views, then the real adapter's items, then footer views, through a private
 * WrapAdapter that setAdapter installs. Header and footer rows get view types counted up from
 * Integer.MIN_VALUE and are shown as given; every other position goes to the real adapter. The
 * wrapper listens to the real adapter only while the view is attached and rebinds everything on
 * reattach to catch changes missed meanwhile.
 */
package com.dalrenex.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header and footer views. setAdapter wraps the adapter: its positions and
 * notifications are shifted by the header count, so a holder's layoutPosition counts the headers.
 */
public class HeaderRecyclerView extends RecyclerView {

    /**
     * Order in each list is display order.
     */
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    /** Each header or footer view keeps one view type, Integer.MIN_VALUE plus its index here. */
    private final List<View> mTypeViews = new ArrayList<>();
    /**
     * Null while no adapter is set.
     */
    private WrapAdapter mWrapAdapter;

    public HeaderRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (mWrapAdapter != null) {
            // Stops the old real adapter from notifying a wrapper that is being discarded.
            mWrapAdapter.unregister();
        }
        // The new wrapper starts out registered.
        mWrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mWrapAdapter != null) {
            mWrapAdapter.register();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWrapAdapter != null) {
            mWrapAdapter.unregister();
        }
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        // Every inner position shifts, so a full refresh follows; added before setAdapter, the
        // view is only stored and appears once an adapter is set.
        changed();
    }

    public void addFooterView(View view) {
        mFooters.add(view);
        changed();
    }

    public void removeFooterView(View view) {
        if (mFooters.remove(view)) {
            changed();
        }
    }

    public int getHeadersCount() {
        // Subtract this from a holder's position to get the real adapter's position: with 2
        // headers, position 5 is item 3.
        return mHeaders.size();
    }

    private void changed() {
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Entries are never removed, so each view keeps its type for good; the first view seen gets
     * Integer.MIN_VALUE, the next MIN_VALUE + 1.
     */
    private int typeOf(View view) {
        if (!mTypeViews.contains(view)) {
            mTypeViews.add(view);
        }
        return Integer.MIN_VALUE + mTypeViews.indexOf(view);
    }

    @SuppressWarnings("unchecked")
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter mInner;
        private final AdapterDataObserver mObserver;
        private boolean mRegistered;

        WrapAdapter(Adapter inner) {
            mInner = inner;
            // Forwards each inner notification shifted by the header count at that moment: with 2
            // headers, an insert at 0 becomes an insert at 2.
            mObserver = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                    // RecyclerView delivers no-payload changes here too, with a null payload.
                    notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // RecyclerView reports moves one item at a time, so itemCount is 1 and a
                    // single move is forwarded.
                    notifyItemMoved(fromPosition + mHeaders.size(), toPosition + mHeaders.size());
                }
            };
            inner.registerAdapterDataObserver(mObserver);
            mRegistered = true;
        }

        void register() {
            if (!mRegistered) {
                mInner.registerAdapterDataObserver(mObserver);
                mRegistered = true;
                // Changes made while unregistered were never forwarded, so everything is rebound.
                notifyDataSetChanged();
            }
        }

        void unregister() {
            if (mRegistered) {
                mInner.unregisterAdapterDataObserver(mObserver);
                mRegistered = false;
            }
        }

        @Override
        public int getItemCount() {
            return mHeaders.size() + mInner.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            // With 2 headers, 5 items and 1 footer: position 1 is header 1, position 4 is item 2,
            // position 7 gives inner 5, which is footer 0.
            int inner = position - mHeaders.size();
            if (inner < 0) {
                return typeOf(mHeaders.get(position));
            }
            int count = mInner.getItemCount();
            return inner < count ? mInner.getItemViewType(inner) : typeOf(mFooters.get(inner - count));
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Types below MIN_VALUE + mTypeViews.size() belong to headers and footers, so the real
            // adapter's own view types must stay at or above that bound to reach it.
            if (viewType < Integer.MIN_VALUE + mTypeViews.size()) {
                // ViewHolder is abstract, hence the empty anonymous subclass around the stored
                // view.
                return new ViewHolder(mTypeViews.get(viewType - Integer.MIN_VALUE)) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        /**
         * RecyclerView binds through the payload overload below; this override only fills the
         * abstract slot.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            int inner = position - mHeaders.size();
            // Header and footer positions bind nothing; real items get their inner position and
            // the payloads, so partial rebinds reach the real adapter.
            if (inner >= 0 && inner < mInner.getItemCount()) {
                mInner.onBindViewHolder(holder, inner, payloads);
            }
        }
    }
}
