/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class LagoonStub {
    public LagoonStub() {}

    public LagoonStub(int i) {}
}
