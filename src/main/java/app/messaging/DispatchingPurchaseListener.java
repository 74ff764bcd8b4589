/*
 * Wraps a DialogListener so that each of its three callbacks is submitted as a task to the
 * dispatcher's scheduler instead of reaching the delegate directly. onDialogEvent packs both of
 * its arguments into a ResumableTask, and the other two callbacks use LinkageEvent tasks.
 */
package app.messaging;

public final class DispatchingPurchaseListener implements DialogListener {
    public final SchedulerRef dispatcher;
    public final DialogListener delegate;

    public DispatchingPurchaseListener(SchedulerRef handlerRef, DialogListener delegate) {
        this.dispatcher = handlerRef;
        this.delegate = delegate;
    }

    @Override
    public void onDialogEvent(GraphQlInputBuilder eventCallback, KeyKind method) {
        this.dispatcher.scheduler.submit(ResumableTask.createInstance(eventCallback, method, this.delegate, null, 28));
    }

    @Override
    public void onDialogClose(KeyKind method) {
        this.dispatcher.scheduler.submit(LinkageEvent.createEventTask(this.delegate, method, null, 79));
    }

    @Override
    public void onPurchaseCompleted(TransactionInfo purchase) {
        this.dispatcher.scheduler.submit(LinkageEvent.createEventTask(this.delegate, purchase, null, 80));
    }
}
