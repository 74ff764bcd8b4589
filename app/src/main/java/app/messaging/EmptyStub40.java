/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub40 {
    public EmptyStub40() {}

    public EmptyStub40(int i) {}
}
