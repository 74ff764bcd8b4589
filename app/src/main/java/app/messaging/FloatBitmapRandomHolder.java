/*
 * Holds x and y float coordinates together with a bitmap holder object.
 */
package app.messaging;

public final class FloatBitmapRandomHolder {
    public float x;
    public float y;
    public BitmapRandomHolder bitmapHolder;
}
