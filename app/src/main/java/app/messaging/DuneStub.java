/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class DuneStub {
    public DuneStub() {}

    public DuneStub(int i) {}
}
