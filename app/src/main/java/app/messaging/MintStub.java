/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class MintStub {
    public MintStub() {}

    public MintStub(int i) {}
}
