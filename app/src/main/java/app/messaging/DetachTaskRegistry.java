package app.messaging;

import java.util.AbstractMap;
import java.util.WeakHashMap;

/**
 * The tasks scheduled on views, by view, until they run or the view detaches
 * (ViewDetachCleanupListener drops them then). Views are held weakly.
 */
public final class DetachTaskRegistry {
    public static final AbstractMap tasks = new WeakHashMap();

    private DetachTaskRegistry() {
    }
}
