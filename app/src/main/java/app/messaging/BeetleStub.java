/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class BeetleStub {
    public BeetleStub() {}

    public BeetleStub(int i) {}
}
