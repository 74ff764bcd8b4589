/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class YewStub {
    public YewStub() {}

    public YewStub(int i) {}
}
