/*
 * Two doubles, three floats, a width, a height and a Bitmap; the primitives start at zero.
 */
package app.messaging;

import android.graphics.Bitmap;

public final class BitmapHolder3 {
    public double doubleOne;
    public double doubleTwo;

    public float floatOne;
    public float floatTwo;
    public float floatThree;

    public int width;
    public int height;

    public Bitmap bitmap;
}
