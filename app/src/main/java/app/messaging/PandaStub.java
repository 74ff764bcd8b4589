/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class PandaStub {
    public PandaStub() {}

    public PandaStub(int i) {}
}
