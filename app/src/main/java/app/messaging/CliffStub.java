/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class CliffStub {
    public CliffStub() {}

    public CliffStub(int i) {}
}
