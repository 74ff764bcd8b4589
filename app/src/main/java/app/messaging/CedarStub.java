/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class CedarStub {
    public CedarStub() {}

    public CedarStub(int i) {}
}
