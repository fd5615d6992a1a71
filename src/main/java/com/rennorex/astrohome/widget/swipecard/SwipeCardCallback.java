/*
 * Shows a stack of cards that the user swipes away to the right, working with
 * SwipeCardLayoutManager, which draws the last list item on top. While a finger drags the top
 * card, onChildDraw tilts it and grows the cards beneath toward their next slot, then reports
 * direction and progress through onSwipe. A finished swipe, or the end of swipeCardAnimation,
 * reaches onSwiped, which moves the swiped item to the front of the shared list (the bottom of the
 * stack) if canSwipe allows. swipeCardBack moves that front item back to the top.
 */
package com.rennorex.astrohome.widget.swipecard;

import android.graphics.Canvas;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.widget.swipecard.adapter.CardMultiTypeAdapter;

import java.util.List;

public abstract class SwipeCardCallback<T> extends ItemTouchHelper.SimpleCallback {

    private boolean isSwipeAnim = false;
    private AnimationSet swipeAnimation;
    private CardMultiTypeAdapter<T> adapter;

    /**
     * The list returned by adapter.getDataList(); the top card is its last element.
     */
    private List<T> mDatas;

    private static final int MAX_ROTATION = 15;

    public SwipeCardCallback(CardMultiTypeAdapter<T> adapter) {
        // No drag directions; swiping is enabled only to the right.
        super(0, ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        mDatas = adapter.getDataList();
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        viewHolder.itemView.setRotation(0f);
        if (canSwipe()) {
            // When allowed, the swiped item goes to index 0, the bottom of the stack, so the list
            // keeps its size and the cards cycle.
            T t = mDatas.remove(viewHolder.getLayoutPosition());
            mDatas.add(0, t);
            adapter.notifyDataSetChanged();
            onSwipeFinished(t,i);
            if (mDatas.size() == 0)
                onAllSwipeFinished();
        } else {
            // When refused, the item is put back at the same index and the full refresh redraws
            // the card in its resting place.
            T t = mDatas.remove(viewHolder.getLayoutPosition());
            mDatas.add(viewHolder.getLayoutPosition(),t);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 判断是否可滑动
     *
     * @return boolean
     */
    public abstract boolean canSwipe();

    /**
     * 滑动完成一个事件
     *
     * @param t 泛型（被滑动对象）
     * @param direction 滑动方向
     */
    public abstract void onSwipeFinished(T t, int direction);

    /**
     * 通知所有堆叠数据滑动完毕
     */
    protected abstract void onAllSwipeFinished();


    /**
     * 返回一个float值，作为滑动距离的阈值，超过该比例，滑动生效
     *
     * @param viewHolder viewHolder view
     * @return 返回值
     */
    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // ItemTouchHelper accepts the swipe once the card has moved 30% of its own width.
        return 0.3f;
    }

    /**
     * 滑动过程中的监听
     *
     * @param viewHolder 当前View
     * @param direction  滑动的方向
     * @param ratio      滑动的比例
     */
    public abstract void onSwipe(RecyclerView.ViewHolder viewHolder, int direction, float ratio);

    /**
     * Distance for the full drag effect: half the RecyclerView width, separate from the 0.3 swipe
     * threshold.
     */
    public float getThreshold(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return recyclerView.getWidth() * 0.5f;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // swipe distance relative to the threshold, clamped to [-1, 1]
        float rotatio = (float) Math.sqrt(dX * dX + dY * dY) / getThreshold(recyclerView, viewHolder);
        // Example: width 1000 gives a threshold of 500, and dX 250, dY 0 gives a ratio of 0.5. The
        // square root is never negative, so only the upper clamp can apply.
        if (rotatio > 1) {
            rotatio = 1;
        } else if (rotatio < -1) {
            rotatio = -1;
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.getChildAt(i);
            // 0 is the top card, higher levels lie further down the stack
            int level = childCount - i - 1;
            if (level > 0) {
                // Each lower card grows toward the slot above it; with ratio 0.5 a level-1 card is
                // scaled by 1 - SCALE_GAP/2.
                view.setScaleX(1 - CardConfig.SCALE_GAP * level + CardConfig.SCALE_GAP * rotatio);

                // The deepest shown card changes only its width, so it keeps its Y scale and
                // offset.
                if (level < CardConfig.MAX_SHOW_COUNT - 1) {
                    view.setScaleY(1 - CardConfig.SCALE_GAP * level + CardConfig.SCALE_GAP * rotatio);
                    view.setTranslationY(CardConfig.TRANS_Y_GAP * level - CardConfig.TRANS_Y_GAP * rotatio);
                }
            } else {
                view.setRotation(0);
                if (isCurrentlyActive) {
                    // Drags of 50 px or less leave the card upright; past that it tilts up to 15
                    // degrees, e.g. ratio 0.5 gives 7.5 degrees.
                    if (dX < -50) {
                        view.setRotation(-rotatio * MAX_ROTATION);
                    } else if (dX > 50) {
                        view.setRotation(rotatio * MAX_ROTATION);
                    } else {
                        view.setRotation(0);
                    }
                }
            }
        }

        if (isCurrentlyActive) {
            int direction;
            if (dY > 0) {
                direction = ItemTouchHelper.DOWN;
            } else {
                direction = ItemTouchHelper.UP;
            }
            // Vertical direction is the default; horizontal wins only when the horizontal move is
            // larger.
            if (Math.abs(dX) > Math.abs(dY)) {
                if (dX > 0) {
                    direction = ItemTouchHelper.RIGHT;
                } else {
                    direction = ItemTouchHelper.LEFT;
                }
            }
            onSwipe(viewHolder, direction, rotatio);
        } else {
            // When the finger is lifted, listeners get -1 and 0.
            onSwipe(viewHolder, -1, 0);
        }
    }

    /**
     * 动画方式实现滑动卡片
     * @param viewHolder 要滑出的卡片
     * @param data 卡片对应的数据
     * @param isRight 是否是右边滑出
     */
    public void swipeCardAnimation(RecyclerView.ViewHolder viewHolder, T data, boolean isRight) {
        try {
            // The flag blocks a second animation until the first ends or fails.
            if (isSwipeAnim) return;
            if (viewHolder == null || data == null) return;
            // Rotates 30 degrees about the card's bottom center while sliding one card width
            // sideways.
            RotateAnimation rotateAnim = new RotateAnimation(0, isRight ? 30 : -30,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                    1f);
            TranslateAnimation translateAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, isRight ? 1 : -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);
            swipeAnimation = new AnimationSet(false);
            swipeAnimation.addAnimation(rotateAnim);
            swipeAnimation.addAnimation(translateAnim);
            // fillAfter keeps the card at its final offset until onSwiped refreshes the adapter.
            swipeAnimation.setFillAfter(true);
            swipeAnimation.setDuration(500);
            swipeAnimation.setInterpolator(new LinearInterpolator());
            isSwipeAnim = true;
            swipeAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isSwipeAnim = false;
                    // Goes through the same path as a touch swipe, so canSwipe and the list
                    // reorder apply here too.
                    onSwiped(viewHolder, isRight ? ItemTouchHelper.RIGHT : ItemTouchHelper.LEFT);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            viewHolder.itemView.startAnimation(swipeAnimation);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Clears the flag so later calls are not blocked after a failure.
            if (swipeAnimation != null) {
                swipeAnimation.cancel();
            }
            isSwipeAnim = false;
        }
    }
    /**
     * Undoes the last swipe: the item that onSwiped put at index 0 goes back to the end, the top
     * of the stack. Does nothing when the list is empty.
     */
    public void swipeCardBack() {
        if (mDatas != null && mDatas.size() > 0 && adapter != null) {
            mDatas.add(mDatas.get(0));
            mDatas.remove(0);
            adapter.notifyDataSetChanged();
        }
    }
}
