/*
 * Supplies the visible area as a Rect through one getter.
 */
package app.messaging;

import android.graphics.Rect;

public interface VisibleRectProvider {
    Rect getVisibleRect();
}
