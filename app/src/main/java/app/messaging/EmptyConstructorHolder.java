/*
 * Holds no state, and neither constructor does anything with its arguments.
 */
package app.messaging;

public final class EmptyConstructorHolder {

    public EmptyConstructorHolder(int ignored) {
    }

    public EmptyConstructorHolder() {
    }
}
