/*
 * Holds no state; the int constructor discards its argument entirely.
 */
package app.messaging;

public final class RavenStub {
    public RavenStub() {}

    public RavenStub(int i) {}
}
