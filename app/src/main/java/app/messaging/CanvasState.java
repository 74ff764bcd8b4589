/*
 * Holds a size, a Canvas, a Drawable, start and end bitmap references and two ServiceLocator7
 * fields. Nothing here draws the drawable onto the canvas.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class CanvasState {
    public int width;
    public int height;
    public Canvas canvas;
    public Drawable drawable;
    public BitmapRef startBounds;
    public BitmapRef endBounds;
    public ServiceLocator7 repoA;
    public ServiceLocator7 repoB;
}
