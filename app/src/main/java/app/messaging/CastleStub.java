/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class CastleStub {
    public CastleStub() {}

    public CastleStub(int i) {}
}
