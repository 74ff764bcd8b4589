/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class WrenStub {
    public WrenStub() {}

    public WrenStub(int i) {}
}
