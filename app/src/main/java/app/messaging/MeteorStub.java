/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class MeteorStub {
    public MeteorStub() {}

    public MeteorStub(int i) {}
}
