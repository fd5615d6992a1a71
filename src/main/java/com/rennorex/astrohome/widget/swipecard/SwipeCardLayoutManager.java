/*
 * Lays out at most CardConfig.MAX_SHOW_COUNT of the last adapter items, each centered in the
 * RecyclerView. Later positions are added later, so they draw on top, and each card lies lower and
 * smaller the further it is from the top.
 */
package com.rennorex.astrohome.widget.swipecard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrenex.base.ApplicationHolder;

public class SwipeCardLayoutManager extends RecyclerView.LayoutManager {

    public SwipeCardLayoutManager() {
        // CardConfig is set up here, before any layout reads its values.
        CardConfig.initConfig(ApplicationHolder.getApplication());
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);

        int itemCount = getItemCount();

        int bottomPosition;
        // Example: with 5 items and a MAX_SHOW_COUNT of 3, positions 2 to 4 are shown.
        if (itemCount < CardConfig.MAX_SHOW_COUNT) {
            bottomPosition = 0;
        } else {
            bottomPosition = itemCount - CardConfig.MAX_SHOW_COUNT;
        }

        for (int position = bottomPosition; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            // Half the leftover space on each side centers the card.
            int widthSpace = (getWidth() - getDecoratedMeasuredWidth(view));
            int heightSpace = (getHeight() - getDecoratedMeasuredHeight(view));

            layoutDecoratedWithMargins(view,
                    widthSpace / 2,
                    heightSpace / 2,
                    widthSpace / 2 + getDecoratedMeasuredWidth(view),
                    heightSpace / 2 + getDecoratedMeasuredHeight(view));

            // The last position gets level 0, full size with no offset; each level below is one
            // gap lower and one gap smaller.
            int level = itemCount - position - 1;

            view.setTranslationY(CardConfig.TRANS_Y_GAP * level);
            view.setScaleY(1 - CardConfig.SCALE_GAP * level);
            view.setScaleX(1 - CardConfig.SCALE_GAP * level);
        }
    }
}
