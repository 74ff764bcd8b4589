/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class ThymeStub {
    public ThymeStub() {}

    public ThymeStub(int i) {}
}
