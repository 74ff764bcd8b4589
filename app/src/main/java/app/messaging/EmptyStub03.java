/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub03 {
    public EmptyStub03() {}

    public EmptyStub03(int i) {}
}
