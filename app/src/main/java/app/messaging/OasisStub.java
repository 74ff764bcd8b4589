/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class OasisStub {
    public OasisStub() {}

    public OasisStub(int i) {}
}
