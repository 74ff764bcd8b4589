/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class CactusStub {
    public CactusStub() {}

    public CactusStub(int i) {}
}
