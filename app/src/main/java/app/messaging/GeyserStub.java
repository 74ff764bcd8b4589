/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class GeyserStub {
    public GeyserStub() {}

    public GeyserStub(int i) {}
}
