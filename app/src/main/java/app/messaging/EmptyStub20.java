/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub20 {
    public EmptyStub20() {}

    public EmptyStub20(int i) {}
}
