/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub24 {
    public EmptyStub24() {}

    public EmptyStub24(int i) {}
}
