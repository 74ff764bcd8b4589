/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class FernStub {
    public FernStub() {}

    public FernStub(int i) {}
}
