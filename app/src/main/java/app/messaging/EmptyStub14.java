/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub14 {
    public EmptyStub14() {}

    public EmptyStub14(int i) {}
}
