/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub12 {
    public EmptyStub12() {}

    public EmptyStub12(int i) {}
}
