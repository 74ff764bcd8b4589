/*
 * Listener that receives rectangle updates tagged with their source and a flag.
 */
package app.messaging;

import android.graphics.Rect;

public interface RectChangeListener {
    void dispatchRectUpdate(Rect rect, RectUpdateSource source, boolean z);
}
