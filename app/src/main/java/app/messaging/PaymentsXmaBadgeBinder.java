/*
 * A badge binder adding nothing to XmaBinder; int argument unused.
 */
package app.messaging;

public final class PaymentsXmaBadgeBinder extends XmaBinder {
    public PaymentsXmaBadgeBinder() {
    }

    public PaymentsXmaBadgeBinder(int i) {
    }
}
