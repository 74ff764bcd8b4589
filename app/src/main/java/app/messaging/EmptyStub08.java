/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub08 {
    public EmptyStub08() {}

    public EmptyStub08(int i) {}
}
