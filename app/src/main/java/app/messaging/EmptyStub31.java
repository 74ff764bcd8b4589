/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub31 {
    public EmptyStub31() {}

    public EmptyStub31(int i) {}
}
