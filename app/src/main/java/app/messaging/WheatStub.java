/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class WheatStub {
    public WheatStub() {}

    public WheatStub(int i) {}
}
