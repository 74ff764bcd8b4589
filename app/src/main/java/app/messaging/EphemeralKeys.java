/*
 * The metadata type of a thread's disappearing-messages setting (EphemeralRecord): a memberless
 * ComposerFactory marker, one shared instance that callers name KEY.
 */
package app.messaging;

public final class EphemeralKeys implements ComposerFactory {
    public static final EphemeralKeys KEY = new EphemeralKeys();

    private EphemeralKeys() {
    }
}
