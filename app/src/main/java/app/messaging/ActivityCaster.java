package app.messaging;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Finds a context of a wanted class by walking down the ContextWrapper chain.
 */
public final class ActivityCaster {
    private ActivityCaster() {
    }

    /**
     * Returns the first context in the chain starting at context that is an instance of type, or
     * null when none is.
     */
    public static Object castTo(Context context, Class type) {
        Context current = context;
        while (current != null) {
            if (type.isInstance(current)) {
                return current;
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                return null;
            }
            current = base;
        }
        return null;
    }
}
