package app.messaging;

/**
 * Wraps one KeyStore2 in a final field that the constructor sets.
 */
public final class KeyStoreHolder {
    public final KeyStore2 keyStore;

    public KeyStoreHolder(final KeyStore2 keyStore2) {
        this.keyStore = keyStore2;
    }
}
