/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class OceanStub {
    public OceanStub() {}

    public OceanStub(int i) {}
}
