/*
 * Stateless shared implementation of the composer factory with no members of its own.
 */
package app.messaging;

public final class DefaultEmptySource implements ComposerFactory {
    public static final DefaultEmptySource INSTANCE = new DefaultEmptySource(0);

    public DefaultEmptySource() {
    }

    public DefaultEmptySource(int ignored) {
    }
}
