/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class UmberStub {
    public UmberStub() {}

    public UmberStub(int i) {}
}
