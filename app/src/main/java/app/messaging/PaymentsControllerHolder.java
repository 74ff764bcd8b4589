package app.messaging;

/**
 * Wraps one PaymentsController in a final field that the only constructor sets.
 */
public final class PaymentsControllerHolder {
    public final PaymentsController controller;

    public PaymentsControllerHolder(final PaymentsController paymentsController) {
        this.controller = paymentsController;
    }
}
