/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class CometStub {
    public CometStub() {}

    public CometStub(int i) {}
}
