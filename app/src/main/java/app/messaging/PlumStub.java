/*
 * Final class with no fields; either constructor yields an empty instance.
 */
package app.messaging;

public final class PlumStub {
    public PlumStub() {}

    public PlumStub(int i) {}
}
