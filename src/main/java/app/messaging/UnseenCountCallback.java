/*
 * Notifier that, on every change, queues a MeTabBadgeUnseenRunnable for its CallHandler on the
 * executor from executorLocator instead of recomputing the badge in the caller's thread.
 */
package app.messaging;

public final class UnseenCountCallback implements Notifier2 {
    public final CallHandler callHandler;

    public UnseenCountCallback(CallHandler callHandler) {
        this.callHandler = callHandler;
    }

    @Override
    public void notifyChanged() {
        CallHandler controller = this.callHandler;
        ServiceLocator7.unwrap(
                controller.executorLocator).addCallback(new MeTabBadgeUnseenRunnable(controller));
    }
}
