/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class LanternStub {
    public LanternStub() {}

    public LanternStub(int i) {}
}
