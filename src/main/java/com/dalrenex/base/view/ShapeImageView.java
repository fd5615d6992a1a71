package com.dalrenex.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zaotao.base.R;

import java.util.Arrays;

/**
 * 用于剪切任意形状ImageView
 */
public class ShapeImageView extends AppCompatImageView {


    private Shape mShape;
    private Paint mPaint;//清除背景，使用剪切出的形
    private final Paint mLayerPaint = new Paint();

    public ShapeImageView(Context context) {
        super(context);
        init(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private float mRadius;

    private void init(Context context, AttributeSet attrs) {
        // The offscreen hardware layer makes the DST_IN mask in onDraw blend only with this view's
        // own pixels, not with whatever is already drawn behind it.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundImageView);
            this.mRadius = ta.getDimensionPixelSize(R.styleable.RoundImageView_radius, context.getResources().getDimensionPixelSize(R.dimen.dp_8));
            ta.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);//去除锯齿
        mPaint.setFilterBitmap(true);//对位图进行滤波处理
        mPaint.setColor(0xff000000);
        // The shape is painted opaque black into its own layer, and DST_IN composites that whole
        // layer over the image: full alpha inside the rounded rectangle, cleared outside it.
        mLayerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The shape is built from mRadius on the first layout, and again after setBorderRadius.
        if (mShape == null) {
            //内容   四个圆角相等
            float[] outerRadii = new float[8];
            // RoundRectShape takes eight values, an x and a y radius for each of four corners. A
            // radius of 8px gives four equal 8px corners.
            Arrays.fill(outerRadii, mRadius);
            mShape = new RoundRectShape(outerRadii, null, null);
        }
        // The shape is resized on every layout so the mask always matches the view's current size.
        mShape.resize(getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The save count is recorded so restoreToCount unwinds the save below, the mask's layer and
        // any saves left by super.onDraw.
        int i = canvas.getSaveCount();
        canvas.save();

        super.onDraw(canvas);
        if (mShape != null) {
            // The mask is drawn after the image so that DST_IN has the image to cut.
            canvas.saveLayer(0, 0, getWidth(), getHeight(), mLayerPaint);
            mShape.draw(canvas, mPaint);
        }
        canvas.restoreToCount(i);
    }


    public void setBorderRadius(int mRadius) {
        this.mRadius = mRadius;
        mShape = null;
        requestLayout();
        invalidate();
    }

}
