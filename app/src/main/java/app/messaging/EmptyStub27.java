/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub27 {
    public EmptyStub27() {}

    public EmptyStub27(int i) {}
}
