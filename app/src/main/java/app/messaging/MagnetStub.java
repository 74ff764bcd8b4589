/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class MagnetStub {
    public MagnetStub() {}

    public MagnetStub(int i) {}
}
