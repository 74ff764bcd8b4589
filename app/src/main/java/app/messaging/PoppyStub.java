/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class PoppyStub {
    public PoppyStub() {}

    public PoppyStub(int i) {}
}
