/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class BlossomStub {
    public BlossomStub() {}

    public BlossomStub(int i) {}
}
