/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class DesertStub {
    public DesertStub() {}

    public DesertStub(int i) {}
}
