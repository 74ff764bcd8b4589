/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub16 {
    public EmptyStub16() {}

    public EmptyStub16(int i) {}
}
