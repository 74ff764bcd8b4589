/*
 * Wraps a ReceiptStore passed to the constructor in a final field.
 */
package app.messaging;

public final class ReceiptHolder {
    public final ReceiptStore receipt;

    public ReceiptHolder(ReceiptStore receiptStore) {
        this.receipt = receiptStore;
    }
}
