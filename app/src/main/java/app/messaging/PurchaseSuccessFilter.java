/*
 * Forwards to the wrapped listener only events whose step is CREATE_DCPPAYMENT and whose outcome
 * is SUCCESS, and drops all others.
 */
package app.messaging;

public final class PurchaseSuccessFilter implements PurchaseEventListener {
    public final PurchaseEventListener delegate;

    public PurchaseSuccessFilter(PurchaseEventListener purchaseEventListener) {
        this.delegate = purchaseEventListener;
    }

    @Override // app.messaging.PurchaseEventListener
    public final void onEvent(StepEvent event) {
        // equals is called on the literals, so a null step or outcome fails the test instead of
        // throwing.
        if ("CREATE_DCPPAYMENT".equals(event.step) && "SUCCESS".equals(event.outcome)) {
            this.delegate.onEvent(event);
        }
    }
}
