/*
 * Holds a colour, size, View, bitmap reference, MontageBackgroundColor and pressed and selected
 * flags. The int color and the colorSpec are independent fields, and nothing keeps them in step.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.montage.util.colors.MontageBackgroundColor;

public final class BackgroundState {
    public int color;
    public int width;
    public int height;
    public View view;
    public BitmapRef drawer;
    public MontageBackgroundColor colorSpec;
    public boolean pressed;
    public boolean selected;
}
