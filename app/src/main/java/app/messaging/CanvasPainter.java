/*
 * Paints onto a Canvas at a progress value, takes float array updates, and resets.
 */
package app.messaging;

import android.graphics.Canvas;

public interface CanvasPainter
{
    void paint(Canvas canvas, float progress);
    void update(float[] values, float progress);
    void reset();
}
