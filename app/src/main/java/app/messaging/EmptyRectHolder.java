/*
 * Exposes a shared instance and one shared zero-size Rect; since Rect is mutable, it must stay
 * unmodified.
 */
package app.messaging;

import android.graphics.Rect;

public final class EmptyRectHolder {
    public static final EmptyRectHolder INSTANCE = new EmptyRectHolder(0);
    public static final Rect emptyRect = new Rect(0, 0, 0, 0);

    public EmptyRectHolder() {
    }

    public EmptyRectHolder(int i) {
    }
}
