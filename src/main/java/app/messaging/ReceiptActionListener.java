/*
 * A view that ReceiptVoucherBridge implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface ReceiptActionListener {
    void onReceiptAction(ReceiptAction receiptAction);
}
