/*
 * Turns a save status into StatusFeedback and enqueues it on the feedback dispatcher from the
 * global service locator; the status is wrapped unchanged, null included.
 */
package app.messaging;

public final class AutomatedUpdatesCompleteRunnable implements Runnable {
    public final AutomatedUpdatesSaveCoordinator coordinator;
    public final Integer status;

    public AutomatedUpdatesCompleteRunnable(final AutomatedUpdatesSaveCoordinator coordinator, final Integer status) {
        this.coordinator = coordinator;
        this.status = status;
    }

    @Override
    public final void run() {
        final Integer status = this.status;
        ((FeedbackDispatcher)GlobalServiceLocator.get(196874)).enqueueFeedback(new StatusFeedback(status));
    }
}
