/*
 * Holds one SharedContentListener, fixed at construction in a final field.
 */
package app.messaging;

public final class SharedContentListenerHolder {
    public final SharedContentListener listener;

    public SharedContentListenerHolder(final SharedContentListener listener) {
        this.listener = listener;
    }
}
