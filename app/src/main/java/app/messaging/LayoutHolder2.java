/*
 * Holds an Android StaticLayout, a float spacing, an int lines value and a Rect.
 */
package app.messaging;

import android.graphics.Rect;
import android.text.StaticLayout;

public final class LayoutHolder2 {

    public StaticLayout layout;
    public float spacing;
    public int lines;
    public Rect bounds;
}
