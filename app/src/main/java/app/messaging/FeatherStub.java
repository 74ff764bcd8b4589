/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class FeatherStub {
    public FeatherStub() {}

    public FeatherStub(int i) {}
}
