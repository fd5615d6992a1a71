/*
 * Draws a vertical list of adapter items centred on a fractional scroll position, mPos, measured
 * in rows, and turns drags, flings and releases into changes of that position. A drag moves mPos
 * directly; a fling runs an OverScroller in pixels (row × row height), which computeScroll
 * converts back; snap rounds to the nearest row and animates there first if needed. Only when a
 * snap lands exactly on a row is the index wrapped into range, stored and reported. In cyclic mode
 * the position is unbounded and the rows repeat; otherwise it is clamped between the first and
 * last rows.
 */
package com.torrirel.android.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

/** 竖向滚轮：居中的一项为选中项，可拖动、甩动，松手后对齐到最近一项 */
public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;

    public interface Adapter {
        int getItemsCount();

        Object getItem(int index);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mDetector;
    private Adapter mAdapter;
    private OnItemSelectedListener mListener;
    private boolean mCyclic = true;
    private String mLabel;
    private float mLineSpacingMultiplier = 1.6f;
    /** 滚动位置，以项为单位；整数时正好有一项居中 */
    private float mPos;
    private int mSelected;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
        mScroller = new OverScroller(context);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stops a running fling or snap, so a new touch takes hold of the wheel at its
                // current position.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is positive when the finger moves up, which moves toward later rows; dividing
                // by the row height converts pixels to rows.
                setPos(mPos + dy / itemHeight());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                float h = itemHeight();
                // Non-cyclic flings are bounded to the pixel span from row 0 to row count-1, while
                // cyclic ones get a very large symmetric range.
                int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * h);
                // The velocity is negated because the scroller's y grows with mPos, and mPos grows
                // as the finger moves up.
                mScroller.fling(0, (int) (mPos * h), 0, (int) -vy, 0, 0, mCyclic ? -max : 0, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        mAdapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /** 显示在选中项后面的单位，如“年” */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /** 字号，单位 sp */
    public void setTextSize(float size) {
        mPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        mLineSpacingMultiplier = multiplier;
        requestLayout();
    }

    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mSelected = index;
        // Sets the stored index and the position together without calling the listener, and stops
        // any animation first so it cannot move the wheel afterwards.
        mPos = index;
        invalidate();
    }

    public int getCurrentItem() {
        return mSelected;
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        return mPaint.getTextSize() * mLineSpacingMultiplier;
    }

    private void setPos(float pos) {
        // Clamps to the range 0 to count-1 when not cyclic; with an empty adapter, min gives -1
        // and max then gives 0.
        mPos = mCyclic ? pos : Math.max(0, Math.min(pos, count() - 1));
        invalidate();
    }

    private void snap() {
        int target = Math.round(mPos);
        float h = itemHeight();
        // Pixel distance to the nearest row, truncated toward zero; when it is under one pixel,
        // the position is simply set to that row.
        int dy = (int) ((target - mPos) * h);
        if (dy != 0) {
            // Animates the remaining distance over 200 ms; computeScroll calls snap again when the
            // animation ends, and that second pass commits the index.
            mScroller.startScroll(0, (int) (mPos * h), 0, dy, 200);
            postInvalidateOnAnimation();
            return;
        }
        mPos = target;
        int n = count();
        // Wraps the unbounded cyclic position into range, so with 12 items row -1 maps to 11 and
        // row 13 maps to 1.
        int index = n == 0 ? 0 : Math.floorMod(target, n);
        if (index != mSelected) {
            mSelected = index;
            if (mListener != null) mListener.onItemSelected(index);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Snaps on release only when the detector started no fling; otherwise computeScroll snaps
        // when the fling ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) snap();
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            setPos(mScroller.getCurrY() / itemHeight());
            if (mScroller.isFinished()) snap();
            else postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Starts one row above the visible half-window and draws ten rows, so partly visible rows
        // at both edges are covered; at mPos 5.4 it draws rows 1 to 10.
        int first = (int) Math.floor(mPos) - VISIBLE_ITEMS / 2 - 1;
        for (int i = first; i <= first + VISIBLE_ITEMS + 2; i++) {
            if (!mCyclic && (i < 0 || i >= n)) continue;
            float offset = (i - mPos) * h;
            boolean center = Math.abs(offset) < h / 2;
            mPaint.setColor(center ? 0xFF333333 : 0xFF999999);
            String text = String.valueOf(mAdapter.getItem(Math.floorMod(i, n)));
            if (center && mLabel != null) text += mLabel;
            // Subtracting half of ascent plus descent centres the glyphs vertically on the row's
            // middle line.
            canvas.drawText(text, getWidth() / 2f, centerY + offset - (fm.ascent + fm.descent) / 2, mPaint);
        }
        mPaint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mPaint);
    }
}
