/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class BoulderStub {
    public BoulderStub() {}

    public BoulderStub(int i) {}
}
