/*
 * Accepts one RectF and returns nothing; the type is marked deprecated.
 */
package app.messaging;

import android.graphics.RectF;

@Deprecated
public interface RectSink {
    void invoke(RectF rectF);
}
