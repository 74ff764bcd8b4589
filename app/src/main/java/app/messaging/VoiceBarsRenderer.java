/*
 * The voice bars of a voice session: two bars whose heights follow the voice level (levelA, or
 * smoothedLevelA once the session has ended), coloured by the session state that the binder sets
 * (speaking, leftActive, rightActive, flagA for a failure). refresh redraws them; a paused
 * renderer keeps its last frame.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public final class VoiceBarsRenderer extends View {
    public boolean paused;
    public boolean speaking;
    public boolean leftActive;
    public boolean rightActive;
    public boolean flagA;
    public float levelA;
    public float smoothedLevelA;
    public float amplitude;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VoiceBarsRenderer(Context context) {
        super(context);
    }

    /** Redraws the bars with the current levels and state, unless the renderer is paused. */
    public void refresh() {
        if (!this.paused) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        float level = this.rightActive ? this.smoothedLevelA : this.levelA;
        level = Math.min(Math.max(level + this.amplitude, 0.0f), 1.0f);
        int color;
        if (this.flagA) {
            color = Color.RED;
        } else if (this.speaking) {
            color = Color.BLUE;
        } else if (this.leftActive) {
            color = Color.GREEN;
        } else {
            color = Color.GRAY;
        }
        this.paint.setColor(color);
        float barWidth = width / 5.0f;
        // The bars grow from the middle, at least a bar's width tall so an idle session still shows.
        float barHeight = Math.max(barWidth, height * level);
        float top = (height - barHeight) / 2.0f;
        float radius = barWidth / 2.0f;
        canvas.drawRoundRect(barWidth, top, barWidth * 2.0f, top + barHeight, radius, radius, this.paint);
        canvas.drawRoundRect(barWidth * 3.0f, top, barWidth * 4.0f, top + barHeight, radius, radius, this.paint);
    }
}
