/*
 * The waveform of a voice clip: one bar a sample, its amplitudes as they come in and the bar
 * heights drawn from them, side by side from the left and centred on the view's middle line.
 */
package com.facebook.xapp.messaging.feature.audiomessage.waveforms;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class VoiceVisualizer extends View {
    /** Amplitudes in the order they came, each from 0 to 1. */
    public final List amplitudes = new ArrayList();
    /** The height of each bar as a fraction of the view's height, from 0 to 1. */
    public final List barHeights = new ArrayList();
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VoiceVisualizer(Context context) {
        super(context);
        this.barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = this.barHeights.size();
        if (count == 0) {
            return;
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float middle = getPaddingTop() + height / 2.0f;
        this.barPaint.setStrokeWidth(Math.max(1.0f, step / 2.0f));
        for (int i = 0; i < count; i++) {
            float half = ((Number) this.barHeights.get(i)).floatValue() * height / 2.0f;
            float x = getPaddingLeft() + step * i + step / 2.0f;
            canvas.drawLine(x, middle - half, x, middle + half, this.barPaint);
        }
    }
}
