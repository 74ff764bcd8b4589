/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub30 {
    public EmptyStub30() {}

    public EmptyStub30(int i) {}
}
