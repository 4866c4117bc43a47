/*
 * Stand-in for the VoiceLineView library's com.carlos.voiceline.mylibrary.VoiceLineView: a wave
 * across the view whose height follows the last volume set (0 flat, 100 the full height).
 */
package com.carlos.voiceline.mylibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VoiceLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int volume;

    public VoiceLineView(Context context) {
        this(context, null);
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.rgb(51, 157, 214));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Volume from 0 to 100; values outside are clamped. */
    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mid = getHeight() / 2f;
        float amplitude = mid * volume / 100f;
        Path wave = new Path();
        wave.moveTo(0, mid);
        for (int x = 1; x <= getWidth(); x++) {
            wave.lineTo(x, mid + amplitude * (float) Math.sin(x * 4 * Math.PI / Math.max(1, getWidth())));
        }
        canvas.drawPath(wave, paint);
    }
}
