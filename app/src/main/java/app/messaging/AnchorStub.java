/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class AnchorStub {
    public AnchorStub() {}

    public AnchorStub(int i) {}
}
