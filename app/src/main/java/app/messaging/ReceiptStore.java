/*
 * The store of receipts that a ReceiptHolder wraps.
 */
package app.messaging;

public class ReceiptStore {
}
