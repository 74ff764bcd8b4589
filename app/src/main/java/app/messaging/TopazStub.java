/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class TopazStub {
    public TopazStub() {}

    public TopazStub(int i) {}
}
