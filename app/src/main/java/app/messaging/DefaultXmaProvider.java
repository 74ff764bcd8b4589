/*
 * Stateless ComposerSpec shared through instance and returned as ContentType15XmaAdder's provider.
 */
package app.messaging;

public final class DefaultXmaProvider implements ComposerSpec {
    public static final DefaultXmaProvider instance = new DefaultXmaProvider(0);

    public DefaultXmaProvider() {
    }

    public DefaultXmaProvider(int i) {
    }
}
