/*
 * Stateless ComposerFactory; the shared INSTANCE and both constructors hold no state.
 */
package app.messaging;

public final class DefaultSpec implements ComposerFactory {
    public static final DefaultSpec INSTANCE = new DefaultSpec(0);

    public DefaultSpec() {
    }

    public DefaultSpec(int unused) {
    }
}
