/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub18 {
    public EmptyStub18() {}

    public EmptyStub18(int i) {}
}
