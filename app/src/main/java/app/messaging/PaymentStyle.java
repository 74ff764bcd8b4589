/*
 * The style of a payment screen's state (AbstractSixStates keeps it beside its providers).
 */
package app.messaging;

public interface PaymentStyle {
}
