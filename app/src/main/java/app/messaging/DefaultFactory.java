/*
 * Stateless marker type with a shared INSTANCE; neither constructor does anything, and the int
 * argument is ignored.
 */
package app.messaging;

public final class DefaultFactory implements MessageMetadata3 {
    public static final DefaultFactory INSTANCE = new DefaultFactory(0);

    public DefaultFactory() {
    }

    public DefaultFactory(int ignored) {
    }
}
