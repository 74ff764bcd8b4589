/*
 * Moves each catalog callback onto the dispatcher's scheduler by submitting a task that holds the
 * arguments and the delegate. onDialogError goes through onDialogShown with a null method, so both
 * share one task type. onDialogAction uses its own task, which also carries eventCallback.
 */
package app.messaging;

import java.util.Map;

public final class ThreadedCallback implements ZeroDialogCallback {
    public final SchedulerRef dispatcher;
    public final ZeroDialogCallback delegate;

    public ThreadedCallback(SchedulerRef handlerRef, ZeroDialogCallback delegate) {
        this.dispatcher = handlerRef;
        this.delegate = delegate;
    }

    @Override
    public void onDialogShown(PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        this.dispatcher.scheduler.submit(new SuspendTaskContinuation(error, details, method, this.delegate, null, 16));
    }

    @Override
    public void onDialogError(PaymentCallback2 error, Map<String, ProductPrice> details) {
        onDialogShown(error, null, details);
    }

    @Override
    public void onDialogAction(GraphQlInputBuilder eventCallback, PaymentCallback2 error, KeyKind method, Map<String, ProductPrice> details) {
        this.dispatcher.scheduler.submit(new MultiStepContinuation(error, method, eventCallback, this.delegate, details, null, 11));
    }
}
