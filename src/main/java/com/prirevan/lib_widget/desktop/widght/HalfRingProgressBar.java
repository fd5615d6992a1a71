/*
 * Draws a gauge from a full background circle and a progress arc, both centred on the middle of
 * the bottom edge, so the lower half of each falls below the view. Style comes from
 * RingProgressBar XML attributes in initAttrs or from the setters, which store the value and call
 * postInvalidate. onMeasure records width and height, which both draw steps read. The two draw
 * steps share one Paint and reset it after each use. The arc's sweep is progress scaled to 360
 * degrees over mMax, capped at a full circle.
 */
package com.prirevan.lib_widget.desktop.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.prirevan.lib_widget.R;

/**
 * @Filename HalfRingProgressBar
 * @Description 仪表盘控件
 *
 */
public class HalfRingProgressBar extends View {
    private int mBgRingColor = Color.WHITE;
    private int mProgressRingColor = Color.WHITE;
    /**
     * Stroke widths in pixels: XML values arrive as pixels, while the two-argument setters take dp
     * and convert through dip2px.
     */
    private int mBgRingWidth = 1;
    private int mProgressRingWidth = 1;
    /**
     * Progress value that maps to a full 360-degree sweep.
     */
    private int mMax = 100;
    private int mCurrentProgress = 0;
    /**
     * Last measured size, read by both draw methods; both stay zero until onMeasure runs.
     */
    private int width = 0;
    private int height = 0;
    private boolean linearGradient = false;
    /**
     * Gradient start and end colours, used only while linearGradient is true; each defaults to
     * white when its attribute is absent.
     */
    private final int[] mRateColors = new int[2];
    /**
     * drawArc measures degrees clockwise from the 3 o'clock direction, so -90 starts the arc at
     * the top of the circle.
     */
    private float mStartAngle = -90;
    private Paint mPaint = new Paint();

    public HalfRingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Passes null attrs, so initAttrs skips reading and every field keeps its default.
     */
    public HalfRingProgressBar(Context context) {
        this(context, null);
    }

    public HalfRingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Every attribute that is missing falls back to the field's current value, and the
            // TypedArray is recycled only after all values are copied out.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RingProgressBar, 0, 0);
            mProgressRingColor = typedArray.getColor(R.styleable.RingProgressBar_rpb_color, mProgressRingColor);
            mProgressRingWidth = typedArray.getDimensionPixelSize(R.styleable.RingProgressBar_rpb_progress_width, mProgressRingWidth);
            mBgRingColor = typedArray.getColor(R.styleable.RingProgressBar_rpb_bg_color, mBgRingColor);
            mBgRingWidth = typedArray.getDimensionPixelSize(R.styleable.RingProgressBar_rpb_bg_width, mBgRingWidth);
            linearGradient = typedArray.getBoolean(R.styleable.RingProgressBar_rpb_linearGradient, false);
            mRateColors[0] = typedArray.getColor(R.styleable.RingProgressBar_rpb_startColor, Color.WHITE);
            mRateColors[1] = typedArray.getColor(R.styleable.RingProgressBar_rpb_endColor, Color.WHITE);
            mStartAngle = typedArray.getFloat(R.styleable.RingProgressBar_rpb_startAngle, mStartAngle);
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is drawn first so the progress arc paints over it.
        drawBgRing(canvas);
        drawProgressRing(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec size is taken whatever its mode, so the view always claims the full size the
        // parent offers.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    public void setBgRing(int color) {
        this.mBgRingColor = color;
        postInvalidate();
    }

    /**
     * width is in dp; for example, 4 dp at density 2.0 becomes 8 px.
     */
    public void setBgRing(int color, int width) {
        this.mBgRingColor = color;
        this.mBgRingWidth = dip2px(width);
        postInvalidate();
    }

    public void setProgressRing(int color) {
        // Choosing a solid colour turns gradient mode off, overriding the XML attribute.
        this.linearGradient = false;
        this.mProgressRingColor = color;
        postInvalidate();
    }

    public void setProgressRing(int color, int width) {
        this.linearGradient = false;
        this.mProgressRingColor = color;
        this.mProgressRingWidth = dip2px(width);
        postInvalidate();
    }

    public void setMax(int max) {
        this.mMax = max;
        postInvalidate();
    }

    /**
     * Not clamped here; any value at or above mMax draws a full circle.
     */
    public void setProgress(int progress) {
        this.mCurrentProgress = progress;
        postInvalidate();
    }

    public int getProgress() {
        return mCurrentProgress;
    }

    private void drawBgRing(Canvas canvas) {
        mPaint.setColor(mBgRingColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStrokeWidth(mBgRingWidth);
        mPaint.setAntiAlias(true);
        // The y centre is height rather than height / 2, which puts the centre on the bottom edge.
        canvas.drawCircle(width / 2, height, ringRadius(), mPaint);
        // Reset so this colour, cap and width do not carry into the progress arc.
        mPaint.reset();
    }

    /**
     * Radius of the background ring's centre line, shared by both rings.
     */
    private int ringRadius() {
        // The centre-line radius that keeps the stroke's outer edge inside the left and right
        // sides. If it exceeds the height, it falls back to the smaller side, which then is the
        // height. Example: 300x100 with stroke 10 gives 145, so the radius becomes 100.
        int r = (width - mBgRingWidth) / 2;
        if (r > height) {
            r = (Math.min(width, height));
        }
        return r;
    }

    /**
     * The oval is a circle with the background ring's radius, centred on the bottom edge, matching
     * the background circle. Example: 200x100 view, background stroke 10: r 95, left 5, right 195,
     * top 5, bottom 195, centre (100, 100).
     */
    private void drawProgressRing(Canvas canvas) {
        if (linearGradient) {
            // The gradient runs diagonally from the top-left to the bottom-right corner and is
            // rebuilt on each draw, so it follows the current size.
            LinearGradient linearGradient = new LinearGradient(0, 0, width, height, mRateColors, null, Shader.TileMode.MIRROR);
            mPaint.setShader(linearGradient);
        } else {
            mPaint.setColor(mProgressRingColor);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        // A ROUND cap gives the arc rounded ends; the background uses BUTT.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mProgressRingWidth);
        mPaint.setAntiAlias(true);
        RectF rectF = new RectF();
        int r = ringRadius();
        rectF.left = width / 2 - r;
        rectF.right = width / 2 + r;
        rectF.top = height - r;
        rectF.bottom = height + r;
        // Example: progress 30 with max 100 gives 108 degrees, while progress 150 is capped at
        // 360.
        float currentAngle = (mCurrentProgress < mMax) ? mCurrentProgress * (360f / mMax) : 360f;
        canvas.drawArc(rectF, mStartAngle, currentAngle, false, mPaint);
        // Reset also clears the shader, so a later solid-colour draw is not tinted by the
        // gradient.
        mPaint.reset();
    }

    public int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; 1.5 dp at density 3.0 gives
        // 4.5 + 0.5, which is 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
