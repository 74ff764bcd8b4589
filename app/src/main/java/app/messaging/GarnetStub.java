/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class GarnetStub {
    public GarnetStub() {}

    public GarnetStub(int i) {}
}
