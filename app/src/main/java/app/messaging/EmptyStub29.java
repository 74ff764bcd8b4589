/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub29 {
    public EmptyStub29() {}

    public EmptyStub29(int i) {}
}
