/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class ChiselStub {
    public ChiselStub() {}

    public ChiselStub(int i) {}
}
