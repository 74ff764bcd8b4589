/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub04 {
    public EmptyStub04() {}

    public EmptyStub04(int i) {}
}
