/*
 * Adds nothing to XmaBinder; its int constructor argument is ignored.
 */
package app.messaging;

public final class PaymentsXmaRowBinder extends XmaBinder {
    public PaymentsXmaRowBinder() {
    }

    public PaymentsXmaRowBinder(int i) {
    }
}
