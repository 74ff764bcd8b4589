package app.messaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws a background and a foreground onto a Canvas, and exposes a Bitmap.Config and int width and
 * height.
 */
public interface OverlayCanvas {
    void drawBackground(Canvas canvas);

    void drawForeground(Canvas canvas);

    Bitmap.Config getBitmapConfig();

    int getHeight();

    int getWidth();
}
