/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class NectarStub {
    public NectarStub() {}

    public NectarStub(int i) {}
}
