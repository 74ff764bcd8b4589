/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class CopperStub {
    public CopperStub() {}

    public CopperStub(int i) {}
}
