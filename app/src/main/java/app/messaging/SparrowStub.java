/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class SparrowStub {
    public SparrowStub() {}

    public SparrowStub(int i) {}
}
