/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub39 {
    public EmptyStub39() {}

    public EmptyStub39(int i) {}
}
