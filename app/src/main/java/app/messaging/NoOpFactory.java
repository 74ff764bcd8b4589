/*
 * ComposerFactory with no behavior; INSTANCE is the shared instance.
 */
package app.messaging;

public final class NoOpFactory implements ComposerFactory {
    public static final NoOpFactory INSTANCE = new NoOpFactory(0);

    public NoOpFactory() {
    }

    public NoOpFactory(int i) {
    }
}
