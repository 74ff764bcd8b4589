/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub19 {
    public EmptyStub19() {}

    public EmptyStub19(int i) {}
}
