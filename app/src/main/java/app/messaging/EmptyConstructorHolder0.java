/*
 * Holds no state; both constructors, with or without an int, do nothing.
 */
package app.messaging;

public final class EmptyConstructorHolder0 {

    public EmptyConstructorHolder0() {
    }

    public EmptyConstructorHolder0(int i) {
    }
}
