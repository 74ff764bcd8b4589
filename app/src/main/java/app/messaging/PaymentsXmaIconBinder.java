/*
 * An icon binder adding nothing to XmaBinder; int argument unused.
 */
package app.messaging;

public final class PaymentsXmaIconBinder extends XmaBinder {
    public PaymentsXmaIconBinder() {
    }

    public PaymentsXmaIconBinder(int i) {
    }
}
