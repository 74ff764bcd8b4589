/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub07 {
    public EmptyStub07() {}

    public EmptyStub07(int i) {}
}
