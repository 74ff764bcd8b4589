/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class SapphireStub {
    public SapphireStub() {}

    public SapphireStub(int i) {}
}
