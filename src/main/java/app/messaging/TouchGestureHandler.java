/*
 * Touch handler that reports whether it is enabled and whether it consumes touches, and receives
 * gestures and item clicks with their coordinates.
 */
package app.messaging;

import android.view.View;

public interface TouchGestureHandler extends EventBase {
    boolean isEnabled();
    void onGesture(View view, ExecutorContext executor, TextEntry entry, float x, float y);

    boolean consumesTouch();

    void onItemClick(View view, TitleProvider spec, NamedValueBase entity, float touchX, float touchY);
}
