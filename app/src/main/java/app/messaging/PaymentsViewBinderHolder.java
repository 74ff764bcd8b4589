package app.messaging;

/**
 * Wraps one PaymentsViewBinder in a final field that the constructor assigns.
 */
public final class PaymentsViewBinderHolder {
    public final PaymentsViewBinder binder;

    public PaymentsViewBinderHolder(final PaymentsViewBinder paymentsViewBinder) {
        this.binder = paymentsViewBinder;
    }
}
