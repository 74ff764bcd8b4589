package app.messaging;

import android.view.View;

public interface TouchGestureHandler extends EventBase {
    default boolean isEnabled() {
        return false;
    }
    /**
     * Check isEnabled before dispatch; coordinates are floats relative to the view.
     */
    default void onGesture(View view, ExecutorContext executor, TextEntry entry, float x, float y) {
    }

    boolean consumesTouch();

    void onItemClick(View view, TitleProvider spec, NamedValueBase entity, float touchX, float touchY);
}
