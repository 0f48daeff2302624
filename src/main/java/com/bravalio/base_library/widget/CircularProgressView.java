/*
 * Draws a progress ring. The constructor reads colours, stroke widths and the starting progress
 * from XML attributes. onSizeChanged fits a centred square into the padded area and builds the
 * optional gradient, and onDraw paints the full back circle and then the progress arc. The setters
 * change progress, maximum or colour and call invalidate, so the next onDraw uses the new values.
 * The animated setter drives the plain setter through a ValueAnimator.
 */
package com.bravalio.base_library.widget;

import android.animation.ValueAnimator;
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

import com.bravalio.base_library.R;

/**
 * A ring: the back circle, and over it an arc from the top, clockwise, for progress / maxProgress.
 * With progStartColor and progFirstColor set the arc is a gradient of the two, else progColor.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progStartColor;
    private int progFirstColor;
    private boolean gradient;
    private int maxProgress = 100;
    private int progress;
    private ValueAnimator animator;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        float density = getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setColor(a.getColor(R.styleable.CircularProgressView_backColor, Color.parseColor("#EEEEEE")));
        // Stroke widths default to 5 dp, converted to pixels by the screen density.
        backPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, 5 * density));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_progColor, Color.parseColor("#40C1A1")));
        progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, 5 * density));
        // -1 is only a fallback; these colours are used only when gradient below is true, which
        // needs both attributes present.
        progStartColor = a.getColor(R.styleable.CircularProgressView_progStartColor, -1);
        progFirstColor = a.getColor(R.styleable.CircularProgressView_progFirstColor, -1);
        gradient = a.hasValue(R.styleable.CircularProgressView_progStartColor)
                && a.hasValue(R.styleable.CircularProgressView_progFirstColor);
        progress = a.getInteger(R.styleable.CircularProgressView_progress, 0);
        // Recycled only after every attribute has been read.
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth());
        // A stroke is centred on its path, so taking one full stroke width off the size leaves
        // half a stroke free on each edge. Example: w 200, h 100, no padding, stroke 10 gives size
        // 90, left 55 and top 5, so rect runs from 55,5 to 145,95.
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) - stroke;
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f;
        rect.set(left, top, left + size, top + size);
        // The gradient runs along the rect's diagonal, so it has to be rebuilt whenever the size
        // changes.
        if (gradient) {
            progPaint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom,
                    progStartColor, progFirstColor, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        if (maxProgress > 0) {
            // The arc starts at -90 degrees (the top) and sweeps clockwise, and progress above the
            // maximum is capped. Example: progress 25 of 100 sweeps 90 degrees. The maxProgress
            // check avoids dividing by zero.
            canvas.drawArc(rect, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, progPaint);
        }
    }

    public void setProgColor(int color) {
        // The shader is cleared because a shader overrides the paint colour.
        progPaint.setShader(null);
        progPaint.setColor(color);
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /** Runs the arc from 0 to progress in animTime ms. */
    public void setProgress(int progress, long animTime) {
        // A running animation is cancelled first, so two animators never write progress at once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, progress);
        animator.setDuration(animTime);
        // Each frame goes through setProgress(int), which stores the value and invalidates. The
        // animation starts from 0 each time, not from the current progress.
        animator.addUpdateListener(animation -> setProgress((int) animation.getAnimatedValue()));
        animator.start();
    }
}
