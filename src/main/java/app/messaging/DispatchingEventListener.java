/*
 * Hands each step event to the delegate by submitting a task to the dispatcher's scheduler instead
 * of calling the delegate directly.
 */
package app.messaging;

public final class DispatchingEventListener implements PurchaseEventListener {
    public final SchedulerRef dispatcher;
    public final PurchaseEventListener delegate;

    public DispatchingEventListener(SchedulerRef handlerRef, PurchaseEventListener delegate) {
        this.dispatcher = handlerRef;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(StepEvent event) {
        this.dispatcher.scheduler.submit(LinkageEvent.createEventTask(this.delegate, event, null, 81));
    }
}
