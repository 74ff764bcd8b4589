/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class HeronStub {
    public HeronStub() {}

    public HeronStub(int i) {}
}
