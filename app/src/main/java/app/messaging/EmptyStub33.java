/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub33 {
    public EmptyStub33() {}

    public EmptyStub33(int i) {}
}
