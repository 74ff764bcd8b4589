/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class ValleyStub {
    public ValleyStub() {}

    public ValleyStub(int i) {}
}
