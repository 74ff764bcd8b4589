/*
 * A ComposerSpec with no state and a shared INSTANCE; both constructors do nothing, and the int
 * argument is ignored.
 */
package app.messaging;

public final class NoOpProviderFactory implements ComposerSpec {
    public static final NoOpProviderFactory INSTANCE = new NoOpProviderFactory(0);

    public NoOpProviderFactory() {}

    public NoOpProviderFactory(int i) {}
}
