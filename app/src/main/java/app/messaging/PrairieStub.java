/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class PrairieStub {
    public PrairieStub() {}

    public PrairieStub(int i) {}
}
