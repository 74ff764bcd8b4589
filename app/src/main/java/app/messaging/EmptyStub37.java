/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub37 {
    public EmptyStub37() {}

    public EmptyStub37(int i) {}
}
