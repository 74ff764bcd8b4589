/*
 * Wraps one CryptoSettingsPresenter in the final field value, set once by the constructor.
 */
package app.messaging;

public final class CryptoSettingsPresenterHolder {

    public final CryptoSettingsPresenter value;

    public CryptoSettingsPresenterHolder(CryptoSettingsPresenter cryptoSettingsPresenter) {
        this.value = cryptoSettingsPresenter;
    }
}
