/*
 * Makes the utils grid divider available from the widget package and passes all three constructor
 * arguments to it unchanged.
 */
package com.dalrenex.base.widget.recyclerview;

/**
 * 同 utils.RecycleViewGridDivider
 */
public class RecycleViewGridDivider extends com.dalrenex.base.utils.RecycleViewGridDivider {

    public RecycleViewGridDivider(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
