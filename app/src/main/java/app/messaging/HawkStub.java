/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class HawkStub {
    public HawkStub() {}

    public HawkStub(int i) {}
}
