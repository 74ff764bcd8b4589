/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub17 {
    public EmptyStub17() {}

    public EmptyStub17(int i) {}
}
