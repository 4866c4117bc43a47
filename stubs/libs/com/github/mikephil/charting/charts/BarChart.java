/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart: a view that draws
 * the bars of its data sets with the axes, grid, values and legend its settings ask for. The zoom
 * comes from the ViewPortHandler's x scale; a zoomed chart scrolls sideways by dragging; a tap
 * picks a bar and shows the marker above it; a double tap zooms in when double-tap zoom and x
 * scaling are on. Animations grow the bars from left to right (x) and from the base (y).
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class BarChart extends View {

    private static final ValueFormatter PLAIN = new ValueFormatter() {
    };

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final GestureDetector gestures;
    private Description description = new Description();
    private BarData data;
    private MarkerView marker;
    private Highlight highlight;
    private boolean doubleTapToZoom = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean highlightFullBar;
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    private boolean drawBorders;
    private float phaseX = 1f;
    private float phaseY = 1f;
    /** The x value at the left edge of the view; NaN means the start of the range. */
    private float lowestVisibleX = Float.NaN;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightAt(e.getX());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (viewPortHandler.getScaleX() <= 1f) {
                    return false;
                }
                float[] window = xWindow();
                lowestVisibleX = window[0] + distanceX / content().width() * window[1];
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here scales x alone by 1.4, ignores where the tap fell and does
                // nothing at all when x scaling is off; MPAndroidChart zooms by 1.4 around the
                // tapped point on each axis whose scaling is on.
                if (!doubleTapToZoom || !scaleXEnabled) {
                    return false;
                }
                Matrix zoom = new Matrix();
                zoom.postScale(viewPortHandler.getScaleX() * 1.4f, 1f);
                viewPortHandler.refresh(zoom, BarChart.this, true);
                return true;
            }
        });
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    /** Kept for the callers; the stand-in zooms along x only. */
    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** Kept for the callers; the stand-in has no stacked bars, so a tap always picks a whole bar. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** The stand-in's description has no text, so it draws nothing whether enabled or not. */
    public void setDescription(Description description) {
        this.description = description;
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

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setData(BarData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    /** Redraws from the data as they are now. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Scrolls so that x is at the left edge, as far as the range allows. */
    public void moveViewToX(float x) {
        lowestVisibleX = x;
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, true);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animate(durationMillis, easing, false);
    }

    private void animate(int durationMillis, Easing.EasingFunction easing, boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            if (alongX) {
                phaseX = (float) a.getAnimatedValue();
            } else {
                phaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only taps, double taps and one-finger drags are handled in this stub: there is no pinch
        // zoom and no fling after a drag, both of which MPAndroidChart has.
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private float dp(float value) {
        return value * density;
    }

    /** The area the bars are drawn in, inside the axis labels and the legend. */
    private RectF content() {
        boolean labels = xAxis.isEnabled();
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        return new RectF(getPaddingLeft() + dp(axisLeft.isEnabled() ? 36 : 8),
                getPaddingTop() + dp(16) + (labels && top ? dp(14) : 0),
                getWidth() - getPaddingRight() - dp(axisRight.isEnabled() ? 36 : 8),
                getHeight() - getPaddingBottom() - dp(24) - (labels && !top ? dp(14) : 0));
    }

    /** {left edge, visible width} in x units. */
    private float[] xWindow() {
        float barWidth = data == null ? 1f : data.getBarWidth();
        float min = !Float.isNaN(xAxis.getAxisMinimum()) ? xAxis.getAxisMinimum()
                : data == null ? 0f : data.bound(true, false) - barWidth / 2f;
        float max = data == null ? min + 1f : Math.max(min + barWidth, data.bound(false, false) + barWidth / 2f);
        float visible = (max - min) / viewPortHandler.getScaleX();
        float left = Float.isNaN(lowestVisibleX) ? min : lowestVisibleX;
        left = Math.max(min, Math.min(left, max - visible));
        return new float[]{left, visible};
    }

    /** {lowest, highest} y shown. */
    private float[] yRange() {
        float min = !Float.isNaN(axisLeft.getAxisMinimum()) ? axisLeft.getAxisMinimum()
                : Math.min(0f, data.bound(true, true));
        float max = data.bound(false, true);
        max = max > min ? max + (max - min) * 0.1f : min + 1f;
        return new float[]{min, max};
    }

    private void highlightAt(float touchX) {
        if (data == null) {
            return;
        }
        RectF c = content();
        float[] window = xWindow();
        float x = window[0] + (touchX - c.left) / c.width() * window[1];
        Highlight picked = null;
        List<BarDataSet> sets = data.getDataSets();
        for (int j = 0; j < sets.size() && picked == null; j++) {
            for (BarEntry entry : sets.get(j).getEntries()) {
                // A tap picks a bar only when it falls within half a bar width of that bar's
                // centre, trying the first data set first; MPAndroidChart instead takes the
                // closest entry within its highlight distance, so a tap between bars also picks
                // one there.
                if (Math.abs(entry.getX() - x) <= data.getBarWidth() / 2f) {
                    picked = new Highlight(entry.getX(), entry.getY(), j);
                    break;
                }
            }
        }
        boolean same = picked != null && highlight != null && picked.getX() == highlight.getX()
                && picked.getDataSetIndex() == highlight.getDataSetIndex();
        highlight = same ? null : picked;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data this stub leaves the view blank, where MPAndroidChart draws its no-data
        // text instead.
        if (data == null) {
            return;
        }
        RectF c = content();
        float[] window = xWindow();
        float[] y = yRange();
        float xScale = c.width() / window[1];
        float yScale = c.height() / (y[1] - y[0]);
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(c, paint);
        }

        // y axes: labels on their side, the grid from the first one enabled.
        boolean gridDrawn = false;
        for (YAxis axis : new YAxis[]{axisLeft, axisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            int steps = Math.max(1, axis.getLabelCount() - 1);
            for (int i = 0; i <= steps; i++) {
                float value = y[0] + (y[1] - y[0]) * i / steps;
                float py = c.bottom - (value - y[0]) * yScale;
                if (!gridDrawn && axis.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, axis, c.left, py, c.right, py);
                }
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(axis == axisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(format(axis, value), axis == axisLeft ? c.left - dp(4) : c.right + dp(4),
                        py + dp(3), paint);
            }
            gridDrawn |= axis.isDrawGridLinesEnabled();
        }

        // x axis: a label every step, at least the granularity apart and at most labelCount shown.
        float step = 0f;
        if (xAxis.isEnabled()) {
            step = window[1] / Math.max(1, xAxis.getLabelCount());
            if (xAxis.getGranularity() > 0) {
                step = (float) Math.ceil(step / xAxis.getGranularity()) * xAxis.getGranularity();
            }
        }
        if (step > 0f) {
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v = (float) Math.ceil(window[0] / step) * step; v <= window[0] + window[1]; v += step) {
                float px = c.left + (v - window[0]) * xScale;
                if (xAxis.isDrawGridLinesEnabled()) {
                    drawGridLine(canvas, xAxis, px, c.top, px, c.bottom);
                }
                paint.setColor(Color.DKGRAY);
                canvas.drawText(format(xAxis, v), px, top ? c.top - dp(4) : c.bottom + dp(12), paint);
            }
        }

        // Bars, clipped to the content area, with their values above them.
        float base = c.bottom - (Math.max(y[0], Math.min(0f, y[1])) - y[0]) * yScale;
        int saved = canvas.save();
        canvas.clipRect(c.left, 0, c.right, getHeight());
        for (BarDataSet set : data.getDataSets()) {
            List<BarEntry> entries = set.getEntries();
            int shown = Math.round(entries.size() * phaseX);
            for (int i = 0; i < shown; i++) {
                BarEntry entry = entries.get(i);
                float left = c.left + (entry.getX() - data.getBarWidth() / 2f - window[0]) * xScale;
                float right = left + data.getBarWidth() * xScale;
                if (right < c.left || left > c.right) {
                    continue;
                }
                if (drawBarShadow) {
                    paint.setColor(Color.argb(40, 0, 0, 0));
                    canvas.drawRect(left, c.top, right, c.bottom, paint);
                }
                float top = c.bottom - (entry.getY() - y[0]) * phaseY * yScale;
                paint.setColor(set.getColor());
                canvas.drawRect(left, Math.min(top, base), right, Math.max(top, base), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(Color.DKGRAY);
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(PLAIN.getFormattedValue(entry.getY()), (left + right) / 2f,
                            Math.min(top, base) - dp(3), paint);
                }
            }
        }
        canvas.restoreToCount(saved);

        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(c, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        // Legend: a square of each set's colour and form size, then its label.
        float lx = c.left;
        float ly = getHeight() - getPaddingBottom() - dp(6);
        paint.setTextAlign(Paint.Align.LEFT);
        for (BarDataSet set : data.getDataSets()) {
            float size = dp(set.getFormSize());
            paint.setColor(set.getColor());
            canvas.drawRect(lx, ly - size, lx + size, ly, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getFormLineWidth()));
            canvas.drawRect(lx, ly - size, lx + size, ly, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, lx + size + dp(4), ly, paint);
            lx += size + dp(16) + paint.measureText(label);
        }

        // The marker is the only mark of the picked bar in this stub; MPAndroidChart also draws
        // the highlighted bar over in its highlight colour.
        if (marker != null && highlight != null) {
            BarDataSet set = data.getDataSets().get(highlight.getDataSetIndex());
            for (BarEntry entry : set.getEntries()) {
                if (entry.getX() == highlight.getX()) {
                    marker.refreshContent(entry, highlight);
                    marker.draw(canvas, c.left + (entry.getX() - window[0]) * xScale,
                            c.bottom - (entry.getY() - y[0]) * yScale);
                    break;
                }
            }
        }
    }

    private void drawGridLine(Canvas canvas, AxisBase axis, float x1, float y1, float x2, float y2) {
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(dp(0.5f));
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(axis.getGridDashPathEffect());
        canvas.drawLine(x1, y1, x2, y2, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
    }

    private static String format(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        return (formatter != null ? formatter : PLAIN).getFormattedValue(value);
    }
}
