/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class MangoStub {
    public MangoStub() {}

    public MangoStub(int i) {}
}
