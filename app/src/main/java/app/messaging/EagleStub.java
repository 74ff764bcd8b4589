/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class EagleStub {
    public EagleStub() {}

    public EagleStub(int i) {}
}
