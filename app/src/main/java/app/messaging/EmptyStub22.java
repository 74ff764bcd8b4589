/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub22 {
    public EmptyStub22() {}

    public EmptyStub22(int i) {}
}
