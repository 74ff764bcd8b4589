/*
 * A footer binder adding nothing to XmaBinder; int argument unused.
 */
package app.messaging;

public final class PaymentsXmaFooterBinder extends XmaBinder {
    public PaymentsXmaFooterBinder() {
    }

    public PaymentsXmaFooterBinder(int i) {
    }
}
