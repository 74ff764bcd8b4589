/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub06 {
    public EmptyStub06() {}

    public EmptyStub06(int i) {}
}
