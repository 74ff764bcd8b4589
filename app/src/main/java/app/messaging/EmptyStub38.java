/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub38 {
    public EmptyStub38() {}

    public EmptyStub38(int i) {}
}
