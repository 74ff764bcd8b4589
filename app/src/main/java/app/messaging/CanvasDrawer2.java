package app.messaging;

import android.graphics.Canvas;

/**
 * The Canvas is passed by reference, so state changes made on it persist for the caller.
 */
public interface CanvasDrawer2
{
    void draw(Canvas canvas);
}
