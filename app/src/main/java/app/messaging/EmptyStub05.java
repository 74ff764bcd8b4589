/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub05 {
    public EmptyStub05() {}

    public EmptyStub05(int i) {}
}
