/*
 * Mutable touch bounds, point and flags. The no-argument constructor fills pending with a new set,
 * while the int constructor leaves pending null.
 */
package app.messaging;

import android.graphics.Point;
import android.graphics.Rect;

public final class TouchGeometry {
    public int flags;
    public Rect bounds;
    public Point point;
    public Rect visibleBounds;
    public java.util.Set pending;
    public boolean isVisible;
    public boolean isEnabled;

    public TouchGeometry() {
        this.pending = CollectionFactory.newSet();
    }

    public TouchGeometry(int unused) {}
}
