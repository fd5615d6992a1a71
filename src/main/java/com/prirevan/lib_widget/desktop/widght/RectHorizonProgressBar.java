/*
 * Shows a percentage as ten segment views from a data-bound layout, highlighting one segment for
 * each full ten percent. setProgressNum picks a light or black drawable pair and resets all ten
 * segments to the unselected drawable through setDefaultRes. It then lets the switch fall through
 * from segment mFullNum down to view1, so the first mFullNum segments get the selected drawable. A
 * percent of 109 still lights all ten, while 110 or more, or -10 or less, lights none.
 */
package com.prirevan.lib_widget.desktop.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.prirevan.lib_widget.R;
import com.prirevan.lib_widget.databinding.LayoutRectHoriProgressBinding;

public class RectHorizonProgressBar extends RelativeLayout {


    /**
     * Binding that holds view1 to view10. It is set by init during construction, so it is present
     * before any setter runs.
     */
    private LayoutRectHoriProgressBinding viewBind;

    private int progress = 0;
    /**
     * Number of segments to highlight, which is percent divided by ten and truncated; 57 gives 5.
     */
    private int mFullNum;

    public RectHorizonProgressBar(Context context) {
        this(context, null);
    }

    public RectHorizonProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RectHorizonProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    /**
     * Every shorter constructor ends here, so init runs exactly once, after super.
     */
    public RectHorizonProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot true adds the inflated layout as a child of this RelativeLayout.
        viewBind = DataBindingUtil.inflate(layoutInflater, R.layout.layout_rect_hori_progress, this,  true);
    }

    /**
     * Example: percent 37 with colorMode false gives mFullNum 3, so view1 to view3 get the light
     * selected drawable and view4 to view10 stay unselected.
     */
    public void setProgressNum(int percent, boolean colorMode){
        this.progress = percent;
        mFullNum = percent/10;
        int drawableId;
        int drawableIdNor;
        // colorMode false selects the light drawables; true selects the black set.
        if(!colorMode){
            drawableId = R.drawable.bg_hori_progress_select;
            drawableIdNor = R.drawable.bg_hori_progress_noselect;
        }else{
            drawableId = R.drawable.bg_hori_progress_select_black;
            drawableIdNor = R.drawable.bg_hori_progress_noselect_black;

        }
        // Resetting first clears any highlights from an earlier, larger value, since the switch
        // only sets selected backgrounds.
        setDefaultRes(drawableIdNor);
        // each case falls through so that the first mFullNum segments are highlighted
        switch (mFullNum){
            // Reached when mFullNum is below 0 or above 10; every segment keeps the reset
            // drawable.
            default:
                break;
            case 10:
                viewBind.view10.setBackgroundResource(drawableId);
            case 9:
                viewBind.view9.setBackgroundResource(drawableId);
            case 8:
                viewBind.view8.setBackgroundResource(drawableId);
            case 7:
                viewBind.view7.setBackgroundResource(drawableId);
            case 6:
                viewBind.view6.setBackgroundResource(drawableId);
            case 5:
                viewBind.view5.setBackgroundResource(drawableId);
            case 4:
                viewBind.view4.setBackgroundResource(drawableId);
            case 3:
                viewBind.view3.setBackgroundResource(drawableId);
            case 2:
                viewBind.view2.setBackgroundResource(drawableId);
            case 1:
                viewBind.view1.setBackgroundResource(drawableId);
                break;
            // Nothing is highlighted, and all ten segments keep the unselected drawable.
            case 0:
                viewBind.view1.setBackgroundResource(drawableIdNor);
                viewBind.view2.setBackgroundResource(drawableIdNor);
                viewBind.view3.setBackgroundResource(drawableIdNor);
                viewBind.view4.setBackgroundResource(drawableIdNor);
                viewBind.view5.setBackgroundResource(drawableIdNor);
                viewBind.view6.setBackgroundResource(drawableIdNor);
                viewBind.view7.setBackgroundResource(drawableIdNor);
                viewBind.view8.setBackgroundResource(drawableIdNor);
                viewBind.view9.setBackgroundResource(drawableIdNor);
                viewBind.view10.setBackgroundResource(drawableIdNor);
                break;
        }
    }
    /**
     * Applies one drawable to all ten segments in order.
     */
    private void setDefaultRes(int drawableId){
        viewBind.view1.setBackgroundResource(drawableId);
        viewBind.view2.setBackgroundResource(drawableId);
        viewBind.view3.setBackgroundResource(drawableId);
        viewBind.view4.setBackgroundResource(drawableId);
        viewBind.view5.setBackgroundResource(drawableId);
        viewBind.view6.setBackgroundResource(drawableId);
        viewBind.view7.setBackgroundResource(drawableId);
        viewBind.view8.setBackgroundResource(drawableId);
        viewBind.view9.setBackgroundResource(drawableId);
        viewBind.view10.setBackgroundResource(drawableId);
    }
}
