/*
 * Stand-in for SimpleRatingBar's com.willy.ratingbar.ScaleRatingBar: five stars filled up to a
 * float rating, in half-star steps. When clickable a tap sets the rating, when scrollable so does
 * dragging along the stars; it is neither until told (or android:clickable in the layout).
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {

    /**
     * The star count is fixed at five here, while SimpleRatingBar lets the caller set it with
     * setNumStars or the srb_numStars attribute.
     */
    private static final int STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private boolean scrollable;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    /**
     * No rating attributes are read from attrs here, unlike SimpleRatingBar, which takes the
     * rating, star count, step size and drawables from its srb_ attributes.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Kept between 0 and 5. */
    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * STARS, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || (!isClickable() && !scrollable)) {
            return false;
        }
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_MOVE && scrollable) || action == MotionEvent.ACTION_UP) {
            float stars = event.getX() / getWidth() * STARS;
            setRating((float) Math.ceil(stars * 2f) / 2f);
            if (action == MotionEvent.ACTION_UP) {
                performClick();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / STARS;
        float size = Math.min(cell, getHeight());
        for (int i = 0; i < STARS; i++) {
            Path star = star(i * cell + cell / 2f, getHeight() / 2f, size / 2f);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0f) {
                int saved = canvas.save();
                canvas.clipRect(i * cell, 0, i * cell + cell / 2f - size / 2f + size * filled, getHeight());
                paint.setColor(Color.rgb(255, 193, 7));
                canvas.drawPath(star, paint);
                canvas.restoreToCount(saved);
            }
        }
    }

    /** A five-pointed star centred at (cx, cy). */
    private static Path star(float cx, float cy, float radius) {
        Path path = new Path();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? radius : radius * 0.4f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
