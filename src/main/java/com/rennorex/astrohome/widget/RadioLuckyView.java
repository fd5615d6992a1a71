/*
 * A four-choice selector built from the inflated ViewRadioLuckyBinding layout, where the buttons
 * rbDay, rbWeek, rbMonth and rbStars stand for the types 0, 1, 2 and 3. A click first runs
 * notifyCardGroupTypeChanged, which stops and hides all four Lottie animations and then plays only
 * the one for the chosen type. It then passes the type to the registered
 * OnCardGroupTypeChangedListener, if one is set. Because notifyCardGroupTypeChanged is public,
 * outside code can move the highlight without firing the listener.
 */
package com.rennorex.astrohome.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.rennorex.astrohome.databinding.ViewRadioLuckyBinding;
import com.rennorex.astrohome.listener.OnQuickInterceptClick;
import com.dalrenex.base.ApplicationHolder;

public class RadioLuckyView extends FrameLayout {

    private Context mContext;
    private ViewRadioLuckyBinding mBinding;
    /**
     * Optional single listener; while it is null, a click only updates the animations.
     */
    private OnCardGroupTypeChangedListener onCardGroupTypeChangedListener;

    public RadioLuckyView(Context context) {
        this(context, null);
    }

    public RadioLuckyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadioLuckyView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so the layout is inflated and attached to this
     * FrameLayout once, together with the click wiring below.
     */
    public RadioLuckyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = ApplicationHolder.getApplication();
        mBinding = ViewRadioLuckyBinding.inflate(LayoutInflater.from(context), this, true);
        // Each handler runs in onNoDoubleClick of OnQuickInterceptClick and updates the highlight
        // before the listener hears about the new type.
        mBinding.rbDay.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                notifyCardGroupTypeChanged(0);
                if (onCardGroupTypeChangedListener != null) {
                    onCardGroupTypeChangedListener.onCardGroupTypeChanged(0);
                }
            }
        });
        mBinding.rbWeek.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                notifyCardGroupTypeChanged(1);
                if (onCardGroupTypeChangedListener != null)
                    onCardGroupTypeChangedListener.onCardGroupTypeChanged(1);
            }
        });
        mBinding.rbMonth.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                notifyCardGroupTypeChanged(2);
                if (onCardGroupTypeChangedListener != null)
                    onCardGroupTypeChangedListener.onCardGroupTypeChanged(2);
            }
        });
        mBinding.rbStars.setOnClickListener(new OnQuickInterceptClick() {
            @Override
            protected void onNoDoubleClick(View v) {
                notifyCardGroupTypeChanged(3);
                if (onCardGroupTypeChangedListener != null) {
                    onCardGroupTypeChangedListener.onCardGroupTypeChanged(3);
                }
            }
        });
    }

    /**
     * Hides and pauses every animation first, so at most one is visible afterwards. A type outside
     * 0 to 3 matches no case and leaves all four hidden and paused. For example, type 2 ends with
     * only lottieRbMonth visible and playing.
     */
    public void notifyCardGroupTypeChanged(int type) {
        mBinding.lottieRbDay.pauseAnimation();
        mBinding.lottieRbDay.setVisibility(INVISIBLE);
        mBinding.lottieRbWeek.pauseAnimation();
        mBinding.lottieRbWeek.setVisibility(INVISIBLE);
        mBinding.lottieRbMonth.pauseAnimation();
        mBinding.lottieRbMonth.setVisibility(INVISIBLE);
        mBinding.lottieRbStars.pauseAnimation();
        mBinding.lottieRbStars.setVisibility(INVISIBLE);
        switch (type) {
            case 0:
                mBinding.lottieRbDay.playAnimation();
                mBinding.lottieRbDay.setVisibility(VISIBLE);
                break;
            case 1:
                mBinding.lottieRbWeek.playAnimation();
                mBinding.lottieRbWeek.setVisibility(VISIBLE);
                break;
            case 2:
                mBinding.lottieRbMonth.playAnimation();
                mBinding.lottieRbMonth.setVisibility(VISIBLE);
                break;
            case 3:
                mBinding.lottieRbStars.playAnimation();
                mBinding.lottieRbStars.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Passing false uses INVISIBLE rather than GONE, so the stars button keeps its layout space
     * and the other buttons do not shift.
     */
    public void setStarsVisibility(boolean visibility) {
        mBinding.rbStars.setVisibility(visibility ? VISIBLE : INVISIBLE);
    }

    /**
     * Returns the on-screen x and y of the stars animation view, not of the button, as a
     * two-element array filled by getLocationOnScreen. The values mean something only after the
     * view has been laid out.
     */
    public int[] getStartsLocation() {
        int[] list = new int[2];
        mBinding.lottieRbStars.getLocationOnScreen(list);
        return list;
    }

    /**
     * 卡片类型回调
     */
    public interface OnCardGroupTypeChangedListener {
        /**
         * Receives 0 for day, 1 for week, 2 for month or 3 for stars.
         */
        void onCardGroupTypeChanged(int type);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnCardGroupTypeChangedListener(OnCardGroupTypeChangedListener onCardGroupTypeChangedListener) {
        this.onCardGroupTypeChangedListener = onCardGroupTypeChangedListener;
    }
}
