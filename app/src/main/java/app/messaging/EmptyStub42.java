/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub42 {
    public EmptyStub42() {}

    public EmptyStub42(int i) {}
}
