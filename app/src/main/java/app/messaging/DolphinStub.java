/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class DolphinStub {
    public DolphinStub() {}

    public DolphinStub(int i) {}
}
