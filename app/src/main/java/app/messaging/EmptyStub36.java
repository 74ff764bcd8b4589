/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub36 {
    public EmptyStub36() {}

    public EmptyStub36(int i) {}
}
