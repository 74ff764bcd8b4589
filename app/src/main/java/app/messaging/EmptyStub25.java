/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub25 {
    public EmptyStub25() {}

    public EmptyStub25(int i) {}
}
