/*
 * Draws a vertical wheel of items on a canvas and drives it with a GestureDetector and an
 * OverScroller. mPos is the only scroll state. Drags change it directly, while flings and smooth
 * scrolls run the scroller in pixels (mPos times itemHeight) and computeScroll converts back. When
 * a gesture ends or the scroller stops, snap rounds mPos to a whole item and select reports it. In
 * cyclic mode the index is wrapped with floorMod. Setters that change sizes or text call
 * requestLayout so the width is measured again.
 */
package com.rennorex.astrohome.widget.datepiker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：居中的一项为选中项，拖动、甩动后对齐到最近一项。
 * 选中项变化（含 setCurrentPosition）都会回调 OnWheelChangeListener。
 */
public class WheelPicker<T> extends View {
    /**
     * The measured height is this many rows. For example, a 20sp selected size at scaledDensity 3
     * gives 60px text, a 120px row and a 600px view.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<T> mDataList = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mDetector;
    private Format mDataFormat;
    private String mItemMaximumWidthText;
    private String mIndicatorText;
    private int mIndicatorTextColor = 0xFF333333;
    private float mTextSize;
    private float mSelectedItemTextSize;
    private float mItemWidth;
    private boolean mCyclic;
    /** 滚动位置，以项为单位；整数时正好有一项居中 */
    private float mPos;
    private int mCurrentPosition;
    private OnWheelChangeListener<T> mOnWheelChangeListener;

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The defaults are converted from sp to px once here; the later size setters take px
        // directly.
        float sp = getResources().getDisplayMetrics().scaledDensity;
        mTextSize = 16 * sp;
        mSelectedItemTextSize = 20 * sp;
        mScroller = new OverScroller(context);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling or snap, so the finger catches the wheel.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is the previous Y minus the current Y, so it is positive when the finger
                // moves up. That advances mPos toward later items, and dividing by the row height
                // turns pixels into items.
                setPos(mPos + dy / itemHeight());
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int h = (int) itemHeight();
                // When not cyclic, the limit is the last item in pixels; for example, 12 items at
                // 120px gives 1320. The cyclic range is huge and symmetric, so a fling never hits
                // an end.
                int max = mCyclic ? Integer.MAX_VALUE / 2 : (mDataList.size() - 1) * h;
                // The velocity is negated because a downward fling (positive vy) must lower mPos.
                mScroller.fling(0, (int) (mPos * h), 0, (int) -vy, 0, 0, mCyclic ? -max : 0, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /** 复制一份数据，调用方之后改自己的列表不影响滚轮 */
    public void setDataList(List<T> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        mScroller.forceFinished(true);
        // Clamps the old selection into the new list without notifying the listener. For example,
        // 30 becomes 27 for a 28-item list. An empty list gives 0.
        mCurrentPosition = Math.max(0, Math.min(mCurrentPosition, mDataList.size() - 1));
        mPos = mCurrentPosition;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position, boolean smoothScroll) {
        int n = mDataList.size();
        // Ignored while the list is empty.
        if (n == 0) return;
        position = Math.max(0, Math.min(position, n - 1));
        mScroller.forceFinished(true);
        if (smoothScroll) {
            int from = Math.round(mPos);
            // In cyclic mode the target is chosen in the same lap as the current rounded position.
            // For example, n=12, from=25 (item 1) and position 5 give 29. Otherwise the raw index
            // is used.
            float target = mCyclic ? from + position - Math.floorMod(from, n) : position;
            float h = itemHeight();
            // The listener fires only when this 300ms scroll ends and snap runs from
            // computeScroll.
            mScroller.startScroll(0, (int) (mPos * h), 0, (int) ((target - mPos) * h), 300);
            postInvalidateOnAnimation();
        } else {
            mPos = position;
            // A jump reports the selection at once, even when the index has not changed.
            select(position);
        }
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        mOnWheelChangeListener = listener;
    }

    public void setDataFormat(Format dataFormat) {
        mDataFormat = dataFormat;
        requestLayout();
        invalidate();
    }

    /** 按这段文字的宽度给每项留位置 */
    public void setItemMaximumWidthText(String text) {
        mItemMaximumWidthText = text;
        requestLayout();
    }

    /** 选中项右侧的单位文字，如“年” */
    public void setIndicatorText(String text) {
        mIndicatorText = text;
        requestLayout();
        invalidate();
    }

    public void setIndicatorTextColor(int color) {
        mIndicatorTextColor = color;
        invalidate();
    }

    /** 单位 px */
    public void setTextSize(int size) {
        mTextSize = size;
        requestLayout();
        invalidate();
    }

    /** 单位 px */
    public void setSelectedItemTextSize(int size) {
        mSelectedItemTextSize = size;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        // Re-clamps mPos into 0..n-1 when cyclic mode is turned off.
        setPos(mPos);
    }

    private String format(T item) {
        return mDataFormat == null ? String.valueOf(item) : mDataFormat.format(item);
    }

    private float itemHeight() {
        // Each row is twice the larger of the two text sizes, so the selected text never overflows
        // it.
        return Math.max(mTextSize, mSelectedItemTextSize) * 2;
    }

    private void setPos(float pos) {
        // When not cyclic, mPos is clamped to 0..n-1. An empty list makes min return -1, which max
        // then raises to 0.
        mPos = mCyclic ? pos : Math.max(0, Math.min(pos, mDataList.size() - 1));
        invalidate();
    }

    private void select(int position) {
        mCurrentPosition = position;
        invalidate();
        if (mOnWheelChangeListener != null) {
            mOnWheelChangeListener.onWheelSelected(mDataList.get(position), position);
        }
    }

    private void snap() {
        int n = mDataList.size();
        if (n == 0) return;
        int target = Math.round(mPos);
        float h = itemHeight();
        // The remaining distance is truncated to whole pixels. For example, mPos 3.4 with h=120
        // gives dy=-48, which animates for 200ms. When that scroll ends, snap runs again, finds dy
        // 0 and selects 3.
        int dy = (int) ((target - mPos) * h);
        if (dy != 0) {
            mScroller.startScroll(0, (int) (mPos * h), 0, dy, 200);
            postInvalidateOnAnimation();
            return;
        }
        mPos = target;
        // floorMod wraps cyclic positions, including negative ones; for example, -1 with n=12
        // selects 11.
        select(Math.floorMod(target, n));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Snaps only if no fling was started by this gesture. Otherwise computeScroll snaps once
        // the fling ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) snap();
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Converts the scroller's pixel Y back into items.
            setPos(mScroller.getCurrY() / itemHeight());
            if (mScroller.isFinished()) snap();
            else postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(mSelectedItemTextSize);
        // The width is the largest of the hint text and every formatted item, all at the selected
        // size. It is stored as mItemWidth for placing the indicator.
        float width = mItemMaximumWidthText == null ? 0 : mPaint.measureText(mItemMaximumWidthText);
        for (T item : mDataList) width = Math.max(width, mPaint.measureText(format(item)));
        mItemWidth = width;
        if (!TextUtils.isEmpty(mIndicatorText)) {
            mPaint.setTextSize(mTextSize);
            // The indicator is drawn centred one indicator width to the right of the item's edge,
            // so it reaches 1.5 indicator widths past the edge. Keeping the item centred needs
            // that margin on both sides, which is 3 widths in total.
            width += mPaint.measureText(mIndicatorText) * 3;
        }
        // resolveSize lets the parent's measure spec override the wanted width and height.
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mDataList.size();
        if (n == 0) return;
        float h = itemHeight();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Covers half the height plus one row, so partly visible rows at the edges are drawn. For
        // example, height 600 with h=120 gives half=3, drawing center-3 to center+3.
        int half = (int) (cy / h) + 1;
        int center = Math.round(mPos);
        for (int i = center - half; i <= center + half; i++) {
            if (!mCyclic && (i < 0 || i >= n)) continue;
            float offset = (i - mPos) * h;
            // A row takes the selected style while it is within half a row of the centre, so the
            // style changes at the midpoint between items.
            boolean selected = Math.abs(offset) < h / 2;
            mPaint.setTextSize(selected ? mSelectedItemTextSize : mTextSize);
            mPaint.setColor(selected ? 0xFF333333 : 0xFF999999);
            drawText(canvas, format(mDataList.get(Math.floorMod(i, n))), cx, cy + offset);
        }
        if (!TextUtils.isEmpty(mIndicatorText)) {
            mPaint.setTextSize(mTextSize);
            mPaint.setColor(mIndicatorTextColor);
            // With the CENTER alignment x is the text's middle, so the indicator sits half its
            // width beyond the item's right edge.
            drawText(canvas, mIndicatorText, cx + mItemWidth / 2 + mPaint.measureText(mIndicatorText), cy);
        }
        mPaint.setColor(0xFFDDDDDD);
        // Marks the top and bottom of the centre row.
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, mPaint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, mPaint);
    }

    private void drawText(Canvas canvas, String text, float x, float centerY) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline so
        // that the glyphs centre on centerY.
        canvas.drawText(text, x, centerY - (fm.ascent + fm.descent) / 2, mPaint);
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }
}
