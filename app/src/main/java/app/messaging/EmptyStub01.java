/*
 * Final class with no state; both constructors, including the int one, do nothing.
 */
package app.messaging;

public final class EmptyStub01 {
    public EmptyStub01() {}

    public EmptyStub01(int i) {}
}
