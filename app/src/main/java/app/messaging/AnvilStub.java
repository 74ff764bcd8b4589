/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class AnvilStub {
    public AnvilStub() {}

    public AnvilStub(int i) {}
}
