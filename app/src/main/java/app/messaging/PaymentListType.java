/*
 * Kinds of payment list: transactions, incoming requests or outgoing requests.
 */
package app.messaging;

public enum PaymentListType {
    PAYMENT_TRANSACTIONS,
    INCOMING_PAYMENT_REQUESTS,
    OUTGOING_PAYMENT_REQUESTS
}
