/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class PineStub {
    public PineStub() {}

    public PineStub(int i) {}
}
