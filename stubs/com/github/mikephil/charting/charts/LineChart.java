// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): only the members this app calls; not the original code.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws the data sets as lines with a dot and the value at each point, x labels, optional y labels, grid,
 * axis lines and legend. With a scale minimum above 1 the content is wider than the view and is dragged
 * sideways.
 */
public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private LineData data;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private final DecimalFormat numberFormat = new DecimalFormat("#.#");
    private final GestureDetector gestureDetector;

    private boolean scaleYEnabled = true;
    private float scaleMinX = 1f;
    private float scaleMinY = 1f;
    private float leftX = Float.NaN;
    private float dragOffsetX;
    private float phaseX = 1f;
    private ValueAnimator animator;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dp(1.5f));
        gridPaint.setColor(0xFFE0E0E0);
        textPaint.setColor(0xFF666666);
        // Only one-finger dragging is handled here, whereas MPAndroidChart also offers pinch zoom,
        // double-tap zoom, fling and tap highlighting.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                float perUnit = pixelsPerUnit();
                if (perUnit <= 0 || Float.isNaN(leftX)) {
                    return false;
                }
                leftX += distanceX / perUnit;
                invalidate();
                return true;
            }
        });
    }

    public Description getDescription() {
        return description;
    }

    /**
     * The stored description is never drawn by this stub, while MPAndroidChart draws an enabled
     * description's text in the chart's corner.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    /**
     * The flag is only stored: with no pinch zoom in this stub it changes nothing, unlike
     * MPAndroidChart, where it controls vertical pinch zooming.
     */
    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public LineData getData() {
        return data;
    }

    public LineData getLineData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /** Data changed: ranges are worked out again on the next draw. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Draws the lines from left to right over the given time. */
    public void animateX(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    /** The content is at least this many times the view's width (x) / height (y). */
    public void setScaleMinima(float scaleX, float scaleY) {
        scaleMinX = Math.max(1f, scaleX);
        scaleMinY = Math.max(1f, scaleY);
        invalidate();
    }

    /** Back to the smallest zoom, scrolled to the start. */
    public void fitScreen() {
        leftX = Float.NaN;
        invalidate();
    }

    public void resetZoom() {
        fitScreen();
    }

    /** The chart has no custom offsets, they are always worked out from the labels. */
    public void resetViewPortOffsets() {
        invalidate();
    }

    /** Scrolls so that this x value is at the left edge. */
    public void moveViewToX(float xValue) {
        leftX = xValue;
        invalidate();
    }

    /** How far (dp) the content may be dragged past its ends. */
    public void setDragOffsetX(float offset) {
        dragOffsetX = dp(offset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scaleMinX > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<LineDataSet> sets = new ArrayList<>();
        if (data != null) {
            for (LineDataSet set : data.getDataSets()) {
                if (set.getEntryCount() > 0) {
                    sets.add(set);
                }
            }
        }
        if (sets.isEmpty()) {
            textPaint.setTextSize(dp(12));
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setColor(0xFFF7BD4F);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }

        // Data ranges.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : sets) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xAxis.isAxisMinimumCustom()) {
            xMin = xAxis.getAxisMinimum();
        }
        if (axisLeft.isAxisMinimumCustom()) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        // Only 15% of the range is added above the data and none below, whereas MPAndroidChart's y
        // axis adds 10% at both ends by default when no minimum is fixed.
        yMax += (yMax - yMin) * 0.15f;

        // Room for the labels and the legend around the content.
        textPaint.setTextSize(dp(10));
        float labelHeight = textPaint.getFontSpacing();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        float top = getPaddingTop() + dp(16);
        float bottom = getHeight() - getPaddingBottom() - dp(6);
        if (legend.isEnabled()) {
            bottom -= labelHeight + dp(6);
        }
        if (xLabels && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            bottom -= labelHeight + dp(4);
        } else if (xLabels) {
            top += labelHeight + dp(4);
        }
        float left = getPaddingLeft() + dp(12);
        if (yLabels) {
            left += textPaint.measureText(numberFormat.format(yMax)) + dp(4);
        }
        float right = getWidth() - getPaddingRight() - dp(12);
        content.set(left, top, right, Math.max(top, bottom));

        // Horizontal scroll over a content scaled by the x minimum.
        float perUnit = content.width() * scaleMinX / (xMax - xMin);
        float visibleUnits = perUnit > 0 ? content.width() / perUnit : 0;
        float slack = perUnit > 0 ? dragOffsetX / perUnit : 0;
        if (Float.isNaN(leftX)) {
            leftX = xMin;
        }
        leftX = Math.max(xMin - slack, Math.min(leftX, xMax - visibleUnits + slack));
        float yPerUnit = content.height() * scaleMinY / (yMax - yMin);
        final float x0 = leftX;
        final float y0 = yMin;

        // Grid and y labels.
        float yStep = axisLeft.isGranularityEnabled() && axisLeft.getGranularity() > 0
                ? axisLeft.getGranularity() : niceStep((yMax - yMin) / 5f);
        // The granularity is used as the step itself, widened only to keep labels apart, whereas
        // MPAndroidChart treats it as a smallest step applied to its own label spacing.
        if ((yMax - yMin) / yStep > 500) {
            yStep = niceStep((yMax - yMin) / 5f);
        }
        if (yStep * yPerUnit < labelHeight) {
            yStep *= (float) Math.ceil(labelHeight / (yStep * yPerUnit));
        }
        List<Float> yValues = new ArrayList<>();
        for (float v = (float) Math.ceil(yMin / yStep) * yStep; v <= yMax; v += yStep) {
            yValues.add(v);
        }
        axisLeft.mEntries = toArray(yValues);
        textPaint.setColor(0xFF666666);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        for (float v : yValues) {
            float py = content.bottom - (v - y0) * yPerUnit;
            if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, py, content.right, py, gridPaint);
            }
            if (yLabels) {
                canvas.drawText(label(axisLeft, v), content.left - dp(4), py + labelHeight / 3f, textPaint);
            }
        }

        // X labels (and vertical grid), stepped so that they do not overlap.
        float xStep = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : niceStep((xMax - xMin) / 5f);
        if ((xMax - xMin) / xStep > 500) {
            xStep = niceStep((xMax - xMin) / 5f);
        }
        float widest = 0;
        for (float v = firstStep(xMin, xStep); v <= xMax; v += xStep) {
            widest = Math.max(widest, textPaint.measureText(label(xAxis, v)));
        }
        if (xStep * perUnit < widest + dp(4)) {
            xStep *= (float) Math.ceil((widest + dp(4)) / (xStep * perUnit));
        }
        List<Float> xValues = new ArrayList<>();
        for (float v = firstStep(xMin, xStep); v <= xMax; v += xStep) {
            xValues.add(v);
        }
        xAxis.mEntries = toArray(xValues);
        canvas.save();
        canvas.clipRect(content.left - dp(12), 0, content.right + dp(12), getHeight());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float labelY = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                ? content.bottom + dp(4) + labelHeight * 0.8f : content.top - dp(4) - labelHeight * 0.2f;
        for (float v : xValues) {
            float px = content.left + (v - x0) * perUnit;
            if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            }
            if (xLabels) {
                canvas.drawText(label(xAxis, v), px, labelY, textPaint);
            }
        }
        canvas.restore();

        // Axis lines.
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled() && xAxis.getAxisLineWidth() > 0) {
            Paint p = axisPaint(xAxis);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, p);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled() && axisLeft.getAxisLineWidth() > 0) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, axisPaint(axisLeft));
        }
        // For the right axis only its line is drawn, never labels or grid lines, whereas
        // MPAndroidChart draws them for an enabled right axis.
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled() && axisRight.getAxisLineWidth() > 0) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, axisPaint(axisRight));
        }

        // The lines, their dots and values, up to the animation phase.
        canvas.save();
        canvas.clipRect(content.left - dp(12), 0, content.right + dp(12), getHeight());
        for (LineDataSet set : sets) {
            List<Entry> entries = set.getEntries();
            int count = Math.max(1, (int) Math.ceil(entries.size() * phaseX));
            if (phaseX <= 0f) {
                count = 0;
            }
            linePaint.setColor(set.getColor());
            path.reset();
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float px = content.left + (e.getX() - x0) * perUnit;
                float py = content.bottom - (e.getY() - y0) * yPerUnit;
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    path.lineTo(px, py);
                }
            }
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
            Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            valuePaint.setColor(set.getColor());
            valuePaint.setTextAlign(Paint.Align.CENTER);
            valuePaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < count; i++) {
                Entry e = entries.get(i);
                float px = content.left + (e.getX() - x0) * perUnit;
                float py = content.bottom - (e.getY() - y0) * yPerUnit;
                canvas.drawCircle(px, py, dp(3.5f), linePaint);
                canvas.drawText(numberFormat.format(e.getY()), px, py - dp(6), valuePaint);
            }
        }
        canvas.restore();

        // Legend: a colour box and the label of each data set.
        if (legend.isEnabled()) {
            float x = content.left;
            float y = getHeight() - getPaddingBottom() - dp(6);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setColor(0xFF666666);
            for (LineDataSet set : sets) {
                linePaint.setColor(set.getColor());
                float box = labelHeight * 0.6f;
                canvas.drawRect(x, y - box, x + box, y, linePaint);
                x += box + dp(4);
                String text = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(text, x, y, textPaint);
                x += textPaint.measureText(text) + dp(12);
            }
        }
    }

    private float pixelsPerUnit() {
        if (data == null || content.width() <= 0) {
            return 0;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        if (xAxis.isAxisMinimumCustom()) {
            xMin = xAxis.getAxisMinimum();
        }
        if (xMax <= xMin) {
            return 0;
        }
        return content.width() * scaleMinX / (xMax - xMin);
    }

    private String label(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        return formatter != null ? formatter.getAxisLabel(value, axis) : numberFormat.format(value);
    }

    private Paint axisPaint(AxisBase axis) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(axis.getAxisLineColor());
        p.setStrokeWidth(dp(axis.getAxisLineWidth()));
        return p;
    }

    private static float firstStep(float min, float step) {
        return (float) Math.ceil(min / step) * step;
    }

    private static float niceStep(float rough) {
        if (rough <= 0) {
            return 1f;
        }
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(rough)));
        float n = rough / magnitude;
        return (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * magnitude;
    }

    private static float[] toArray(List<Float> values) {
        float[] out = new float[values.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = values.get(i);
        }
        return out;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
