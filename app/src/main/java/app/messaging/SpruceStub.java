/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class SpruceStub {
    public SpruceStub() {}

    public SpruceStub(int i) {}
}
