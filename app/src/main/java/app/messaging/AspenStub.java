/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class AspenStub {
    public AspenStub() {}

    public AspenStub(int i) {}
}
