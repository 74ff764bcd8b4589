package app.messaging;

import android.graphics.Canvas;

/**
 * What its implementers give: draw frame, interpolate, prepare to draw.
 */
public interface TransitionFrameDrawer {
    void drawFrame(Canvas canvas, float progress);

    void interpolate(float[] fArr, float f);

    void prepareToDraw();
}
