/*
 * Runs a NavigationAction once text is available and queues it otherwise. The text comes from a
 * TextSource that is looked up by 65628 in the injector of the action's owner.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class NavigationActionRunnable implements Runnable {
    public final PendingOperations pendingOperations;
    public final NavigationAction navigationAction;

    @NeverInline
    public NavigationActionRunnable(NavigationAction navigationAction, PendingOperations pendingOperations) {
        this.pendingOperations = pendingOperations;
        this.navigationAction = navigationAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PendingOperations pendingOperations = this.pendingOperations;
        NavigationAction navigationAction = this.navigationAction;
        // The lookup runs on every call, so the check uses the text as it is now, not as it was at
        // construction.
        String text = ((TextSource) InjectorLookup.get(navigationAction.owner.injector, 65628)).getText();
        // Runs now when the text is available, otherwise waits in the queue.
        if (text == null || text.isEmpty()) {
            // Null and empty text are treated alike; the queued action is not run here and remains
            // in pendingOperations.queue.
            pendingOperations.queue.add(navigationAction);
        } else {
            navigationAction.execute();
        }
    }
}
