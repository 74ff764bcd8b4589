/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class CraneStub {
    public CraneStub() {}

    public CraneStub(int i) {}
}
