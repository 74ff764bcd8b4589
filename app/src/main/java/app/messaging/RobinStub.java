/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class RobinStub {
    public RobinStub() {}

    public RobinStub(int i) {}
}
