/*
 * A header binder adding nothing to XmaBinder; int argument unused.
 */
package app.messaging;

public final class PaymentsXmaHeaderBinder extends XmaBinder {
    public PaymentsXmaHeaderBinder() {
    }

    public PaymentsXmaHeaderBinder(int i) {
    }
}
