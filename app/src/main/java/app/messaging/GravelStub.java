/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class GravelStub {
    public GravelStub() {}

    public GravelStub(int i) {}
}
