/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub23 {
    public EmptyStub23() {}

    public EmptyStub23(int i) {}
}
