package app.messaging;

/**
 * Text formatter whose format returns null for any address it is given.
 */
public final class NullTextFormatter implements TextFormatter {
    @Override
    public CharSequence format(String address) {
        return null;
    }
}
