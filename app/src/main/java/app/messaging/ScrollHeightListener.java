package app.messaging;

import kotlin.jvm.functions.Function1;

/**
 * Keeps the last height a scrolling view reported and tells onHeightChanged (with a Float) when it
 * changes while enabled.
 */
public final class ScrollHeightListener {
    public final Function1 onHeightChanged;
    public float currentHeight;
    public boolean enabled = true;

    public ScrollHeightListener(Function1 onHeightChanged) {
        this.onHeightChanged = onHeightChanged;
    }
}
