/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class CloverStub {
    public CloverStub() {}

    public CloverStub(int i) {}
}
