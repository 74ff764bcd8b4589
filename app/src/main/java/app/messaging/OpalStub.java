/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class OpalStub {
    public OpalStub() {}

    public OpalStub(int i) {}
}
