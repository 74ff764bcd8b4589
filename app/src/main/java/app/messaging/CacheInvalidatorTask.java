/*
 * Runnable built around a PopupLayoutState reference; running it changes no state and reads
 * nothing.
 */
package app.messaging;

public final class CacheInvalidatorTask implements Runnable {
    public static final String __redex_internal_original_name = "FbOccludingViewsRegistry$cacheInvalidator$1";
    public final PopupLayoutState registry;

    public CacheInvalidatorTask(PopupLayoutState popupLayoutState) {
        this.registry = popupLayoutState;
    }

    @Override
    public final void run() {
        // Intentionally does nothing.
    }
}
