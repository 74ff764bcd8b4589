/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class SwanStub {
    public SwanStub() {}

    public SwanStub(int i) {}
}
