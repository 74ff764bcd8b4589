/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class PlanetStub {
    public PlanetStub() {}

    public PlanetStub(int i) {}
}
