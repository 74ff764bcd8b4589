/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class RiverStub {
    public RiverStub() {}

    public RiverStub(int i) {}
}
