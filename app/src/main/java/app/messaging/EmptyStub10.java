/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub10 {
    public EmptyStub10() {}

    public EmptyStub10(int i) {}
}
