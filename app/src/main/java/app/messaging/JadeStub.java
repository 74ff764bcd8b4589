/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class JadeStub {
    public JadeStub() {}

    public JadeStub(int i) {}
}
