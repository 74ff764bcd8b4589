/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class WillowStub {
    public WillowStub() {}

    public WillowStub(int i) {}
}
