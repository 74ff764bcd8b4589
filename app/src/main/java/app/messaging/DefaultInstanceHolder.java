/*
 * A MessageRef marker with one shared INSTANCE; neither constructor reads or stores anything.
 */
package app.messaging;

public final class DefaultInstanceHolder implements MessageRef {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder(0);

    public DefaultInstanceHolder() {
    }

    public DefaultInstanceHolder(int marker) {
    }
}
