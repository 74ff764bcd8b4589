/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class CabinStub {
    public CabinStub() {}

    public CabinStub(int i) {}
}
