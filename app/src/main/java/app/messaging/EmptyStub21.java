/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub21 {
    public EmptyStub21() {}

    public EmptyStub21(int i) {}
}
