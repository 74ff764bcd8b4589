/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub32 {
    public EmptyStub32() {}

    public EmptyStub32(int i) {}
}
