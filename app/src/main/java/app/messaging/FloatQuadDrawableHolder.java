/*
 * Holds four floats, a drawable and an int count. The numbers start at zero and the drawable
 * starts null.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class FloatQuadDrawableHolder {

    public float value0;
    public float value1;
    public float value2;
    public float value3;
    public Drawable drawable;
    public int count;
}
