/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class WalnutStub {
    public WalnutStub() {}

    public WalnutStub(int i) {}
}
