/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class OtterStub {
    public OtterStub() {}

    public OtterStub(int i) {}
}
