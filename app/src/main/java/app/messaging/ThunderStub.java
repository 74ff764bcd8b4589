/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class ThunderStub {
    public ThunderStub() {}

    public ThunderStub(int i) {}
}
