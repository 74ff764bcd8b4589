/*
 * Wraps one PaymentsController in the final field value, fixed at construction.
 */
package app.messaging;

public final class PaymentsControllerHolder {

    public final PaymentsController value;

    public PaymentsControllerHolder(PaymentsController paymentsController) {
        this.value = paymentsController;
    }
}
