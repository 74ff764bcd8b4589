/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class PearlStub {
    public PearlStub() {}

    public PearlStub(int i) {}
}
