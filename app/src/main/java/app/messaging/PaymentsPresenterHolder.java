package app.messaging;

/**
 * Wraps one PaymentsPresenter in a final field that the constructor assigns.
 */
public final class PaymentsPresenterHolder {
    public final PaymentsPresenter presenter;

    public PaymentsPresenterHolder(final PaymentsPresenter paymentsPresenter) {
        this.presenter = paymentsPresenter;
    }
}
