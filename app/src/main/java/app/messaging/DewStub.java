/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class DewStub {
    public DewStub() {}

    public DewStub(int i) {}
}
