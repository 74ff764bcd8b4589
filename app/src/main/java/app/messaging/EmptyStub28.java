/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub28 {
    public EmptyStub28() {}

    public EmptyStub28(int i) {}
}
