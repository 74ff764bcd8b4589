/*
 * Adds nothing to XmaBinder; the int constructor argument is unused.
 */
package app.messaging;

public final class PaymentsXmaItemBinder extends XmaBinder {
    public PaymentsXmaItemBinder() {
    }

    public PaymentsXmaItemBinder(int i) {
    }
}
