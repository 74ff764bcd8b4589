/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class ThistleStub {
    public ThistleStub() {}

    public ThistleStub(int i) {}
}
