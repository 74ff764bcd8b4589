/*
 * Memberless ComposerFactory that ThreadSpecFactory.getKey returns through its singleton
 * INSTANCE.
 */
package app.messaging;

public final class DefaultMediaSpec implements ComposerFactory {
    public static final DefaultMediaSpec INSTANCE = new DefaultMediaSpec(0);

    public DefaultMediaSpec() {}

    public DefaultMediaSpec(int i) {}
}
