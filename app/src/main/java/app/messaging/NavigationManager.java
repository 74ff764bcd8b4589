/*
 * Keeps one app-wide NavigationManager, created on first request.
 */
package app.messaging;

public final class NavigationManager extends MarkerHolder {
    public static volatile NavigationManager instance = null;

    public NavigationManager() {
    }

    public NavigationManager(AppContextHolder markerIn) {
        super(markerIn);
    }

    public static NavigationManager getInstance(AppContextHolder appContextHolder) {
        NavigationManager result = instance;
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second read inside it stops two threads both creating one. Only the first caller's
        // holder is used.
        if (result == null) {
            synchronized (NavigationManager.class) {
                result = instance;
                if (result == null) {
                    result = new NavigationManager(appContextHolder);
                    instance = result;
                }
            }
        }
        return result;
    }
}
