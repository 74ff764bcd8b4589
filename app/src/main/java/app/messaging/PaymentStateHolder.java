/*
 * Keeps the PaymentState given at construction in a final field.
 */
package app.messaging;

public final class PaymentStateHolder {
    public final PaymentState state;

    public PaymentStateHolder(PaymentState paymentState) {
        this.state = paymentState;
    }
}
