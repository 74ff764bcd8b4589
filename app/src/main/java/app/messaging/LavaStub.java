/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class LavaStub {
    public LavaStub() {}

    public LavaStub(int i) {}
}
