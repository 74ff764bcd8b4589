/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class CinderStub {
    public CinderStub() {}

    public CinderStub(int i) {}
}
