/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class IslandStub {
    public IslandStub() {}

    public IslandStub(int i) {}
}
