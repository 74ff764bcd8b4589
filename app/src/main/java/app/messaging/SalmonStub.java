/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class SalmonStub {
    public SalmonStub() {}

    public SalmonStub(int i) {}
}
