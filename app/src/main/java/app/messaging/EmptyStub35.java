/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub35 {
    public EmptyStub35() {}

    public EmptyStub35(int i) {}
}
