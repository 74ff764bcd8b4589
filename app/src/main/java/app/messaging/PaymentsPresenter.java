package app.messaging;

/**
 * The presenter of a payments screen, held by PaymentsPresenterHolder.
 */
public interface PaymentsPresenter {
}
