/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class OliveStub {
    public OliveStub() {}

    public OliveStub(int i) {}
}
