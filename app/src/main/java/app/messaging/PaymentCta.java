/*
 * A call to action of a payment error (its primary and secondary buttons).
 */
package app.messaging;

public final class PaymentCta {
}
