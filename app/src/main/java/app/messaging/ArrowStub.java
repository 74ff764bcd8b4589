/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class ArrowStub {
    public ArrowStub() {}

    public ArrowStub(int i) {}
}
