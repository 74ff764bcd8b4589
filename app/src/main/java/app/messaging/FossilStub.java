/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class FossilStub {
    public FossilStub() {}

    public FossilStub(int i) {}
}
