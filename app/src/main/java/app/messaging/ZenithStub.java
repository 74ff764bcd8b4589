/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class ZenithStub {
    public ZenithStub() {}

    public ZenithStub(int i) {}
}
