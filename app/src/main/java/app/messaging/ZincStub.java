/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class ZincStub {
    public ZincStub() {}

    public ZincStub(int i) {}
}
