/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class KiteStub {
    public KiteStub() {}

    public KiteStub(int i) {}
}
