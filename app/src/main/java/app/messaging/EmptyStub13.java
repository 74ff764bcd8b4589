/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub13 {
    public EmptyStub13() {}

    public EmptyStub13(int i) {}
}
