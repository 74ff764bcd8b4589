/*
 * Stateless final class; both constructors do nothing and ignore the int.
 */
package app.messaging;

public final class FlintStub {
    public FlintStub() {}

    public FlintStub(int i) {}
}
