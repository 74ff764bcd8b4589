/*
 * Keeps the ReactorsListener passed to the constructor in a final field.
 */
package app.messaging;

public final class ReactorsListenerHolder {
    public final ReactorsListener listener;

    public ReactorsListenerHolder(ReactorsListener listener) {
        this.listener = listener;
    }
}
