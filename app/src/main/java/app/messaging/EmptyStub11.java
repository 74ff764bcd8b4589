/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub11 {
    public EmptyStub11() {}

    public EmptyStub11(int i) {}
}
