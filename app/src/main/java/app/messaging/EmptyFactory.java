/*
 * Holds no state; both constructors, with or without an int argument, do nothing.
 */
package app.messaging;

public final class EmptyFactory {

    public EmptyFactory() {
    }

    public EmptyFactory(int i) {
    }
}
