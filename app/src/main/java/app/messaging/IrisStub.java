/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class IrisStub {
    public IrisStub() {}

    public IrisStub(int i) {}
}
