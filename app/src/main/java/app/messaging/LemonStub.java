/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class LemonStub {
    public LemonStub() {}

    public LemonStub(int i) {}
}
