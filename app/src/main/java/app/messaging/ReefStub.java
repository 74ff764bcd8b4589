/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class ReefStub {
    public ReefStub() {}

    public ReefStub(int i) {}
}
