package app.messaging;

import android.graphics.Canvas;

/**
 * One drawable layer of a LayerGroup: draws itself on the canvas with the group's style.
 */
public interface CanvasLayer {
    void draw(Canvas canvas, LayerStyle style);
}
