/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub09 {
    public EmptyStub09() {}

    public EmptyStub09(int i) {}
}
