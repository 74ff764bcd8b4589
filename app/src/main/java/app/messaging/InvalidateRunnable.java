/*
 * Marks the state held by the given bdk as invalidated when run.
 */
package app.messaging;

import X.bdk;

public final class InvalidateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FabricEventDispatcher$invalidate$1";
    public final bdk dispatcher;

    public InvalidateRunnable(bdk eventDispatcher) {
        this.dispatcher = eventDispatcher;
    }

    @Override
    public final void run() {
        bdk fabricEventDispatcher = this.dispatcher;
        LazyValue4 lazyValue4 = UiThread.HANDLER;
        // Only this flag changes; nothing else on the dispatcher is touched.
        fabricEventDispatcher.state.invalidated = true;
    }
}
