/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class ForestStub {
    public ForestStub() {}

    public ForestStub(int i) {}
}
