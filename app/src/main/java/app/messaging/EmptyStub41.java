/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub41 {
    public EmptyStub41() {}

    public EmptyStub41(int i) {}
}
