/*
 * Holds a Rect whose four edges are all zero, so its width and height are zero.
 */
package app.messaging;

import android.graphics.Rect;

public final class EmptyRectHolder2 {
    public final Rect bounds = new Rect(0, 0, 0, 0);
}
