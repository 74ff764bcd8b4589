/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class BridgeStub {
    public BridgeStub() {}

    public BridgeStub(int i) {}
}
