/*
 * A ComposerFactory with no state of its own; INSTANCE is the shared instance.
 */
package app.messaging;

/**
 * Stateless shared implementation of ComposerFactory.
 */
public final class DefaultSentinel2 implements ComposerFactory {
    public static final DefaultSentinel2 INSTANCE = new DefaultSentinel2(0);

    public DefaultSentinel2() {}

    public DefaultSentinel2(int i) {}
}
