/*
 * Hands out a new, unconfigured FrameLayout on each create call from a shared instance, after a
 * null check on the context.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

public final class FrameLayoutFactory implements ComponentFactory7 {
    public static final FrameLayoutFactory instance = new FrameLayoutFactory();

    @Override
    public final Object create(Context context) {
        Preconditions2.checkNotNull(context);
        return new FrameLayout(context);
    }
}
