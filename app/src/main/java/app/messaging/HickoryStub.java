/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class HickoryStub {
    public HickoryStub() {}

    public HickoryStub(int i) {}
}
