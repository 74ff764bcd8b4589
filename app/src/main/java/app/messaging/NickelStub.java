/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class NickelStub {
    public NickelStub() {}

    public NickelStub(int i) {}
}
