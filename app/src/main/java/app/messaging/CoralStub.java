/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class CoralStub {
    public CoralStub() {}

    public CoralStub(int i) {}
}
