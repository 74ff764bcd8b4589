/*
 * Receives a Point plus a boxed Integer extra, which may be null.
 */
package app.messaging;

import android.graphics.Point;

public interface PointListener {
    void onPointChanged(Point value, Integer extra);
}
