/*
 * Holds two strings, a drawable and a boxed Integer that can be null.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

public final class DrawableStringHolder {
    public String first;
    public String second;
    public Drawable drawable;
    public Integer value;
}
