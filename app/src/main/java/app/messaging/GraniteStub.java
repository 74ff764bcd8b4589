/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class GraniteStub {
    public GraniteStub() {}

    public GraniteStub(int i) {}
}
