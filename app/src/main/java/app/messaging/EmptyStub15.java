/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub15 {
    public EmptyStub15() {}

    public EmptyStub15(int i) {}
}
