/*
 * The details that go with a payment's PaymentState, as PurchaseStateHolder keeps them; its
 * callers use no member of them yet.
 */
package app.messaging;

public interface PaymentStateDetails {
}
