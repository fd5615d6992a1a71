// Stand-in for com.beauney.scanning (not served here): a LinearLayout that a light band sweeps across while started.
package com.beauney.scanning.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScanningLinearLayout extends LinearLayout {
    private final Paint paint = new Paint();
    private final ValueAnimator animator = ValueAnimator.ofFloat(-0.3f, 1.3f);

    public ScanningLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> invalidate());
    }

    public void start() {
        if (!animator.isStarted()) animator.start();
    }

    public void stop() {
        animator.cancel();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!animator.isRunning()) return;
        float w = getWidth(), x = (float) animator.getAnimatedValue() * w;
        paint.setShader(new LinearGradient(x - w / 4, 0, x + w / 4, 0, new int[]{0, 0x88FFFFFF, 0}, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, getHeight(), paint);
    }
}
