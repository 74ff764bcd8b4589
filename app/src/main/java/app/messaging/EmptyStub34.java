/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub34 {
    public EmptyStub34() {}

    public EmptyStub34(int i) {}
}
