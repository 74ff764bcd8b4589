/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub02 {
    public EmptyStub02() {}

    public EmptyStub02(int i) {}
}
