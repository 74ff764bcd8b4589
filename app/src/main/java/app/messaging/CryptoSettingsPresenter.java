/*
 * Presents the encryption settings screen; held by CryptoSettingsPresenterHolder.
 */
package app.messaging;

public interface CryptoSettingsPresenter {
}
