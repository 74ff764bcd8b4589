/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class ZephyrStub {
    public ZephyrStub() {}

    public ZephyrStub(int i) {}
}
