/*
 * Custom view that draws a progress ring. It first draws a full background circle, then an arc
 * starting at mStartAngle that sweeps progress/max of 360 degrees, in a solid colour or a
 * two-colour linear gradient. XML attributes set the colours, widths, gradient and start angle;
 * the setters change rings, max and progress at runtime and post a redraw. onMeasure stores the
 * size both draw methods use, and the one shared Paint is reset after each ring so settings do not
 * carry over.
 */
package com.rennorex.astrohome.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.rennorex.astrohome.R;

public class RingProgressBar extends View {
    private int mBgRingColor = 0xffffffff;//背景圆环颜色
    private int mProgressRingColor = 0xffffffff;//当前进度圆环颜色
    /**
     * Pixels: XML dimensions arrive already converted, while the setters take dp; the default 5 is
     * raw pixels.
     */
    private int mBgRingWidth = 5;//背景圆环宽度
    private int mProgressRingWidth = 5;//当前进度圆环宽度
    private int mMax = 100;//最大进度
    private int mCurrentProgress = 0;//当前进度
    private int width = 0;//控件宽度
    private int height = 0;//控件高度
    private boolean linearGradient = false;//是否使用渐变
    /**
     * Canvas angles start at 3 o'clock and run clockwise, so -90 starts at 12 o'clock.
     */
    private float mStartAngle = -90;//起始角度
    private Paint mPaint = new Paint();//画笔
    /**
     * Per instance, so each RingProgressBar keeps its own gradient colours.
     */
    private final int[] mRateColors = new int[2];

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RingProgressBar, 0, 0);
            mProgressRingColor = typedArray.getColor(R.styleable.RingProgressBar_progress_ring_color, mProgressRingColor);
            mProgressRingWidth = typedArray.getDimensionPixelSize(R.styleable.RingProgressBar_progress_ring_width, mProgressRingWidth);
            mBgRingColor = typedArray.getColor(R.styleable.RingProgressBar_bg_ring_color, mBgRingColor);
            mBgRingWidth = typedArray.getDimensionPixelSize(R.styleable.RingProgressBar_bg_ring_width, mBgRingWidth);
            linearGradient = typedArray.getBoolean(R.styleable.RingProgressBar_linear_gradient,false);
            mRateColors[0] = typedArray.getColor(R.styleable.RingProgressBar_end_color,0xffffffff);
            mRateColors[1] = typedArray.getColor(R.styleable.RingProgressBar_start_color,0xffffffff);
            mStartAngle = typedArray.getFloat(R.styleable.RingProgressBar_start_angle,mStartAngle);
            // The TypedArray must be recycled after its values are read.
            typedArray.recycle();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawBgRing(canvas);
        drawProgressRing(canvas);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getSize ignores the spec mode, so wrap_content takes the full size the parent offers.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }


    //设置背景圆环的颜色和宽度
    public void setBgRing(int bgRingColor, int bgRingWidth) {
        mBgRingColor = bgRingColor;
        // Converts from dp, unlike the XML path, whose widths are already pixels.
        mBgRingWidth = dip2px(bgRingWidth);
        postInvalidate();
    }

    //设置进度圆环的颜色和宽度
    public void setProgressRing(int progressRingColor, int progressRingWidth) {
        mProgressRingColor = progressRingColor;
        mProgressRingWidth = dip2px(progressRingWidth);
        postInvalidate();
    }


    public void setMax(int max) {
        mMax = max;
        postInvalidate();
    }


    /**
     * Not clamped: any progress at or above max draws a full ring.
     */
    public void setProgress(int progress) {
        mCurrentProgress = progress;
        postInvalidate();
    }


    //绘制背景圆环
    private void drawBgRing(Canvas canvas) {
        mPaint.setColor(mBgRingColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStrokeWidth(mBgRingWidth);
        mPaint.setAntiAlias(true);
        // The radius uses width only, and the stroke is centred on it. For width 100 and stroke 5,
        // the radius is 47, so the outer edge lies at 49.5.
        canvas.drawCircle(width / 2, height / 2, (width - mBgRingWidth) / 2, mPaint);
        // Clears colour and shader so the progress ring starts from a fresh Paint.
        mPaint.reset();
    }


    //绘制进度圆环
    private void drawProgressRing(Canvas canvas) {
        if (linearGradient) {
            LinearGradient linearGradient = new LinearGradient(0, 0, width, height,
                    mRateColors,
                    null,
                    Shader.TileMode.MIRROR);
            mPaint.setShader(linearGradient);
        }else{
            mPaint.setColor(mProgressRingColor);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mProgressRingWidth);
        mPaint.setAntiAlias(true);

        RectF oval = new RectF();
        // Integer half-stroke inset keeps the round-capped stroke inside the bounds; for example,
        // stroke 5 gives an inset of 2.
        oval.left = 0 + mProgressRingWidth / 2;
        oval.right = width - mProgressRingWidth / 2;
        oval.top = 0 + mProgressRingWidth / 2;
        oval.bottom = height - mProgressRingWidth / 2;
        // For example, progress 30 of max 100 gives 30 × 3.6 = 108°. With max 0 and progress 0,
        // the condition is false and a full 360° ring is drawn.
        float angle = mCurrentProgress < mMax ? (float) mCurrentProgress * (360 / (float) mMax) : 360;
        //从起始角度开始绘制扫过angle度的圆弧
        canvas.drawArc(oval, mStartAngle, angle, false, mPaint);
        mPaint.reset();

    }


    //单位转换
    public int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Rounds half up; for example, 5 dp at density 2.75 gives 13.75 + 0.5, which truncates to
        // 14 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
