/*
 * The listener that a payment form, picker or shipping view is handed to tell its host of its
 * changes and results (FormPresenter, SimpleScreenHost, PickerLauncher, ShippingPresenter).
 */
package app.messaging;

public interface CardFormListener {
}
