/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class PebbleStub {
    public PebbleStub() {}

    public PebbleStub(int i) {}
}
