package app.messaging;

/**
 * Wraps one KeyHolder in a final field that the constructor sets.
 */
public final class KeyHolderWrapper {
    public final KeyHolder keyHolder;

    public KeyHolderWrapper(KeyHolder keyHolder) {
        this.keyHolder = keyHolder;
    }
}
