/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class LarchStub {
    public LarchStub() {}

    public LarchStub(int i) {}
}
